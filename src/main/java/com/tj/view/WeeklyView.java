/*
 * Draws a daily forecast as columns, one per WeatherDto, with the day, the date, the day and night
 * conditions with icons, wind, and high and low temperature labels. Two smooth curves link the
 * high points and the low points across the columns. setData must run before the view is drawn: it
 * copies the list and finds the extreme temperatures. onDraw then scales each temperature into a
 * vertical band between 140dp from the top and 140dp from the bottom, and stores each point's
 * coordinates back on its DTO. A second pass uses those stored coordinates to draw the curves.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.ztqtj.R;
import com.tj.dto.WeatherDto;
import com.tj.utils.CommonUtil;
import com.tj.utils.WeatherUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 逐日天气的高低温折线图
 */
public class WeeklyView extends View {
	private Context mContext = null;
	/**
	 * Holds the caller's DTO objects themselves, so the coordinates onDraw writes into highX,
	 * highY, lowX and lowY show up on the caller's objects too.
	 */
	private List<WeatherDto> tempList = new ArrayList<WeatherDto>();
	private int maxTemp = 0;
	private int minTemp = 0;
	private Paint lineP = null;
	private Paint textP = null;
	private Paint roundP = null;
	private SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日", Locale.CHINA);
	private SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd", Locale.CHINA);

	/**
	 * Spread between the highest high and the lowest low; onDraw divides by it to map a
	 * temperature to a vertical offset.
	 */
	private int totalDivider = 0;

	public WeeklyView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public WeeklyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public WeeklyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	private void init() {
		lineP = new Paint();
		lineP.setStyle(Paint.Style.STROKE);
		lineP.setStrokeCap(Paint.Cap.ROUND);
		lineP.setAntiAlias(true);

		textP = new Paint();
		textP.setAntiAlias(true);

		roundP = new Paint();
		roundP.setStyle(Paint.Style.FILL);
		roundP.setStrokeCap(Paint.Cap.ROUND);
		roundP.setAntiAlias(true);
	}

	/**
	 * Sets the text color before the empty check, so an empty list still changes the color but
	 * keeps the previous days and extremes. Nothing here asks for a redraw.
	 */
	public void setData(List<WeatherDto> data, int textColor) {
		textP.setColor(textColor);
		if (!data.isEmpty()) {
			tempList.clear();
			tempList.addAll(data);
			maxTemp = tempList.get(0).highTemp;
			minTemp = tempList.get(0).lowTemp;
			// Scans both series: highs give maxTemp and lows give minTemp. For example, highs 28,
			// 31, 30 and lows 19, 17, 20 give 31 and 17.
			for (int i = 0; i < tempList.size(); i++) {
				if (maxTemp <= tempList.get(i).highTemp) {
					maxTemp = tempList.get(i).highTemp;
				}
				if (minTemp >= tempList.get(i).lowTemp) {
					minTemp = tempList.get(i).lowTemp;
				}
			}
			totalDivider = maxTemp - minTemp;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float w = getWidth();
		float h = getHeight();
		// Usable curve height is the view height minus 140dp reserved above (day texts and icons)
		// and 140dp below (night texts and wind).
		float dividerHeight = h - CommonUtil.dip2px(mContext, 280);
		float startY = CommonUtil.dip2px(mContext, 140);
		float endY = CommonUtil.dip2px(mContext, 140);

		int count = tempList.size();
		// Each column is w/count wide and points sit at column centers. With w=700 and count=7:
		// startX=50, endX=650, divider=100, so x runs 50, 150, … 650.
		float startX = w / count / 2;
		float endX = w - startX;
		float divider = (endX - startX) / (count - 1);
		for (int i = 0; i < count; i++) {
			WeatherDto dto = tempList.get(i);
			dto.highX = startX + i * divider;
			// Both series are measured down from maxTemp over the same scale, so highs and lows
			// share one axis. With max 30, min 20, dividerHeight 320 and startY 140, a 25° point
			// lands at 140 + 5*320/10 = 300.
			dto.highY = startY + Math.abs(maxTemp - dto.highTemp) * dividerHeight / totalDivider;
			dto.lowX = startX + i * divider;
			dto.lowY = endY + Math.abs(maxTemp - dto.lowTemp) * dividerHeight / totalDivider;

			// Shades a full-height band one column wide behind every column except index 1. lineP
			// is switched to FILL here, so it must be set back to STROKE before the curves are
			// drawn.
			if (i != 1) {
				lineP.setStyle(Paint.Style.FILL);
				lineP.setColor(0x123383fc);
				lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
				canvas.drawRect(dto.lowX - startX, 0, dto.lowX + startX, h, lineP);
			}

			// 画几号星期
			if (i == 0) {
				textP.setColor(0x28333333);
			} else {
				textP.setColor(ContextCompat.getColor(mContext, R.color.text_color3));
			}
			textP.setTextSize(getResources().getDimension(R.dimen.level_3));
			textP.setFakeBoldText(true);
			// The label is centered on the column by shifting it left by half its measured width.
			// The same pattern is used for every text below.
			float textWidth = textP.measureText(dto.week);
			canvas.drawText(dto.week, dto.highX - textWidth / 2, CommonUtil.dip2px(mContext, 20), textP);

			// 几号
			if (i == 0) {
				textP.setColor(0x80959596);
			} else {
				textP.setColor(0xFF959596);
			}
			textP.setTextSize(getResources().getDimension(R.dimen.level_5));
			textP.setFakeBoldText(false);
			try {
				// Reformats a date like "05月12日" into "05/12". If the date fails to parse, only
				// the date line is skipped and the rest of the column still draws.
				String date = sdf2.format(sdf1.parse(dto.date));
				textWidth = textP.measureText(date);
				canvas.drawText(date, dto.highX - textWidth / 2, CommonUtil.dip2px(mContext, 40), textP);
			} catch (ParseException e) {
				e.printStackTrace();
			}


			// 画白天天气情况
			if (i == 0) {
				textP.setColor(0x806F6F6F);
			} else {
				textP.setColor(0xFF6F6F6F);
			}
			textP.setTextSize(getResources().getDimension(R.dimen.level_4));
			textP.setFakeBoldText(true);
			textWidth = textP.measureText(dto.highPhe);
			canvas.drawText(dto.highPhe, dto.highX - textWidth / 2, CommonUtil.dip2px(mContext, 72), textP);

			// 画白天天气图片
			Bitmap pic = WeatherUtil.getDayBitmap(mContext, dto.highPheCode);
			if (pic != null) {
				// Scales the icon to a fixed 25dp square, then centers it horizontally on the
				// column 80dp from the top.
				Bitmap resizeBmp = ThumbnailUtils.extractThumbnail(pic, (int) CommonUtil.dip2px(mContext, 25), (int) CommonUtil.dip2px(mContext, 25));
				if (resizeBmp != null) {
					canvas.drawBitmap(resizeBmp, dto.highX - resizeBmp.getWidth() / 2, CommonUtil.dip2px(mContext, 80), textP);
				}
			}

			// 画白天温度
			if (i == 0) {
				textP.setColor(0x80082488);
			} else {
				textP.setColor(0xFF082488);
			}
			textP.setTextSize(getResources().getDimension(R.dimen.level_2));
			textP.setFakeBoldText(true);
			// Only the number is measured, not the degree unit, so the label is centered on the
			// digits. It is drawn 10dp above the high point.
			textWidth = textP.measureText(String.valueOf(dto.highTemp));
			canvas.drawText(dto.highTemp + mContext.getString(R.string.unit_degree), dto.highX - textWidth / 2, dto.highY - CommonUtil.dip2px(mContext, 10), textP);

			// 画晚上温度
			if (i == 0) {
				textP.setColor(0x80082488);
			} else {
				textP.setColor(0xFF082488);
			}
			textP.setTextSize(getResources().getDimension(R.dimen.level_2));
			textP.setFakeBoldText(true);
			textWidth = textP.measureText(String.valueOf(dto.lowTemp));
			// The low label goes 23dp below its point so it sits under the low curve.
			canvas.drawText(dto.lowTemp + mContext.getString(R.string.unit_degree), dto.lowX - textWidth / 2, dto.lowY + CommonUtil.dip2px(mContext, 23), textP);

			// 画晚上天气图片
			pic = WeatherUtil.getNightBitmap(mContext, dto.lowPheCode);
			if (pic != null) {
				Bitmap resizeBmp = ThumbnailUtils.extractThumbnail(pic, (int) CommonUtil.dip2px(mContext, 25), (int) CommonUtil.dip2px(mContext, 25));
				if (resizeBmp != null) {
					canvas.drawBitmap(resizeBmp, dto.lowX - resizeBmp.getWidth() / 2, h - CommonUtil.dip2px(mContext, 80), textP);
				}
			}
			// 画晚上天气情况
			if (i == 0) {
				textP.setColor(0x806F6F6F);
			} else {
				textP.setColor(0xFF6F6F6F);
			}
			textP.setTextSize(getResources().getDimension(R.dimen.level_4));
			textP.setFakeBoldText(true);
			textWidth = textP.measureText(dto.lowPhe);
			canvas.drawText(dto.lowPhe, dto.lowX - textWidth / 2, h - CommonUtil.dip2px(mContext, 35), textP);

			// 画风向
			if (i == 0) {
				textP.setColor(0x80082488);
			} else {
				textP.setColor(0xFF082488);
			}
			textP.setTextSize(getResources().getDimension(R.dimen.level_5));
			textP.setFakeBoldText(false);
			textWidth = textP.measureText(dto.windDirStr + " " + dto.windForceString);
			canvas.drawText(dto.windDirStr + " " + dto.windForceString, dto.highX - textWidth / 2, h - CommonUtil.dip2px(mContext, 10), textP);
		}
		// Restores STROKE and a 2dp width after the column loop left lineP in FILL mode, so the
		// curves draw as lines.
		lineP.setStyle(Paint.Style.STROKE);
		lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));
		for (int i = 0; i < count - 1; i++) {
			// 画最低温度的曲线
			float cx1 = tempList.get(i).lowX;// 上一个点
			float cy1 = tempList.get(i).lowY;
			float cx = tempList.get(i + 1).lowX;// 当前的点
			float cy = tempList.get(i + 1).lowY;
			// Both control points take the midpoint x. One keeps the start y and one keeps the end
			// y, so each segment leaves and enters its points flat, giving an S-shaped step
			// between days.
			float ctrlx1 = (cx1 + cx) / 2;
			float ctrly1 = cy1;
			float ctrlx2 = (cx1 + cx) / 2;
			float ctrly2 = cy;
			Path path = new Path();
			path.moveTo(cx1, cy1);
			path.cubicTo(ctrlx1, ctrly1, ctrlx2, ctrly2, cx, cy);
			lineP.setColor(ContextCompat.getColor(mContext, R.color.low_color));
			canvas.drawPath(path, lineP);

			// 画最高温度的曲线
			cx1 = tempList.get(i).highX;// 上一个点
			cy1 = tempList.get(i).highY;
			cx = tempList.get(i + 1).highX;// 当前的点
			cy = tempList.get(i + 1).highY;
			ctrlx1 = (cx1 + cx) / 2;
			ctrly1 = cy1;
			ctrlx2 = (cx1 + cx) / 2;
			ctrly2 = cy;
			path = new Path();
			path.moveTo(cx1, cy1);
			path.cubicTo(ctrlx1, ctrly1, ctrlx2, ctrly2, cx, cy);
			lineP.setColor(ContextCompat.getColor(mContext, R.color.high_color));
			canvas.drawPath(path, lineP);
		}
	}
}
