/*
 * Draws the vertical scale for an air pressure chart, with the range fitted to the data. setData
 * drops sentinel readings and finds the lowest and highest remaining factPressure. It then picks a
 * tick step from their span and raises the top by one step. onDraw lays ticks from the lowest
 * reading upward using those fields and skips any tick that would land above the axis top, 40dp
 * below the view's top, because the raised top can map higher than that.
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

public class FactPressureTitleView extends View {
    private Paint lineP;
    private Paint textP;

    private List<FactDto> dataList = new ArrayList<>();

    /**
     * Defaults used before any fit. When every reading is 0 they are restored, apart from
     * totalDivider.
     */
    private float minValue = 500;
    private float maxValue = 1000;
    private int totalDivider = 1000;
    private int itemDivider = 100;
    private String unit;

    private Context mContext;

    private float invalidValue = 999999;

    public FactPressureTitleView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public FactPressureTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public FactPressureTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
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

    public void setData(String unit, List<FactDto> dataList) {
        this.unit = unit;
        if (dataList.isEmpty())
            return;

        this.dataList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            FactDto item = dataList.get(i);
            if (item.factPressure != invalidValue)
                this.dataList.add(item);
        }

        // An input holding only sentinels leaves the list empty. The scale is then kept as it was
        // and onDraw draws nothing.
        if (this.dataList.isEmpty())
            return;

        maxValue = this.dataList.get(0).factPressure;
        minValue = this.dataList.get(0).factPressure;
        // One pass from the first item keeps both extremes. A single reading, say 1013.2, gives a
        // span of 0 held at 1, a step of 1 and a scale from 1013.2 to 1014.2.
        for (int i = 0; i < this.dataList.size(); i++) {
            FactDto item = this.dataList.get(i);
            if (maxValue <= item.factPressure)
                maxValue = item.factPressure;
            if (minValue >= item.factPressure)
                minValue = item.factPressure;
        }

        // 配置y轴显示坐标的范围和刻度间隔
        if (maxValue == 0 && minValue == 0) {
            maxValue = 1000;
            minValue = 500;
            itemDivider = 100;
        } else {
            // totalDivider is the data span truncated to an int. It divides pixel offsets in
            // onDraw, so it is kept at 1 or more.
            totalDivider = Math.max(1, (int) (maxValue - minValue));
            // Every branch gives a step of at least 1, so the tick loop in onDraw always advances.
            // Spans up to 5 step by 1, and from 6 to 500 the integer fifth is at least 1; for
            // example, a span of 7 steps by 1 and a span of 320 steps by 64.
            if (totalDivider <= 5) {
                itemDivider = 1;
            } else if (totalDivider <= 500) {
                itemDivider = totalDivider / 5; // a fifth of the span, 100 at 500
            } else if (totalDivider <= 1000) {
                itemDivider = 200;
            } else if (totalDivider <= 1500) {
                itemDivider = 300;
            } else if (totalDivider <= 2000) {
                itemDivider = 400;
            } else {
                itemDivider = 500;
            }

            // Adding one step raises the top so the highest reading sits below it. Example:
            // readings from 900 to 1000 give a span of 100, a step of 20 and a scale of
            // 900..1020.
            maxValue = maxValue + itemDivider;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dataList.isEmpty())
            return;

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float drawWidth = viewWidth - CommonUtil.dip2px(mContext, 35);// 曲线的可绘制宽度
        // Because maxValue sits one step above the data, the scale covers more than totalDivider
        // units and itemHeight exceeds yDrawWidth. With the 900..1020 scale, itemHeight is 1.2 ×
        // yDrawWidth: 900 lands 40dp above the bottom and 1000 lands 80dp from the top. 1020 lands
        // 0.2 × yDrawWidth higher still, so it is skipped once yDrawWidth passes 200dp.
        float yDrawWidth = viewHeight - CommonUtil.dip2px(mContext, 120);

        float paddingLeft = CommonUtil.dip2px(mContext, 35);
        float paddingRight = CommonUtil.dip2px(mContext, 0);

        // 刻度范围对应的总高度
        float itemHeight = yDrawWidth * Math.abs(maxValue - minValue) / totalDivider;
        // 最高值的点对应的y坐标。
        float startHeight = (viewHeight - CommonUtil.dip2px(mContext, 40)) - itemHeight;

        textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
        textP.setTextSize(CommonUtil.dip2px(mContext, 14));

        // 绘制单位
        canvas.drawText(unit, 0, CommonUtil.dip2px(mContext, 20), textP);

        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        lineP.setColor(0xFF707070);
        // 绘制y轴。
        canvas.drawLine(paddingLeft, viewHeight - CommonUtil.dip2px(mContext, 40), paddingLeft, (float) CommonUtil.dip2px(mContext, 40), lineP);

        // 绘制每个y轴刻度上的值
        for (int i = (int) minValue; i <= maxValue; i += itemDivider) {
            // 刻度值在y轴上对应的y坐标
            float itemStartHeight = startHeight + (Math.abs(maxValue - i) * yDrawWidth / totalDivider);
            // 超出顶部绘制区域的刻度不绘制
            if (itemStartHeight < CommonUtil.dip2px(mContext, 40))
                continue;

            // Ticks start at minValue cast to int and are printed as integers, so a minimum of
            // 903.7 gives a first label of 903.
            textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));

            // 绘制单个坐标点对应的y值
            canvas.drawText(i + "", 0, itemStartHeight + CommonUtil.dip2px(mContext, 4), textP);

        }
    }
}
