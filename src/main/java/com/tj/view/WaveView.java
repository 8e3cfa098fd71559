/*
 * Draws WAVES rings that grow from half to full radius and fade out, evenly staggered over PERIOD
 * ms. onDraw works out every ring from the time since start() and asks for the next frame itself,
 * so the rings keep moving for as long as the view is drawn.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that keep spreading out from the middle of the view and fading, behind the main screen's
 * centre tab button. start() sets them going; they move while the view is drawn.
 */
public class WaveView extends View {

	private static final int WAVES = 3;
	/**
	 * Milliseconds for a ring to go from half radius at alpha 160 to full radius at alpha 0.
	 */
	private static final long PERIOD = 2400;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int color = Color.BLUE;
	private long startTime = -1;

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public void start() {
		// A second call keeps the first start time, so the rings do not jump back.
		if (startTime < 0) {
			startTime = SystemClock.uptimeMillis();
		}
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// wrap_content gives an 80dp square, as the view has no content to size it
		int size = (int) (80 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (startTime < 0) {
			return;
		}
		float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
		long elapsed = SystemClock.uptimeMillis() - startTime;
		for (int i = 0; i < WAVES; i++) {
			// Each ring is offset by PERIOD / WAVES = 800 ms. At elapsed 2000, ring 1 has (2800 %
			// 2400) / 2400 ≈ 0.17, which gives alpha 133 and a radius of 0.58 of maxRadius.
			float progress = ((elapsed + i * PERIOD / WAVES) % PERIOD) / (float) PERIOD;
			paint.setColor(color);
			paint.setAlpha((int) (160 * (1 - progress)));
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * (0.5f + 0.5f * progress), paint);
		}
		postInvalidateOnAnimation();
	}
}
