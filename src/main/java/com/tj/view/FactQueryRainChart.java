/*
 * Draws a rain statistics chart: a yellow line of each item's factRain over pairs of blue and
 * green columns for factRain3 and factRain6, plus a colour legend, left and bottom axes, y tick
 * labels and a time label under each column. setData copies the list and works out the vertical
 * scale from all three series: maxValue, minValue, the tick step itemDivider and the top tick
 * totalDivider. onDraw maps each value to pixels with that scale, stores the positions on the
 * FactDto items, and then draws. The legend shows endYear for the line and the startYear~endYear
 * span for the two column series.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tj.dto.FactDto;
import com.tj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 实况雨量统计图表
 */
public class FactQueryRainChart extends View {

    private Context mContext;
    /**
     * Holds the items from the last non-empty setData call; onDraw writes pixel positions (x, y,
     * y1, y2) into these same FactDto objects on every draw.
     */
    private List<FactDto> dataList = new ArrayList<>();

    /**
     * The vertical scale spans |maxValue| + |minValue|; setData pads maxValue by one tick step
     * above the rounded data maximum.
     */
    private float maxValue = 100;
    private float minValue = 0;
    /**
     * totalDivider is the highest y tick value drawn and itemDivider is the step between ticks;
     * the defaults 5 and 1 stay until setData sees a non-zero value.
     */
    private int totalDivider = 5;
    private int itemDivider = 1;
    private Paint lineP;
    private Paint textP;
    private float columnWidth = 60;

    // 当前显示的点
    private int currentIndex = 0;

    // 统计起止年份
    private int startYear = 0;
    private int endYear = 0;

    public FactQueryRainChart(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactQueryRainChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FactQueryRainChart(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // 结束年份为当前年，起始年份为前两年
        Calendar c = Calendar.getInstance();
        endYear = c.get(Calendar.YEAR);
        startYear = endYear - 2;
    }

    /**
     * An empty list returns before the clear, so the previous data and scale are kept.
     */
    public void setData(List<FactDto> list) {

        if (list.isEmpty()) {
            return;
        }

        dataList.clear();
        dataList.addAll(list);

        if (dataList.isEmpty()) {
            return;
        }

        // maxValue is seeded from the first factRain and raised by any larger value in the three
        // series; minValue is not reseeded, so it keeps its current value (0 at first) and can
        // only move down.
        maxValue = dataList.get(0).factRain;
        for (int i = 0; i < dataList.size(); i++) {
            FactDto dto = dataList.get(i);
            if (maxValue <= dto.factRain) {
                maxValue = dto.factRain;
            }
            if (maxValue <= dto.factRain3) {
                maxValue = dto.factRain3;
            }
            if (maxValue <= dto.factRain6) {
                maxValue = dto.factRain6;
            }
            if (minValue >= dto.factRain) {
                minValue = dto.factRain;
            }
            if (minValue >= dto.factRain3) {
                minValue = dto.factRain3;
            }
            if (minValue >= dto.factRain6) {
                minValue = dto.factRain6;
            }
        }

        // 坐标等分份数
        if (maxValue == 0 && minValue == 0) {
            // When every value is zero, the scale falls back to 0–100, which keeps the divisor
            // |maxValue| + |minValue| in onDraw from being zero.
            maxValue = 100;
            minValue = 0;
        } else {
            // The top tick is the data maximum rounded up, and the step grows by 10 for every 50
            // of range, up to 100: a maximum of 87.3 gives totalDivider 88 and itemDivider 20.
            totalDivider = (int) Math.ceil(Math.abs(maxValue));

            if (totalDivider <= 50) {
                itemDivider = 10;
            } else if (totalDivider <= 100) {
                itemDivider = 20;
            } else if (totalDivider <= 150) {
                itemDivider = 30;
            } else if (totalDivider <= 200) {
                itemDivider = 40;
            } else if (totalDivider <= 250) {
                itemDivider = 50;
            } else if (totalDivider <= 300) {
                itemDivider = 60;
            } else if (totalDivider <= 350) {
                itemDivider = 70;
            } else if (totalDivider <= 400) {
                itemDivider = 80;
            } else if (totalDivider <= 450) {
                itemDivider = 90;
            } else {
                itemDivider = 100;
            }

            // Adds one step of headroom above the highest value, so 87.3 gives a scale top of 88 +
            // 20 = 108.
            maxValue = (float) (Math.ceil(maxValue) + itemDivider);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dataList.isEmpty()) {
            return;
        }

        float h = getWidth();
        float w = getHeight();

        // 水平坐标轴的长度
        float xWidth = h - CommonUtil.dip2px(mContext, 45);
        // Because the mapping adds the 30dp offset coordinateOriginY2, a value of 0 lands at w -
        // 65dp + 30dp = w - 35dp, which is coordinateOriginY, so columns start on the bottom axis.
        float yHeight = w - CommonUtil.dip2px(mContext, 65);

        // 坐标轴起始点X
        float coordinateOriginX = CommonUtil.dip2px(mContext, 30);
        // 坐标轴起始点Y
        float coordinateOriginY = w - CommonUtil.dip2px(mContext, 35);
        // 纵坐标轴顶端
        float coordinateTopY = CommonUtil.dip2px(mContext, 35);
        // 上部空出点
        float coordinateOriginY2 = CommonUtil.dip2px(mContext, 30);

        int size = dataList.size();
        // Each item gets an equal share of the plot width, and its x is the column centre: a width
        // of 300 over 12 items gives 25 per column and a first centre at originX + 12.5.
        columnWidth = xWidth / size;
        for (int i = 0; i < size; i++) {
            FactDto dto = dataList.get(i);
            dto.x = columnWidth * i + coordinateOriginX + columnWidth / 2;
            // Maps a value linearly onto the plot height: with yHeight 200, scale 0–108 and
            // factRain 54, y = 200 - 54 * 200 / 108 + offset = 100 + offset. Absolute values are
            // used, so a negative reading is drawn by its magnitude.
            dto.y = yHeight - (Math.abs(dto.factRain) * yHeight)
                    / (Math.abs(maxValue) + Math.abs(minValue)) + coordinateOriginY2;
            dto.y1 = yHeight - (Math.abs(dto.factRain3) * yHeight)
                    / (Math.abs(maxValue) + Math.abs(minValue)) + coordinateOriginY2;
            dto.y2 = yHeight - (Math.abs(dto.factRain6) * yHeight)
                    / (Math.abs(maxValue) + Math.abs(minValue)) + coordinateOriginY2;
            dataList.set(i, dto);
        }

        // 头部说明
        textP.setColor(Color.parseColor("#b6c5d7"));
        textP.setTextSize(CommonUtil.dip2px(mContext, 14));
        // Legend rows are yellow for the current-year line, blue for the historical monthly mean
        // and green for the historical monthly maximum; the series below reuse the same colours.
        canvas.drawText("雨量", 0, CommonUtil.dip2px(mContext, 12.5f), textP);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        lineP.setStyle(Paint.Style.FILL);
        lineP.setColor(Color.parseColor("#facb63"));
        canvas.drawRect(CommonUtil.dip2px(mContext, 40), CommonUtil.dip2px(mContext, 0),
                CommonUtil.dip2px(mContext, 55), CommonUtil.dip2px(mContext, 15), lineP);
        canvas.drawText(endYear + "年", CommonUtil.dip2px(mContext, 65),
                CommonUtil.dip2px(mContext, 12.5f), textP);
        lineP.setColor(Color.parseColor("#5470c6"));
        canvas.drawRect(CommonUtil.dip2px(mContext, 40), CommonUtil.dip2px(mContext, 25),
                CommonUtil.dip2px(mContext, 55), CommonUtil.dip2px(mContext, 40), lineP);
        canvas.drawText("历史同期月平均降水量(" + startYear + "~" + endYear + "年)", CommonUtil.dip2px(mContext, 65),
                CommonUtil.dip2px(mContext, 37.5f), textP);
        lineP.setColor(Color.parseColor("#91cc75"));
        canvas.drawRect(CommonUtil.dip2px(mContext, 40), CommonUtil.dip2px(mContext, 50),
                CommonUtil.dip2px(mContext, 55), CommonUtil.dip2px(mContext, 65), lineP);
        canvas.drawText("历史同期月最大降水量(" + startYear + "~" + endYear + "年)", CommonUtil.dip2px(mContext, 65),
                CommonUtil.dip2px(mContext, 62.5f), textP);

        // 绘制边框
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setColor(Color.parseColor("#707070"));
        // 左
        canvas.drawLine(coordinateOriginX, coordinateTopY,
                coordinateOriginX, coordinateOriginY, lineP);
        // 下
        canvas.drawLine(coordinateOriginX, coordinateOriginY,
                h - CommonUtil.dip2px(mContext, 20), coordinateOriginY, lineP);

        // 绘制y坐标刻度
        for (int i = (int) minValue; i <= totalDivider; i += itemDivider) {
            // Tick labels use the same mapping as the data, so they line up with the columns; with
            // minValue 0, totalDivider 88 and step 20, the labels are 0, 20, 40, 60 and 80.
            float itemY = yHeight - (Math.abs(i) * yHeight) / (Math.abs(maxValue) + Math.abs(minValue)) + coordinateOriginY2;
            textP.setColor(Color.parseColor("#b6c5d7"));
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));
            canvas.drawText("" + i, 0, itemY + CommonUtil.dip2px(mContext, 4), textP);
        }

        // 绘制圆柱和时间
        for (int i = 0; i < size; i++) {
            FactDto dto = dataList.get(i);
            lineP.setStyle(Paint.Style.FILL);
            lineP.setColor(Color.parseColor("#5470c6"));
            // The blue factRain3 column runs from a third of the column width left of centre to
            // 2dp short of the centre, down to the axis; the green factRain6 column mirrors it on
            // the right, leaving a 4dp gap.
            canvas.drawRect(dto.x - columnWidth / 3, dto.y1, dto.x - CommonUtil.dip2px(mContext, 2), coordinateOriginY, lineP);
            lineP.setColor(Color.parseColor("#91cc75"));
            canvas.drawRect(dto.x + CommonUtil.dip2px(mContext, 2), dto.y2, dto.x + columnWidth / 3, coordinateOriginY, lineP);

            // 时间
            if (!TextUtils.isEmpty(dto.factTime)) {
                textP.setColor(Color.parseColor("#b6c5d7"));
                textP.setTextSize(CommonUtil.dip2px(mContext, 14));
                // Centres the time label on the column by subtracting half its measured width.
                canvas.drawText(dto.factTime, dto.x - textP.measureText(dto.factTime) / 2, w - CommonUtil.dip2px(mContext, 20), textP);
            }
        }

        // 绘制折线
        for (int i = 0; i < size - 1; i++) {
            // The factRain line is drawn one segment at a time after the columns, so it sits on
            // top of them; a single item draws no segment.
            FactDto p1 = dataList.get(i);
            FactDto p2 = dataList.get(i + 1);

            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));
            lineP.setStyle(Paint.Style.STROKE);
            lineP.setColor(Color.parseColor("#facb63"));
            Path path = new Path();
            path.moveTo(p1.x, p1.y);
            path.lineTo(p2.x, p2.y);
            canvas.drawPath(path, lineP);

            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 5));
            // The 5dp stroke with the round cap set in init makes drawPoint draw a dot at the
            // start of each segment.
            canvas.drawPoint(p1.x, p1.y, lineP);
        }
    }

}
