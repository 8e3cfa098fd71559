/*
 * Draws a filled, blue-tinted half disc rising from the bottom centre of the view. Every
 * constructor runs init, which prepares the paints and a 20dp thumbnail once, so onDraw only sets
 * the shader and fill style before drawing.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solmevex.ztqtj.R;
import com.tj.utils.CommonUtil;

import java.text.SimpleDateFormat;

public class SemicircleView extends View {

	private Paint shaderPaint;
	private Paint lineP;
	private Paint textP;
	private Context mContext;
	private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd ");
	private SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private Bitmap bitmap;

	public SemicircleView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public SemicircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public SemicircleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		init();
	}

	/**
	 * Called by each constructor before any drawing; onDraw relies on shaderPaint being non-null.
	 */
	private void init() {
		shaderPaint = new Paint();
		shaderPaint.setStyle(Paint.Style.STROKE);
		shaderPaint.setStrokeCap(Paint.Cap.ROUND);
		shaderPaint.setAntiAlias(true);

		lineP = new Paint();
		lineP.setAntiAlias(true);

		textP = new Paint();
		textP.setAntiAlias(true);

		Bitmap b = BitmapFactory.decodeResource(getResources(),
				R.drawable.day00_mini);
		// Scales and centre-crops the decoded drawable to a 20dp square, converted to pixels for
		// the device density.
		bitmap = ThumbnailUtils.extractThumbnail(b,
				(int) CommonUtil.dip2px(mContext, 20.0F),
				(int) CommonUtil.dip2px(mContext, 20.0F));
	}

	public void setData() {

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		float wid = canvas.getWidth();
		float heig = canvas.getHeight();
		// 底部半圆
		LinearGradient linearGradient = new LinearGradient(wid / 2, heig - 0,
				wid / 2, heig - 0, new int[] { 0x103383FC, 0x603383FC,
						0xA03383FC }, null, Shader.TileMode.MIRROR);
		shaderPaint.setShader(linearGradient);
		shaderPaint.setStrokeWidth(CommonUtil.dip2px(mContext, 1.0F));
		// 设置为填充样式
		shaderPaint.setStyle(Paint.Style.FILL);
		// The centre sits on the bottom edge, so only the upper half shows; with a height of 200
		// px the radius is 100 px and the visible arc spans y 100 to 200.
		canvas.drawCircle(wid / 2, heig, heig / 2, shaderPaint);

	}

}
