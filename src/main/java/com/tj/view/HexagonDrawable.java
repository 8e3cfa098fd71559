/*
 * Fills a pointy-top regular hexagon centred in the bounds; the path is rebuilt only when the
 * bounds change, so draw only paints it.
 */
package com.tj.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A regular hexagon filled with one colour, as large as fits in the bounds, two corners up and
 * down.
 */
public class HexagonDrawable extends Drawable {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public HexagonDrawable(int color) {
		paint.setColor(color);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// A pointy-top hexagon of radius r is √3·r wide and 2r tall, so r is the smaller of
		// width/√3 and height/2. For example, 100×100 bounds give r = 50, a width of about 86.6
		// and a height of 100.
		float radius = Math.min(bounds.width() / (float) Math.sqrt(3), bounds.height() / 2f);
		path.reset();
		for (int i = 0; i < 6; i++) {
			// Starting at −π/2 puts the first corner straight up, and steps of π/3 reach the
			// bottom corner at i = 3.
			double angle = Math.PI / 3 * i - Math.PI / 2;
			float x = bounds.exactCenterX() + (float) (radius * Math.cos(angle));
			float y = bounds.exactCenterY() + (float) (radius * Math.sin(angle));
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		path.close();
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		// TRANSLUCENT, because the area outside the hexagon stays transparent.
		return PixelFormat.TRANSLUCENT;
	}
}
