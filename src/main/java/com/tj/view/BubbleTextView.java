/*
 * onDraw fills a rounded rectangle with a triangle under the middle of its bottom edge, then lets
 * TextView draw the text over it. The constructor adds the triangle's height to the bottom padding
 * so the text stays inside the rectangle. Until setBgColor is called the fill is transparent and
 * only the text shows.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A map label: the text on a rounded bubble with a small point at its bottom, in the colours given
 * by setBgColor.
 */
public class BubbleTextView extends TextView {

	private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private final RectF rect = new RectF();
	private final float arrow;
	private final float corner;

	public BubbleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		arrow = 6 * density;
		corner = 4 * density;
		bgPaint.setColor(Color.TRANSPARENT);
		// Applied once, here; padding set later replaces this extra room.
		setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrow);
	}

	public void setBgColor(int bgColor, int textColor) {
		bgPaint.setColor(bgColor);
		setTextColor(textColor);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float width = getWidth();
		// For example, at density 3 the arrow is 18 px, so a 90 px tall view gets a 72 px
		// rectangle and a triangle 36 px wide whose tip touches the view's bottom edge.
		float height = getHeight() - arrow;
		path.reset();
		rect.set(0, 0, width, height);
		path.addRoundRect(rect, corner, corner, Path.Direction.CW);
		path.moveTo(width / 2 - arrow, height);
		path.lineTo(width / 2, height + arrow);
		path.lineTo(width / 2 + arrow, height);
		path.close();
		canvas.drawPath(path, bgPaint);
		// The bubble is drawn before super, so the text lands on top of it.
		super.onDraw(canvas);
	}
}
