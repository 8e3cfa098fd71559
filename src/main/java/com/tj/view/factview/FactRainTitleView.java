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
 * 实况折线
 */
public class FactRainTitleView extends View {

    // 数据列表
    private List<FactDto> dataList = new ArrayList<>();
    // 最大值
    private float maxValue = 5;
    // 最小值
    private float minValue = 0;
    private Context mContext;
    private Paint lineP, textP;
    /**
     * minValue stays at 0, so the scale always starts at 0. totalDivider is the value span mapped
     * onto realHeight, and itemDivider is the step between tick labels.
     */
    private int totalDivider = 5, itemDivider = 1;
    private String unit;
    // 无效值
    private float invalidValue = 999999;


    public FactRainTitleView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactRainTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FactRainTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * An empty list keeps the previous data and scale. Only the maximum is searched, and readings
     * equal to the sentinel are skipped. Example: a maximum of 23.7 gives totalDivider 23 and
     * itemDivider 23 / 5 = 4, so the ticks read 0, 4, 8, 12, 16, 20.
     */
    public void setData(String unit, List<FactDto> list) {

        this.unit = unit;

        if (!list.isEmpty()) {
            // 清除数据
            dataList.clear();
            // 筛选有效的数据
            for (int i = 0; i < list.size(); i++) {
                FactDto item = list.get(i);
                if (item.factRain != invalidValue) {
                    dataList.add(item);
                }
            }

            // 如果数据为空，直接返回
            if (dataList.isEmpty()) {
                return;
            }

            // 初始化最大值
            float maxItem = dataList.get(0).factRain;
            maxValue = maxItem;
            for (int i = 0; i < dataList.size(); i++) {
                FactDto item = dataList.get(i);
                if (maxValue <= item.factRain) {
                    maxValue = item.factRain;
                }
            }
            if (maxValue > 0) {
                // 根据最大与最小的差值进行取值
                totalDivider = (int) (maxValue - minValue);
                // 一格有多大
                itemDivider = totalDivider / 5;
            } else {
                totalDivider = 0;
            }

            // Spans of 5 or less fall back to a fixed 0 to 5 scale with a step of 1. This includes
            // all-zero rain, and it keeps itemDivider above 0 so the tick loop ends. Example: a
            // maximum of 5.9 truncates to 5 and uses this scale.
            if (totalDivider <= 5) {
                maxValue = 5;
                minValue = 0;
                totalDivider = 5;
                itemDivider = 1;
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dataList.isEmpty()) {
            return;
        }

        // 总宽度
        float width = getWidth();
        // 高度
        float height = getHeight();
        // 去除坐标轴，总宽度
        float realWidth = width - CommonUtil.dip2px(mContext, 35);
        // 竖直方向刻度总长度
        float realHeight = height - CommonUtil.dip2px(mContext, 120);
        // 第一个点的横坐标
        float firstX = CommonUtil.dip2px(mContext, 35);
        // 最后一个点与右边的间隔
        float endX = CommonUtil.dip2px(mContext, 0);

        // 初始纵坐标
        float startY = height - CommonUtil.dip2px(mContext, 40) - realHeight * Math.abs(maxValue - minValue) / totalDivider;

        textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
        textP.setTextSize(CommonUtil.dip2px(mContext, 14));
        // drawText positions the baseline, so the unit caption's baseline sits 20dp from the top
        // at the left edge.
        canvas.drawText(unit,
                0,
                CommonUtil.dip2px(mContext, 20),
                textP);

        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        lineP.setColor(0xff707070);
        canvas.drawLine(firstX,
                height - CommonUtil.dip2px(mContext, 40),
                firstX,
                CommonUtil.dip2px(mContext, 40),
                lineP);

        // The loop stops at totalDivider rather than maxValue, so a fractional top such as 23.7
        // gets no label of its own. Each tick uses the same value-to-height mapping as the chart,
        // and ticks that fall in the top 40dp are skipped.
        for (int i = (int) minValue; i <= totalDivider; i += itemDivider) {
            float currentY = startY + realHeight * Math.abs(maxValue - i)
                    / totalDivider;
            LogUtil.INSTANCE.d("aaaaa=" + currentY);
            if (currentY < CommonUtil.dip2px(mContext, 40)) {
                continue;
            }
            textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));
            // Adding 4dp lowers the baseline so the digits sit roughly centred on their value's
            // height.
            canvas.drawText((i) + "",
                    CommonUtil.dip2px(mContext, 15),
                    currentY + CommonUtil.dip2px(mContext, 4),
                    textP);
        }

    }

}
