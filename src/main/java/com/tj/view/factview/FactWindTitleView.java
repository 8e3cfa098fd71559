/*
 * Draws the left-hand scale of a wind chart: the unit text at the top, a vertical axis line at
 * 35dp, and integer tick labels. setData keeps entries whose factWind isn't the 999999 marker,
 * finds the range, picks a tick step from the span and pads the top by one step. onDraw places
 * ticks with the same bottom margin and scale rule that FactVisibleView uses for its points.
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
import com.tj.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 实况风力绘制--左边风力标题绘制
 */
public class FactWindTitleView extends View {
    /** 主画笔-折线 */
    private Paint lineP;
    /** 文字的画笔 */
    private Paint textP;
    /** 数据 */
    private List<FactDto> dataList = new ArrayList<>();

    /**
     * Kept for dp conversion through CommonUtil.dip2px and for colour resources.
     */
    private Context mContext;

    public FactWindTitleView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactWindTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FactWindTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * 画笔初始化
     */
    private void init() {
        lineP = new Paint();
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeCap(Paint.Cap.ROUND);
        lineP.setAntiAlias(true);

        textP = new Paint();
        textP.setAntiAlias(true);

    }

    private String unit;
    /**
     * The minimum scan starts from this field's current value, 0 at first, and only ever lowers
     * it, so the axis floor is 0 or the smallest reading below it.
     */
    private float minValue = 0;
    private float maxValue = 0;
    private int totalDivider = 5;
    private int itemDivider = 1;
    private float invalidValue = 999999;

    public void setData(String unit, List<FactDto> data) {
        this.unit = unit;
        // Empty input returns before the clear, keeping the previous series; the unit is still
        // replaced.
        if (data.isEmpty()) {
            return;
        }
        dataList.clear();
        for (int i = 0; i < data.size(); i++) {
            FactDto tmpDto = data.get(i);

            if (tmpDto.factWind != invalidValue) {
                dataList.add(tmpDto);
            }
        }
        if (dataList.isEmpty()) {
            return;
        }
        maxValue = dataList.get(0).factWind;
        for (int i = 0; i < dataList.size(); i++) {
            FactDto tmpDto = dataList.get(i);
            if (maxValue <= tmpDto.factWind) {
                maxValue = tmpDto.factWind;
            }
            if (minValue >= tmpDto.factWind) {
                minValue = tmpDto.factWind;
            }
        }

        LogUtil.INSTANCE.d(maxValue + "");
        // An all-zero series gets a fixed 0 to 5 axis with the default steps, and the dividers
        // are reset to their defaults.
        if (maxValue == 0 && minValue == 0) {
            maxValue = 5;
            minValue = 0;
            totalDivider = 5;
            itemDivider = 1;
        } else {
            // Truncated span, never less than 1, so the heights in onDraw always have a
            // non-zero divider.
            totalDivider = Math.max(1, (int) (maxValue - minValue));
            // The step grows by 1 for each band of 5 in the span, capped at 10. A span of 12 gives
            // 3, so min 0 and max 12 become a padded max of 15 with ticks 0, 3, 6, 9, 12, 15; a
            // span of 50 gives 10.
            if (totalDivider <= 5) {
                itemDivider = 1;
            } else if (totalDivider <= 10) {
                itemDivider = 2;
            } else if (totalDivider <= 15) {
                itemDivider = 3;
            } else if (totalDivider <= 20) {
                itemDivider = 4;
            } else if (totalDivider <= 25) {
                itemDivider = 5;
            } else if (totalDivider <= 30) {
                itemDivider = 6;
            } else if (totalDivider <= 35) {
                itemDivider = 7;
            } else if (totalDivider <= 40) {
                itemDivider = 8;
            } else if (totalDivider <= 45) {
                itemDivider = 9;
            } else {
                itemDivider = 10;
            }
            maxValue = maxValue + itemDivider;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        // 控件高度
        float viewHeight = getHeight();
        //实际画图的高度
        float realHeight = viewHeight - CommonUtil.dip2px(mContext, 120);
        //图形的左边距
        float paddingL = CommonUtil.dip2px(mContext, 35);

        // A value v maps to prebottomHeight + (maxValue - v) * realHeight / totalDivider, which
        // puts the minimum at viewHeight - 40dp.
        float premaxHeight = Math.abs(maxValue - minValue) * realHeight
                / totalDivider;
        //最大值以下的高
        float prebottomHeight = viewHeight - CommonUtil.dip2px(mContext, 40)
                - premaxHeight;


        textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
        textP.setTextSize(CommonUtil.dip2px(mContext, 14));
        // The unit is drawn at the top-left with its baseline 20dp down.
        canvas.drawText(unit, 0, CommonUtil.dip2px(mContext, 20), textP);

        // 画左边Y轴
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        lineP.setColor(0xff707070);
        // The axis runs from the bottom margin at viewHeight - 40dp up to 40dp from the top.
        canvas.drawLine(paddingL, viewHeight - CommonUtil.dip2px(mContext, 40), paddingL, CommonUtil.dip2px(mContext, 40), lineP);

        // Ticks step by itemDivider from the truncated minimum to the padded max; any tick that
        // would land within 40dp of the top is skipped.
        for (int i = (int) minValue; i <= maxValue; i += itemDivider) {

            float y2 = prebottomHeight + (Math.abs(maxValue - i) * realHeight / totalDivider);
            //顶部以上不绘制刻度文字
            if (y2 < CommonUtil.dip2px(mContext, 40)) {
                continue;
            }

            //Y轴字体颜色
            textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));

            // Labels start 15dp from the left, with the baseline 4dp below the tick so the 12dp
            // text roughly centres on it.
            canvas.drawText(i + "", CommonUtil.dip2px(mContext, 15), y2
                    + CommonUtil.dip2px(mContext, 4), textP);
        }
    }
}
