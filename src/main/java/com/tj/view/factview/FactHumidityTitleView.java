/*
 * Draws the fixed vertical scale for a humidity chart: the unit text at the top left, a vertical
 * axis line, and labels from 0 to 100 in steps of 20. setData keeps only readings whose
 * factHumidity differs from the 999999 sentinel. onDraw draws nothing until at least one such
 * reading is held. The label positions use the same height arithmetic as FactHumidityView, so
 * labels and grid lines match when both views have the same height.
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

public class FactHumidityTitleView extends View {
    private Paint lineP;
    private Paint textP;

    private List<FactDto> dataList = new ArrayList<>();

    private float minValue = 0;
    private float maxValue = 100;
    private int totalDivider = 100;
    private int itemDivider = 20;
    private String unit;

    private Context mContext;

    private float invalidValue = 999999;

    public FactHumidityTitleView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public FactHumidityTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public FactHumidityTitleView(Context context, AttributeSet attrs, int defStyle) {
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

    /**
     * An empty input returns before the clear, so the previous readings stay and are drawn again,
     * while the unit is replaced either way; no redraw is requested here.
     */
    public void setData(String unit, List<FactDto> dataList) {
        this.unit = unit;
        if (dataList.isEmpty())
            return;

        this.dataList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            FactDto item = dataList.get(i);
            if (item.factHumidity != invalidValue)
                this.dataList.add(item);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dataList.isEmpty())
            return;

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float drawWidth = viewWidth - CommonUtil.dip2px(mContext, 25);// 曲线的可绘制宽度
        // yDrawWidth is the plot height. With the 0..100 range and totalDivider 100, itemHeight
        // equals yDrawWidth, so startHeight works out to 80dp from the top: value 100 sits there
        // and value 0 sits 40dp above the bottom.
        float yDrawWidth = viewHeight - CommonUtil.dip2px(mContext, 120);

        float paddingLeft = CommonUtil.dip2px(mContext, 25);
        float paddingRight = 0;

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
        // The axis runs from 40dp above the bottom up to 40dp below the top, slightly beyond the
        // 80dp where the top label sits.
        lineP.setColor(0xFF707070);
        // 绘制y轴。
        canvas.drawLine(paddingLeft, viewHeight - CommonUtil.dip2px(mContext, 40), paddingLeft, (float) CommonUtil.dip2px(mContext, 40), lineP);

        // 绘制每个y轴刻度上的值
        for (int i = (int) minValue; i <= maxValue; i += itemDivider) {
            // 刻度值在y轴上对应的y坐标
            float itemStartHeight = startHeight + (Math.abs(maxValue - i) * yDrawWidth / totalDivider);

            // Each baseline is lowered 4dp from its tick y so the 12dp text sits on the tick;
            // value 60, for example, lands 40% of yDrawWidth below the label for 100.
            textP.setColor(ContextCompat.getColor(mContext, R.color.text_color4));
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));

            // 绘制单个坐标点对应的y值
            canvas.drawText(i + "", 0, itemStartHeight + CommonUtil.dip2px(mContext, 4), textP);

        }
    }
}
