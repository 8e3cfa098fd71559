package com.tj.view.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring of a circular progress gauge, drawn inside the view's bounds.
 */
public class CircleProgress extends View {

	private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		trackPaint.setStyle(Paint.Style.STROKE);
		trackPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
		trackPaint.setColor(Color.parseColor("#33ffffff"));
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
		float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2;
		if (radius > 0) {
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, trackPaint);
		}
	}
}
