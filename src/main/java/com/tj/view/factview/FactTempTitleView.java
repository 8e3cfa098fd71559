package com.tj.view.factview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.ztqtj.R;
import com.tj.dto.FactDto;
import com.tj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class FactTempTitleView extends View {
	private Paint lineP, textP;
	private Context mContext;
	private String unit;
	private List<FactDto> dataList = new ArrayList<FactDto>();
	private float minValue = 0, maxValue = 0;
	private int totalDivider = 5, itemDivider = 1;
	/**
	 * Entries whose factTemp equals this are ignored by setData.
	 */
	private float invalidValue = 999999;

	public FactTempTitleView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public FactTempTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public FactTempTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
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
	}

	public void setData(String unit, List<FactDto> data) {
		this.unit = unit;
		// An empty list returns before clearing, so the previous scale and labels stay.
		if (data.isEmpty()) {
			return;
		}
		dataList.clear();
		for (int i = 0; i < data.size(); i++) {
			FactDto dto = data.get(i);
			if (dto.factTemp == invalidValue) {
				continue;
			}
			dataList.add(dto);
		}
		if (dataList.isEmpty()) {
			return;
		}
		maxValue = dataList.get(0).factTemp;
		minValue = dataList.get(0).factTemp;
		for (int i = 0; i < dataList.size(); i++) {
			FactDto dto = dataList.get(i);
			if (maxValue <= dto.factTemp) {
				maxValue = dto.factTemp;
			}
			if (minValue >= dto.factTemp) {
				minValue = dto.factTemp;
			}
		}
		// totalDivider is the span of the data rounded up to whole units and at least 1, as in
		// FactTempView; it divides pixel heights in onDraw.
		totalDivider = Math.max(1, (int) Math.ceil(maxValue - minValue));
		// All-zero data gets a fixed 0..5 axis.
		if (maxValue == 0 && minValue == 0) {
			maxValue = 5;
			minValue = 0;
			totalDivider = 5;
		} else {
			// The label step grows with the span; e.g. temperatures from 3.2 to 10.8 give
			// totalDivider 8 and step 2.
			if (totalDivider <= 5) {
				itemDivider = 1;
			} else if (totalDivider <= 15) {
				itemDivider = 2;
			} else if (totalDivider <= 25) {
				itemDivider = 3;
			} else if (totalDivider <= 40) {
				itemDivider = 4;
			} else {
				itemDivider = 5;
			}
			// Raising maxValue by one step adds headroom above the warmest value; totalDivider is
			// unchanged, so one degree is still columnTotalH / totalDivider pixels.
			maxValue += itemDivider;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (dataList.isEmpty()) {
			return;
		}
		float h = getHeight();
		float showTemperWidth = CommonUtil.dip2px(mContext, 25);
		float columnTotalH = h - CommonUtil.dip2px(mContext, 120);
		float marginLeft = showTemperWidth;
		// itemHeight covers minValue to the raised maxValue, so minValue lands at h - 40dp and
		// maxValue at topRemainHeightPx.
		float itemHeight = (Math.abs(maxValue - minValue) * columnTotalH) / totalDivider;
		float topRemainHeightPx = h - CommonUtil.dip2px(mContext, 40) - itemHeight;
		textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
		textP.setTextSize(CommonUtil.dip2px(mContext, 14));
		canvas.drawText(unit, 0, CommonUtil.dip2px(mContext, 20), textP);
		lineP.setStyle(Paint.Style.STROKE);
		lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
		lineP.setColor(0xff707070);
		canvas.drawLine(marginLeft, h - CommonUtil.dip2px(mContext, 40), marginLeft, CommonUtil.dip2px(mContext, 40),lineP);
		// Labels start at minValue truncated toward zero. E.g. a minimum of 3.2 starts at 3, just
		// below the baseline, and -2.5 starts at -2, just above it.
		for (int i = (int) minValue; i <= maxValue; i+=itemDivider) {
			float dmvy = (Math.abs(maxValue - i) * columnTotalH / totalDivider) + topRemainHeightPx;
			if (dmvy < CommonUtil.dip2px(mContext, 40)) {
				continue;
			}
			textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
			textP.setTextSize(CommonUtil.dip2px(mContext, 12));
			// The 4dp offset lowers the text so the label sits roughly centred on its value's
			// height.
			canvas.drawText(i + "", 0, dmvy + CommonUtil.dip2px(mContext, 4), textP);
		}
	}
}
