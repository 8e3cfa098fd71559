/*
 * Draws a precipitation bar chart from a list of station readings. setData appends the readings
 * and works out the top of the vertical scale. onDraw maps each reading to a point, shades the
 * column bands and draws the grid with axis labels. It then draws a bar, a raindrop marker, the
 * value and the time for every second reading. Both methods share tempList, maxValue and minValue,
 * so nothing shows until setData has run, and onDraw writes each reading's x and y back into the
 * shared objects.
 */
package com.tj.view.pointfore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solmevex.ztqtj.R;
import com.tj.common.CONST;
import com.tj.dto.StationMonitorDto;
import com.tj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ForeRainView extends View {

	/**
	 * 画笔
	 */
	private Paint lineP, textP;
	/**
	 * 上下文
	 */
	private Context mContext;
	/**
	 * 降水数据集合
	 */
	private List<StationMonitorDto> tempList = new ArrayList<StationMonitorDto>();
	/**
	 * 最大值
	 */
	private float maxValue = 0f;
	/**
	 * 最小值
	 */
	private float minValue = 0f;
	/**
	 * 雨滴图片
	 */
	private Bitmap bitmap;

	public ForeRainView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public ForeRainView(Context context, AttributeSet atts) {
		super(context, atts);
		this.mContext = context;
		init();
	}

	public ForeRainView(Context context, AttributeSet atts, int styer) {
		super(context, atts, styer);
		this.mContext = context;
		init();
	}

	/**
	 * 初始化
	 * 
	 */
	private void init() {
		// lineP is reused for fills, strokes and grid lines, so onDraw sets its style and colour
		// again before each use.
		lineP = new Paint();
		lineP.setStyle(Paint.Style.STROKE);
		lineP.setStrokeCap(Paint.Cap.ROUND);
		lineP.setAntiAlias(true);

		textP = new Paint();
		textP.setAntiAlias(true);

		Bitmap bt = BitmapFactory.decodeResource(getResources(),
				R.drawable.iv_marker_rain);

		// The raindrop marker is centre-cropped and scaled to a 25dp square; onDraw uses its size
		// to place each value label above the bar.
		bitmap = ThumbnailUtils.extractThumbnail(bt,
				(int) CommonUtil.dip2px(mContext, 25),
				(int) CommonUtil.dip2px(mContext, 25));
	}

	/**
	 * 设置数据
	 * 
	 * @param list
	 */
	public void setData(List<StationMonitorDto> list) {
		// Readings are appended to those already held and never replace them, so repeated calls
		// lengthen the chart; an empty list leaves everything unchanged.
		if (!list.isEmpty()) {
			this.tempList.addAll(list);
		} else {
			return;
		}
		if (this.tempList.isEmpty()) {
			return;
		}
		// 得到最大值
		// The scan covers every entry holding a value; when no entry holds one, maxValue
		// keeps its previous value.
		boolean found = false;
		for (int i = 0; i < this.tempList.size(); i++) {
			StationMonitorDto dto = tempList.get(i);
			if (!TextUtils.isEmpty(dto.precipitation3h)
					&& !TextUtils.equals(dto.precipitation3h,
							CONST.noValue)) {
				// The found flag lets the first valued entry overwrite any maxValue left from an
				// earlier call, so the result is the largest value in the whole accumulated list.
				if (!found || maxValue <= Float.valueOf(dto.precipitation3h)) {
					maxValue = Float.valueOf(dto.precipitation3h);
					found = true;
				}
			}
		}

		// If the largest value is 0, the scale falls back to a fixed top of 5.
		if (maxValue == 0 && minValue == 0) {
			// 初始化值
			maxValue = 5;
		} else {
			// The top is rounded up and padded by one step sized to the range: a maximum of 7.3
			// gives a = 8, step 1 and maxValue 9; a maximum of 25.2 gives a = 26, step 3 and
			// maxValue 29.
			int a = (int) (Math.ceil(Math.abs(maxValue)) + Math
					.floor(Math.abs(minValue)));
			int jiange = 5;
			if (a <= 10) {
				jiange = 1;
			} else if (a <= 20) {
				jiange = 2;
			} else if (a <= 30) {
				jiange = 3;
			}
			maxValue = (float) (Math.ceil(maxValue) + jiange);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (tempList.isEmpty()) {
			return;
		}
		canvas.drawColor(Color.TRANSPARENT);
		float width = getWidth();
		float height = getHeight();

		// The plot area is the view less 40dp across and 30dp down, offset 20dp from the left and
		// 10dp from the top, so the zero line lands at height - 20dp, the same bottom edge the
		// shading and bars use.
		float w = width - CommonUtil.dip2px(mContext, 40);
		float h = height - CommonUtil.dip2px(mContext, 30);

		float lspce = CommonUtil.dip2px(mContext, 20);
		float rspce = CommonUtil.dip2px(mContext, 20);

		float tspce = CommonUtil.dip2px(mContext, 10);
		float bspce = CommonUtil.dip2px(mContext, 20);

		// 0值所在的Y轴位置
		float y0 = h * maxValue / (Math.abs(maxValue) + Math.abs(minValue));
		// 点集合
		int size = tempList.size();
		// 每列宽
		float jianju = w / (size - 1);

		// 计算各时次点的坐标
		for (int i = 0; i < size; i++) {

			StationMonitorDto dto = tempList.get(i);
			dto.x = i * jianju + lspce;
			// Entries without a value keep y at the zero line, so their bars have no height.
			dto.y = y0 + tspce;
			if (!TextUtils.isEmpty(dto.precipitation3h)
					&& !TextUtils.equals(dto.precipitation3h, CONST.noValue)) {
				float value = Float.valueOf(dto.precipitation3h);
				if (value >= 0) {
					dto.y = y0 - Math.abs(value) * h
							/ (Math.abs(maxValue) + Math.abs(minValue)) + tspce;
					// No method of this class assigns minValue, so it stays 0 and this branch sets
					// y: with h = 200px, maxValue 9 and a value of 4.5, y = 200 - 100 + 10 =
					// 110px.
					if (minValue >= 0) {
						// 如果最小值都大于等于0，以底部为原点
						dto.y = h - Math.abs(value) * h
								/ (Math.abs(maxValue) + Math.abs(minValue))
								+ tspce;
					}
				} else {
					dto.y = y0 + Math.abs(value) * h
							/ (Math.abs(maxValue) + Math.abs(minValue)) + tspce;
					if (maxValue < 0) {
						// 如果最大值都小于0，以顶部为原点
						dto.y = Math.abs(value) * h
								/ (Math.abs(maxValue) + Math.abs(minValue))
								+ tspce;
					}
				}
				tempList.set(i, dto);
			}
		}

		for (int i = 0; i < size - 1; i++) {

			StationMonitorDto dto = tempList.get(i);

			// 绘制坐标轴背景色
			Path path = new Path();
			path.moveTo(dto.x, tspce);
			path.lineTo(dto.x + jianju, tspce);
			path.lineTo(dto.x + jianju, height - bspce);
			path.lineTo(dto.x, height - bspce);
			path.close();
			// Columns 0-3, 8-11 and 16-19 are white and the others light grey, giving alternating
			// bands of four columns; columns from index 20 on are all grey.
			if (i == 0 || i == 1 || i == 2 || i == 3 || i == 8 || i == 9
					|| i == 10 || i == 11 || i == 16 || i == 17 || i == 18
					|| i == 19) {
				lineP.setColor(0xffffffff);
			} else {
				lineP.setColor(0xfff9f9f9);
			}
			lineP.setStyle(Style.FILL);
			canvas.drawPath(path, lineP);

		}

		// One vertical grid line is drawn through every point, including the last, which has no
		// column of its own.
		for (int i = 0; i < size; i++) {
			StationMonitorDto dto = tempList.get(i);

			Path path = new Path();
			path.moveTo(dto.x, tspce);
			path.lineTo(dto.x, height - bspce);
			path.close();
			lineP.setColor(0xfff1f1f1);
			lineP.setStyle(Style.STROKE);
			canvas.drawPath(path, lineP);

		}

		// The step is worked out again from the padded maxValue: a top of 9 gives labels 0 to 9 in
		// steps of 1, and a top of 29 gives 0, 3, ..., 27.
		int a = (int) (Math.ceil(Math.abs(maxValue)) + Math
				.floor(Math.abs(minValue)));
		int jiange = 5;
		if (a <= 10) {
			jiange = 1;
		} else if (a <= 20) {
			jiange = 2;
		} else if (a <= 30) {
			jiange = 3;
		}

		// 绘制左侧数据
		for (int i = (int) minValue; i <= a; i = i + jiange) {
			float jj = 0;
			if (i >= 0) {
				jj = y0 - Math.abs(i) * h
						/ (Math.abs(maxValue) + Math.abs(minValue)) + tspce;
				if (minValue >= 0) {
					jj = h - Math.abs(i) * h
							/ (Math.abs(maxValue) + Math.abs(minValue)) + tspce;
				}

			} else {
				jj = y0 + Math.abs(i) * h
						/ (Math.abs(maxValue) + Math.abs(minValue)) + tspce;
				if (maxValue < 0) {
					jj = Math.abs(i) * h
							/ (Math.abs(maxValue) + Math.abs(minValue)) + tspce;
				}
			}

			lineP.setColor(0xfff1f1f1);
			// Each axis label is drawn 5dp from the left edge, with its baseline on its grid line.
			canvas.drawLine(lspce, jj, width - rspce, jj, lineP);

			textP.setColor(0xff999999);
			textP.setTextSize(CommonUtil.dip2px(mContext, 10));
			canvas.drawText(String.valueOf(i),
					CommonUtil.dip2px(mContext, 5), jj, textP);
		}

		// 绘制点
		for (int i = 0; i < size; i = i + 2) {
			// Only even-indexed readings get a bar, value and time; each bar is one column wide,
			// centred on its point, and runs from y down to the bottom edge.
			StationMonitorDto dto = tempList.get(i);
			// 绘制柱状图
			lineP.setColor(0xff0096d3);
			lineP.setStyle(Style.FILL);
			lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
			canvas.drawRect(dto.x - jianju / 2, dto.y, dto.x + jianju / 2,
					height - bspce, lineP);

			if (!TextUtils.isEmpty(dto.precipitation3h)
					&& !TextUtils.equals(dto.precipitation3h, CONST.noValue)) {
				// 画数值
				textP.setColor(0xff0096d3);
				textP.setTextSize(CommonUtil.dip2px(mContext, 10));
				float textwidth = textP.measureText(dto.precipitation3h);
				// The marker sits 2.5dp above the top of the bar, and the value text is centred on
				// the point with its baseline half a marker height above the bar.
				canvas.drawBitmap(bitmap,
						dto.x - (bitmap.getWidth() / 2), dto.y
								- bitmap.getHeight()
								- CommonUtil.dip2px(mContext, 2.5f), textP);
				canvas.drawText(dto.precipitation3h, dto.x - textwidth / 2, dto.y
						- bitmap.getHeight() / 2, textP);
			}

			// 画时间
			textP.setColor(0xff999999);
			textP.setTextSize(CommonUtil.dip2px(mContext, 12));
			// The time label is centred under the point with its baseline 5dp above the bottom of
			// the view.
			if (!TextUtils.isEmpty(dto.time)) {
				float textwidth = textP.measureText(dto.time);
				textP.setColor(0xff999999);
				textP.setTextSize(CommonUtil.dip2px(mContext, 10));
				canvas.drawText(dto.time, dto.x - textwidth / 2, height
						- CommonUtil.dip2px(mContext, 5), textP);
			}

		}
		// Both paints go back to their default settings after each pass; the colour, style and
		// size are set again before each use in the next pass.
		lineP.reset();
		textP.reset();

	}

}
