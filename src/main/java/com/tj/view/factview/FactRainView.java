/*
 * Draws a rainfall bar chart with one bar per FactDto, dashed horizontal grid lines, hour or day
 * labels under the bars and a callout for one selected bar. setData drops sentinel entries and
 * fixes the vertical scale. onDraw then stores each entry's pixel centre in its x and y fields.
 * onTouchEvent reads those x values back to pick the bar under a lifted finger and redraw. Bars
 * stand on a baseline 40dp above the bottom edge, leaving room for the labels.
 */
package com.tj.view.factview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.ztqtj.R;
import com.tj.dto.FactDto;
import com.tj.utils.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FactRainView extends View {
	private Paint lineP, textP, dashP;
	private Context mContext;
	private String unit;
	private List<FactDto> dataList=new ArrayList<FactDto>();
	/**
	 * Parses factTime as day and hour; sdf2 and sdf3 then format just the hour or just the day of
	 * the parsed time.
	 */
	private SimpleDateFormat sdf1 = new SimpleDateFormat("dd日HH时", Locale.CHINA);
	private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);
	private SimpleDateFormat sdf3 = new SimpleDateFormat("dd", Locale.CHINA);
	/**
	 * Vertical scale used by onDraw; minValue stays 0 on every path, so bars always grow up from
	 * zero.
	 */
	private float maxValue = 5, minValue = 0;
	private int totalDivider = 5,itemDivider=1;
	private float columnWidth=60;
	/**
	 * Index into dataList of the bar whose callout is drawn; set by touch and not reset when
	 * setData replaces the data.
	 */
	private int currentIndex=0;
	/**
	 * Entries whose rain value equals this are left out by setData.
	 */
	private float invalidValue=999999;

	public FactRainView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public FactRainView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public FactRainView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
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
		dashP = new Paint();
		dashP.setStyle(Paint.Style.STROKE);
		dashP.setStrokeCap(Paint.Cap.ROUND);
		dashP.setAntiAlias(true);
	}

	public void setData(String unit, List<FactDto> data) {
		this.unit = unit;
		// An empty list returns before clearing, so previously set bars stay shown.
		if(data.isEmpty()){
			return;
		}
		dataList.clear();
		for (int i= 0; i < data.size(); i++) {
			FactDto dto = data.get(i);
			if(dto.factRain == invalidValue){
				continue;
			}
			dataList.add(dto);
		}
		// If every entry was dropped, dataList stays empty, onDraw draws nothing and the old scale
		// is kept.
		if(dataList.isEmpty()){
			return;
		}
		maxValue = dataList.get(0).factRain;
		for (int i = 0; i < dataList.size(); i++){
			FactDto dto = dataList.get(i);
			if (maxValue <= dto.factRain){
				maxValue = dto.factRain;
			}
		}
		// With a peak above 5 the scale runs from zero to the real peak, with totalDivider its
		// whole part and a grid step of a fifth of that; e.g. a peak of 12.7 gives totalDivider 12
		// and step 2, while maxValue stays 12.7.
		if(maxValue > 0){
			totalDivider = (int)(maxValue - minValue);
			itemDivider = totalDivider / 5;
		}
		// Peaks of 5 or less, zero included, get a fixed 0..5 axis with a step of 1, overriding
		// the values just set.
		if(maxValue <= 5){
			maxValue = 5;
			minValue = 0;
			totalDivider = 5;
			itemDivider = 1;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(dataList.isEmpty()){
			return;
		}
		float w = getWidth();
		float h = getHeight();
		float columnTotalW = w - CommonUtil.dip2px(mContext, 15);
		float columnTotalH = h - CommonUtil.dip2px(mContext, 120);
		float marginLeft = CommonUtil.dip2px(mContext, 0);
		float marginRight = CommonUtil.dip2px(mContext, 15);
		int size = dataList.size();
		columnWidth = columnTotalW / size;
		// itemHeight is the pixel height of the whole range, so topRemainHeightPx is where
		// maxValue lands and a value of 0 maps to h - 40dp; on the 0..5 axis itemHeight equals
		// columnTotalH.
		float itemHeight = (Math.abs(maxValue - minValue) * columnTotalH) / totalDivider;
		float topRemainHeightPx = h - CommonUtil.dip2px(mContext, 40) - itemHeight;
		for (int i = 0; i < size; i++) {
			FactDto dto = dataList.get(i);
			dto.x = columnWidth * i + columnWidth / 2 + marginLeft;
			// y grows downward as the value falls; e.g. on the 0..5 axis with columnTotalH 500px,
			// a value of 2 gives (5-2)*500/5 = 300 past the top, which is 200px above the
			// baseline.
			dto.y = (Math.abs(maxValue - dto.factRain) * columnTotalH / totalDivider) + topRemainHeightPx;
			dataList.set(i, dto);
		}
		// Grid values run from 0 to totalDivider in steps of itemDivider; lines that would fall
		// within 40dp of the top are skipped.
		for (int i = (int) minValue; i <= totalDivider; i += itemDivider){
			float dmvy = (Math.abs(maxValue - i) * columnTotalH / totalDivider) + topRemainHeightPx;
			if(dmvy < CommonUtil.dip2px(mContext, 40))
				continue;
			DashPathEffect dashEffect = new DashPathEffect(new float[] {5, 5, 5, 5}, 1);
			dashP.setColor(0xffebf1d8);
			dashP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
			dashP.setPathEffect(dashEffect);
			canvas.drawLine(marginLeft, dmvy, w - marginRight, dmvy, dashP);
		}
		for (int i = 0; i < size; i++) {
			FactDto dto = dataList.get(i);
			if(dto.isObs){
				lineP.setColor(0xff5470c6);
			}else{
				lineP.setColor(0xff91cc75);
			}
			lineP.setStyle(Paint.Style.FILL);
			lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
			// Each bar is half a column wide, centred on x, and reaches down to the baseline;
			// observed entries are blue and the others green.
			canvas.drawRect(dto.x - columnWidth / 4, dto.y, dto.x + columnWidth / 4, h - CommonUtil.dip2px(mContext, 40),lineP);
			try {
				if(!TextUtils.isEmpty(dto.factTime)){
					String hourStr = sdf2.format(sdf1.parse(dto.factTime));
					if(!TextUtils.isEmpty(hourStr)){
						textP.setTextSize(CommonUtil.dip2px(mContext, 12));
						// At hour 00 the label shows the day of the month over 日 in black, instead
						// of the hour over 时 in the bar colour.
						if(TextUtils.equals(hourStr, "00")){
							textP.setColor(0xff000000);
							String text = sdf3.format(sdf1.parse(dto.factTime));
							canvas.drawText(text, dto.x - (textP.measureText(text) / 2), h - CommonUtil.dip2px(mContext, 20), textP);
							canvas.drawText("日", dto.x - (textP.measureText("日") / 2), h - CommonUtil.dip2px(mContext, 5), textP);
						}else{
							if(dto.isObs){
								textP.setColor(0xff5470c6);
							}else{
								textP.setColor(0xff91cc75);
							}
							canvas.drawText(hourStr, dto.x - (textP.measureText(hourStr) / 2), h - CommonUtil.dip2px(mContext, 20), textP);
							canvas.drawText("时", dto.x - (textP.measureText("时") / 2), h - CommonUtil.dip2px(mContext, 5), textP);
						}
					}
				}
			} catch (ParseException e) {
				// A factTime that fails to parse loses only its label; its bar has already been
				// drawn.
				e.printStackTrace();
			}
		}

		// The callout is drawn last so it lies over the bars; if currentIndex is past the end of a
		// shorter list, the caught IndexOutOfBoundsException means no callout is drawn.
		try {
			FactDto dto = dataList.get(currentIndex);
			textP.setColor(0xffFFFFFF);
			textP.setTextSize(CommonUtil.dip2px(mContext, 14));
			String text = dto.factTime + " " + dto.factRain + mContext.getString(R.string.unit_mm);
			float textWidth = textP.measureText(text);
			lineP.setStyle(Paint.Style.FILL);
			lineP.setColor(ContextCompat.getColor(mContext,R.color.blue));
			// Bars in the left half get a box extending right of the bar top and the rest one
			// extending left, keeping the box inside the view; the small square squares off the
			// rounded corner next to the bar.
			if(currentIndex <= size /2 ){
				float left = dto.x;
				float top = dto.y - CommonUtil.dip2px(mContext, 35);
				float right = dto.x + textWidth + CommonUtil.dip2px(mContext, 10);
				float bottom = dto.y - CommonUtil.dip2px(mContext, 10);
				canvas.drawRoundRect(new RectF(left, top, right, bottom), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
					canvas.drawRect(dto.x, dto.y - CommonUtil.dip2px(mContext, 20), dto.x + CommonUtil.dip2px(mContext, 10), dto.y - CommonUtil.dip2px(mContext, 10), lineP);
				canvas.drawText(dto.factTime + " " + dto.factRain + mContext.getString(R.string.unit_mm),
						dto.x + CommonUtil.dip2px(mContext, 5), dto.y - CommonUtil.dip2px(mContext, 17), textP);
			}else{
				float left = dto.x - textWidth - CommonUtil.dip2px(mContext, 10);
				float top = dto.y - CommonUtil.dip2px(mContext, 35);
				float right = dto.x;
				float bottom = dto.y - CommonUtil.dip2px(mContext, 10);
				canvas.drawRoundRect(new RectF(left, top, right, bottom), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
				canvas.drawRect(dto.x - CommonUtil.dip2px(mContext, 10), dto.y - CommonUtil.dip2px(mContext, 20), dto.x, dto.y - CommonUtil.dip2px(mContext, 10), lineP);
				text = dto.factTime + " " + dto.factRain + mContext.getString(R.string.unit_mm);
				canvas.drawText(text, dto.x - textWidth - CommonUtil.dip2px(mContext, 5), dto.y - CommonUtil.dip2px(mContext, 17), textP);
			}
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float touchPosX = event.getX();
		// Only ACTION_UP selects a bar: the one whose column-wide band around its last drawn x
		// contains the touch.
		if(event.getAction() == MotionEvent.ACTION_UP){
			for (int i = 0; i < dataList.size(); i++) {
				FactDto dto = dataList.get(i);
				if(touchPosX > dto.x - columnWidth / 2 && touchPosX < dto.x + columnWidth / 2){
					currentIndex = i;
					postInvalidate();
					break;
				}
			}
		}
		// Returning true for every event keeps the gesture coming to this view, so ACTION_UP
		// arrives.
		return true;
	}

}
