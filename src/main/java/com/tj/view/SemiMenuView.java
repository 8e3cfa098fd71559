/*
 * sweepAngle is the only animated state. onDraw turns it into a wedge that starts at the left of
 * the centre and sweeps clockwise over the top, reaching the upper half at 180. boostThread
 * animates it from its current value to 180 or 0, so reversing mid-sweep continues from where it
 * stands. setRadius and setCenterXY place the circle in view coordinates, and nothing is drawn
 * while the radius or the sweep is 0.
 */
package com.tj.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The half-circle panel behind the event buttons of the main screen. boostThread(true) sweeps it
 * open from the left, boostThread(false) sweeps it closed; when a sweep ends the finish listener is
 * told which way it turned.
 */
public class SemiMenuView extends View {

	public interface FinishListener {
		void finish(boolean isRotating);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int radius;
	private int centerX, centerY;
	private float sweepAngle;
	private ValueAnimator animator;
	private FinishListener finishListener;

	public SemiMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Mostly opaque white, so the screen behind shows faintly through the panel.
		paint.setColor(Color.parseColor("#e6ffffff"));
	}

	public int getRadius() {
		return radius;
	}

	public void setRadius(int radius) {
		this.radius = radius;
		invalidate();
	}

	public void setCenterXY(int centerX, int centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
		invalidate();
	}

	public void setFinishListener(FinishListener finishListener) {
		this.finishListener = finishListener;
	}

	/**
	 * Turns the half circle open (true) or closed (false), starting from where it stands.
	 */
	public void boostThread(final boolean isRotating) {
		if (animator != null) {
			// Listeners are removed before cancel, because cancel ends the animator and would
			// otherwise report the abandoned direction to the finish listener.
			animator.removeAllListeners();
			animator.cancel();
		}
		// The duration is always 300 ms, so closing from 90° covers half the angle in the same
		// time.
		animator = ValueAnimator.ofFloat(sweepAngle, isRotating ? 180f : 0f);
		animator.setDuration(300);
		animator.addUpdateListener(a -> {
			sweepAngle = (Float) a.getAnimatedValue();
			invalidate();
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (finishListener != null) {
					finishListener.finish(isRotating);
				}
			}
		});
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (radius > 0 && sweepAngle > 0) {
			oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
			// useCenter makes a pie slice joined to the centre, and the oval is the full circle,
			// so a 180° sweep fills the upper half.
			canvas.drawArc(oval, 180, sweepAngle, true, paint);
		}
	}
}
