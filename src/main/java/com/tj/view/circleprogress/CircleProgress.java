/*
 * Draws a track circle in a fixed colour and, over it, a clockwise arc from twelve o'clock whose
 * sweep is the clamped progress times 360 degrees. setProgress stores the progress and the arc
 * colour, then invalidates. onDraw sizes both to the smaller side of the view, so the ring stays
 * round in a non-square view.
 */
package com.tj.view.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring of a circular progress gauge, drawn inside the view's bounds, with its progress arc.
 */
public class CircleProgress extends View {

	private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private float progress;

	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		trackPaint.setStyle(Paint.Style.STROKE);
		// The stroke is 8 dp, and the arc uses the same width so it covers the track exactly.
		trackPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
		trackPaint.setColor(Color.parseColor("#33ffffff"));
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(trackPaint.getStrokeWidth());
	}

	/**
	 * The arc from the top, clockwise: progress 0..1 of the ring, in the given colour.
	 */
	public void setProgress(float progress, int color) {
		// Out-of-range values are clamped, so 1.5 draws a full ring and -0.2 draws none.
		this.progress = Math.max(0f, Math.min(1f, progress));
		progressPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// wrap_content gives a 120dp square, as the view has no content to size it
		int size = (int) (120 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float stroke = trackPaint.getStrokeWidth();
		// The radius is inset by half the stroke so the stroke stays inside the view: a 240 px
		// square with a 16 px stroke gives radius 112.
		float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2;
		// Nothing is drawn when the view is too small to hold the stroke.
		if (radius > 0) {
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, trackPaint);
			oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
			canvas.drawArc(oval, -90, 360 * progress, false, progressPaint);
		}
	}
}
