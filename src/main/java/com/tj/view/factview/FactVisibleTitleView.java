/*
 * Draws the vertical scale for visibility readings. setData filters invalid values and splits the
 * range into five steps. onDraw draws the unit text, an axis line and numeric tick labels, mapping
 * values to y with the same formula as FactTempView: the minimum on the baseline h - 40dp and the
 * padded maximum at the top.
 */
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

/**
 * 实况=能见度纵轴刻度
 */
public class FactVisibleTitleView extends View {
    private Context mContext;
    private String unit;
    /**
     * Holds only readings whose factVisible differs from invalidValue; onDraw only checks it for
     * emptiness, and the range fields drive the drawing.
     */
    private List<FactDto> dataList = new ArrayList<>();
    /**
     * Starting range, used until setData finds valid readings with a positive maximum.
     */
    private float minValue = 10000f;
    private float maxValue = 30000f;

    private Paint lineP;
    private Paint textP;
    /** 10000f，20000f，30000f平分。*/
    private int totalDivider = 20000;
    private int itemDivider = 5000;
    private float invalidValue = 999999f;


    public FactVisibleTitleView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactVisibleTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FactVisibleTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * 过滤无效值，并按数据范围五等分计算刻度间隔
     */
    public void setData(String unit, List<FactDto> list) {
        this.unit = unit;
        // Empty input keeps the previous state; all-invalid input clears dataList, so nothing is
        // drawn.
        if (!list.isEmpty()) {
            dataList.clear();
            for(int i = 0; i < list.size(); i++) {
                FactDto dto = list.get(i);
                if (dto.factVisible != invalidValue) {
                    dataList.add(dto);
                }
            }
            if (dataList.isEmpty()) {
                return;
            }
            maxValue = dataList.get(0).factVisible;
            minValue = dataList.get(0).factVisible;

            for (int i = 0; i < dataList.size(); i++) {
                FactDto dto = dataList.get(i);
                if (maxValue <= dto.factVisible) {
                    maxValue = dto.factVisible;
                }
                if (minValue >= dto.factVisible) {
                    minValue = dto.factVisible;
                }
            }
            // With a maximum of 0 or less, totalDivider and itemDivider keep their previous values
            // while minValue and maxValue already hold the new data.
            if (maxValue > 0) {
                // The range is truncated to whole units. Example: 8000 to 23000 gives totalDivider
                // 15000, itemDivider 3000 and maxValue 26000.
                totalDivider = Math.max(1, (int) (maxValue - minValue));
                // 间隔至少为1，否则绘制刻度时无法前进
                itemDivider = Math.max(1, totalDivider / 5);
                maxValue += itemDivider;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        float lineTop = CommonUtil.dip2px(mContext, 35);
        float lineHeight = h - CommonUtil.dip2px(mContext, 120);
        float origin_x = CommonUtil.dip2px(mContext, 35);
        float width = w - CommonUtil.dip2px(mContext, 0);
        // units is the padded range in pixels; subtracting it from the baseline puts maxValue at
        // origin_y.
        float units = lineHeight * Math.abs(maxValue - minValue) / totalDivider;
        float origin_y = h - CommonUtil.dip2px(mContext, 40) - units;

        textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
        textP.setTextSize(CommonUtil.dip2px(mContext, 14));
        canvas.drawText(unit, 0, CommonUtil.dip2px(mContext, 20), textP);
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        lineP.setColor(0xFF707070);
        // The axis runs from the baseline h - 40dp up to the 40dp top margin at x = 35dp.
        canvas.drawLine(origin_x, h - CommonUtil.dip2px(mContext, 40), origin_x, CommonUtil.dip2px(mContext, 40), lineP);

        // The integer counter starts at the truncated minimum; with the example above the labels
        // read 8000, 11000 and so on up to 26000, bottom to top.
        for (int value = (int) minValue; value <= maxValue; value += itemDivider) {
            // totalDivider is at least 1, so this division stays finite even for a flat series.
            float y = origin_y + (lineHeight * Math.abs( maxValue - value) / totalDivider);
            // Labels that would sit above the 40dp top margin are skipped.
            if (y < CommonUtil.dip2px(mContext, 40)) {
                continue;
            }
            textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));
            // Labels start at the left edge, with the baseline 4dp below the tick height so the
            // text sits roughly centred on it.
            canvas.drawText(String.valueOf(value), 0, y + CommonUtil.dip2px(mContext, 4), textP);
        }
    }

}
