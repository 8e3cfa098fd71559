/*
 * Paints the source through a clamped bitmap shader into a rounded rectangle of the same size on a
 * new ARGB_8888 bitmap, so the corners come out transparent.
 */
package com.tj.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * A Picasso transformation that rounds the image's corners by the given radius in px.
 */
public class RoundTransform implements Transformation {

	private final int radius;

	public RoundTransform(int radius) {
		this.radius = radius;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
		// Picasso requires the source to be recycled when a different bitmap is returned, so the
		// source must not be used after this point.
		source.recycle();
		return result;
	}

	@Override
	public String key() {
		// The radius is part of the key, so Picasso caches each radius separately.
		return "round(" + radius + ")";
	}
}
