/*
 * Draws a chart of weather observations: a curve through each point's temperature above filled
 * humidity bars, with a value label on each point and an hour label along the bottom. setData
 * copies the points in and records the lowest and highest temperature. onDraw then works out each
 * FactDto's bar position (x, y) and curve position (xTemp, yTemp), stores them on the objects, and
 * draws from those stored values. setData does not call invalidate, so new data shows on the next
 * draw pass.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.ztqtj.R;
import com.tj.dto.FactDto;
import com.tj.utils.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 气温折线图与湿度柱状图
 */
public class AgriWeatherFactView extends View {

	/**
	 * Holds the same FactDto objects the caller passed, because addAll copies references; onDraw
	 * overwrites their position fields on every pass.
	 */
	private ArrayList<FactDto> dataList = new ArrayList<FactDto>();
	private Paint lineP;
	private Paint textP;
	/**
	 * Fixed 0–100 humidity scale used for the bar heights and for yzero.
	 */
	private float maxValue = 100;
	private float minValue = 0;
	/**
	 * Set only by setData from the latest non-empty list, and used to scale the temperature curve.
	 */
	private float maxTemp = 0;
	private float minTemp = 0;

	private Context mContext;
	/**
	 * sdf1 reads factTime in its stored form, and sdf2 turns it into the hour label on the x axis.
	 */
	private SimpleDateFormat sdf1 = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
	private SimpleDateFormat sdf2 = new SimpleDateFormat("HH时", Locale.CHINA);

	public AgriWeatherFactView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public AgriWeatherFactView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public AgriWeatherFactView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	// 初始化
	private void init() {
		lineP = new Paint();
		lineP.setStyle(Style.STROKE); // 空心
		lineP.setStrokeCap(Cap.ROUND);// 柔和，圆滑
		lineP.setAntiAlias(true); // 抗锯齿

		textP = new Paint();
		textP.setAntiAlias(true); // 抗锯齿

	}

	public void setData(ArrayList<FactDto> dataList) {
		// An empty list returns early and keeps the earlier points and range; a null list throws
		// here.
		if (dataList.isEmpty()) {
			return;
		}
		// New points replace any earlier ones, and the temperature range below is taken
		// from this call's list.
		this.dataList.clear();
		this.dataList.addAll(dataList);
		for (int i = 0; i < dataList.size(); i++) {
			float temp = dataList.get(i).factTemp;
			// The first value seeds both bounds, so all-negative temperatures still get a correct
			// maximum; for temperatures 12, 18 and 9 this gives a minimum of 9 and a maximum of
			// 18.
			if (i == 0) {
				minTemp = temp;
				maxTemp = temp;
			}
			if (temp > maxTemp)
				maxTemp = temp;
			if (temp < minTemp)
				minTemp = temp;
		}

	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		if (dataList.isEmpty()) {
			return;
		}

		canvas.drawColor(Color.TRANSPARENT);

		float width_canvas = canvas.getWidth();
		float height_canvas = canvas.getHeight();

		// The plot area is the canvas less 75 dp across (the 55 dp left and 20 dp right margins)
		// and less 160 dp down.
		float width = width_canvas - CommonUtil.dip2px(mContext, 75);
		float height = height_canvas - CommonUtil.dip2px(mContext, 160);

		float mg_left = CommonUtil.dip2px(mContext, 55);
		float mg_right = CommonUtil.dip2px(mContext, 20);

		float mg_top = CommonUtil.dip2px(mContext, 140);
		float mg_tTemp = CommonUtil.dip2px(mContext, 20);
		float mg_bottom = CommonUtil.dip2px(mContext, 20);

		// 计算各点坐标
		float yzero = height * maxValue / (Math.abs(maxValue) + Math.abs(minValue));
		// Spreads the points over size-1 gaps, so the first sits at mg_left and the last at
		// mg_left + width; for example, a width of 300 px with 7 points gives 50 px per step.
		// A single point takes the whole width as its step.
		float xUnit = dataList.size() > 1 ? width / (dataList.size() - 1) : width;
		// With the humidity scale at 0–100, yzero equals height, so a humidity of 60 puts the bar
		// top 40% of height below mg_top.
		for (int i = 0; i < dataList.size(); i++) {

			FactDto ftemp1 = dataList.get(i);
			ftemp1.x = i * xUnit + mg_left;
			if (ftemp1.factHumidity >= 0)
				ftemp1.y = yzero - ftemp1.factHumidity * height / (maxValue + minValue) + mg_top;
			else
				ftemp1.y = ftemp1.factHumidity * height / (maxValue + minValue) + yzero + mg_top;

			ftemp1.xTemp = ftemp1.x;
			ftemp1.yTemp = mg_tTemp;
			// Temperature is scaled by the sum of the absolute extremes from the same yzero, but
			// offset by mg_tTemp, so the curve sits above the bars.
			if (ftemp1.factTemp >= 0) {
				ftemp1.yTemp = yzero - Math.abs(ftemp1.factTemp) * height / (Math.abs(maxTemp) + Math.abs(minTemp)) + mg_tTemp;
			} else {
				ftemp1.yTemp = Math.abs(ftemp1.factTemp) * height / (Math.abs(maxTemp) + Math.abs(minTemp)) + yzero + mg_tTemp;
			}
			dataList.set(i, ftemp1);
		}
		// 画温度曲线
		for (int i = 0; i < dataList.size() - 1; i++) {

			// Each pair of neighbouring points is joined by a cubic curve whose control points
			// share the midpoint x, so every segment leaves and enters level.
			float x1 = dataList.get(i).xTemp;
			float y1 = dataList.get(i).yTemp;
			float x2 = dataList.get(i + 1).xTemp;
			float y2 = dataList.get(i + 1).yTemp;
			float cx = (x1 + x2) / 2;

			// A segment is skipped when either end has a y of exactly 0.
			if (y2 == 0 || y1 == 0 || y2 == 0) {
				continue;
			}

			Path path = new Path();
			path.moveTo(x1, y1);
			path.cubicTo(cx, y1, cx, y2, x2, y2);
			lineP.setColor(ContextCompat.getColor(mContext,R.color.blue));
			lineP.setStyle(Style.STROKE); // 空心
			lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));
			canvas.drawPath(path, lineP);
		}

		// 标题部分
		textP.setColor(0xff999999);
		textP.setTextSize(CommonUtil.dip2px(mContext, 14));
		// The axis title sits at the left edge, on the bars' bottom line.
		canvas.drawText("湿度%", 0, height_canvas - mg_bottom, textP);

		// 画湿度值
		for (int i = 0; i < dataList.size(); i++) {

			FactDto ftemp = dataList.get(i);
			// Half the bar width is half a step less 10 dp, which leaves a gap of twice that 10 dp
			// between neighbouring bars.
			float x = xUnit / 2 - CommonUtil.dip2px(mContext, 10);

			Path path = new Path();
			path.moveTo(ftemp.x - x, ftemp.y);
			path.lineTo(ftemp.x + x, ftemp.y);
			path.lineTo(ftemp.x + x, height_canvas - mg_bottom);
			path.lineTo(ftemp.x - x, height_canvas - mg_bottom);
			path.close();

			lineP.setColor(ContextCompat.getColor(mContext,R.color.blue));
			lineP.setStyle(Style.FILL);
			canvas.drawPath(path, lineP);

			textP.setColor(Color.BLACK);
			textP.setTextSize(CommonUtil.dip2px(mContext, 12));
			// Each label is centred by moving it left by half its measured width, and it sits 5 dp
			// above its point.
			float ft = textP.measureText("" + ftemp.factHumidity);
			textP.setColor(Color.BLACK);
			canvas.drawText("" + ftemp.factHumidity, ftemp.x - ft / 2,
					ftemp.y - CommonUtil.dip2px(mContext, 5), textP);

			// 画温度值
			textP.setColor(Color.BLACK);
			textP.setTextSize(CommonUtil.dip2px(mContext, 14));
			ft = textP.measureText("" + ftemp.factTemp);
			canvas.drawText("" + ftemp.factTemp, ftemp.xTemp - ft / 2,
					ftemp.yTemp - CommonUtil.dip2px(mContext, 5), textP);

			// 画x轴显示日期
			try {
				if (!TextUtils.isEmpty(ftemp.factTime)) {
					// A factTime that does not match sdf1 throws ParseException; the catch skips
					// only that hour label and the loop goes on.
					String time = sdf2.format(sdf1.parse(ftemp.factTime));

					if (!TextUtils.isEmpty(time)) {
						textP.setColor(0xff999999);
						textP.setTextSize(CommonUtil.dip2px(mContext, 12));
						ft = textP.measureText(time);
						canvas.drawText(time, ftemp.x - ft / 2, height_canvas
								- CommonUtil.dip2px(mContext, 5), textP);
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// 释放画笔
		lineP.reset();
		textP.reset();
	}
}
