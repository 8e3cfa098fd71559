/*
 * Plots per-minute rainfall amounts as a smoothed curve, with reference lines for rain intensity
 * levels and time labels along the bottom. setData appends points and fixes the vertical scale.
 * onDraw then computes each point's x and y, stores them back into the WeatherDto objects, and
 * draws the grid, the curve and the labels from those stored positions. Nothing is drawn until
 * setData has supplied at least one point, and repeated setData calls add to the existing points
 * because the list is never cleared.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.ztqtj.R;
import com.tj.dto.WeatherDto;
import com.tj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class MinuteFallView extends View {
    private Context context;
    private List<WeatherDto> tempList = new ArrayList<>();
    /**
     * The vertical scale divides by abs(maxValue) + abs(minValue). minValue is never changed here,
     * so the scale is maxValue alone.
     */
    private float maxValue = 0, minValue = 0;
    private Paint lineP = null, textP = null;

    /**
     * These thresholds share the units of minuteFall. onDraw positions reference lines at level2
     * and level3.
     */
    private float level1 = 0.05f;//小雨
    private float level2 = 0.15f;//中雨
    private float level3 = 0.35f;//大雨
    /**
     * Each label is drawn at the left edge, next to its reference line.
     */
    private String rain_level1 = "小";
    private String rain_level2 = "中";
    private String rain_level3 = "大";


    public MinuteFallView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MinuteFallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MinuteFallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        lineP = new Paint();
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setAntiAlias(true);
        lineP.setColor(Color.WHITE);
        // Sizes are given in dp and converted to pixels so they look the same on any screen
        // density.
        lineP.setStrokeWidth(CommonUtil.dip2px(context, 1));

        textP = new Paint();
        textP.setAntiAlias(true);
        textP.setColor(ContextCompat.getColor(context, R.color.white));
        textP.setTextSize(CommonUtil.dip2px(context, 12));
    }

    /**
     * 设置初始化数据
     */
    public void setData(List<WeatherDto> temperatureList, String pop) {
        // An empty list leaves both the points and maxValue unchanged.
        if (!temperatureList.isEmpty()) {
            tempList.addAll(temperatureList);

            maxValue = tempList.get(0).minuteFall;
            for (int i = 0; i < tempList.size(); i++) {
                if (maxValue <= tempList.get(i).minuteFall) {
                    maxValue = tempList.get(i).minuteFall;
                }
            }
            // The scale has a floor of 0.5, so light rain is not stretched to full height. For
            // example, a peak of 0.2 keeps the scale at 0.5, so that peak reaches 40% of the chart
            // height.
            if (maxValue <= 0.5f) {
                maxValue = 0.5f;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (tempList.isEmpty()) {
            return;
        }

        float view_width = getWidth();
        float view_height = getHeight();

        float chart_width = view_width - CommonUtil.dip2px(context, 40);
        float chart_height = view_height - CommonUtil.dip2px(context, 30);
        float moveX = CommonUtil.dip2px(context, 20);
        float moveEndX = CommonUtil.dip2px(context, 20);
        float move = CommonUtil.dip2px(context, 10);
        float moveY = CommonUtil.dip2px(context, 20);

        // x、y轴位置定位
        float y_rain = chart_height * maxValue / (Math.abs(maxValue) + Math.abs(minValue));
        int size = tempList.size();
        for (int i = 0; i < size; i++) {
            WeatherDto weatherDto = tempList.get(i);
            // The points are spaced evenly over size-1 intervals. For example, a 300px chart with
            // 121 points puts them 2.5px apart, starting at moveX.
            weatherDto.x = (chart_width / (size - 1)) * i + moveX;
            // Screen y grows downward, so the value is subtracted from chart_height. For example,
            // with a height of 200 and a scale of 0.5, a value of 0.25 lands at 100 + move.
            weatherDto.y = chart_height - (chart_height * Math.abs(weatherDto.minuteFall) / (Math.abs(maxValue) + Math.abs(minValue))) + move;
            tempList.set(i, weatherDto);

        }

        lineP.setColor(Color.WHITE);
        lineP.setStrokeWidth(CommonUtil.dip2px(context, 1));

        // 绘制各等级横线，及对应等级刻度
        float y_rain_level1 = y_rain - (chart_height * Math.abs(level2) / (Math.abs(maxValue) + Math.abs(minValue))) + move;
        canvas.drawLine(moveX, y_rain_level1, view_width - moveEndX, y_rain_level1, lineP);
        canvas.drawText(rain_level1, 0, y_rain_level1 + CommonUtil.dip2px(context, 8), textP);

        float y_rain_level2 = y_rain - (chart_height * Math.abs(level3) / (Math.abs(maxValue) + Math.abs(minValue))) + move;
        canvas.drawLine(moveX, y_rain_level2, view_width - moveEndX, y_rain_level2, lineP);
        canvas.drawText(rain_level2, 0, y_rain_level2 + CommonUtil.dip2px(context, 5), textP);

        // The top label marks the top edge of the chart, where no line is drawn.
        float y_rain_level3 = move;
        canvas.drawText(rain_level3, 0, y_rain_level3, textP);

        // 绘制x轴基线和y轴
        float y_rain0 = y_rain - (chart_height * Math.abs(0) / (Math.abs(maxValue) + Math.abs(minValue))) + move;
        canvas.drawLine(moveX, y_rain0, view_width - moveEndX, y_rain0, lineP);
        // The y axis runs from the top of the view down to the baseline.
        canvas.drawLine(moveX, 0, moveX, y_rain0, lineP);

        // 绘制曲线
        lineP.setColor(0xFFCAFF6D);
        lineP.setStrokeWidth(CommonUtil.dip2px(context, 2));

        for (int i = 0; i < size - 1; i++) {
            float startX = tempList.get(i).x;
            float startY = tempList.get(i).y;

            float stopX = tempList.get(i + 1).x;
            float stopY = tempList.get(i + 1).y;

            // Both control points share the midpoint x, so each segment leaves and enters its
            // points horizontally. Its y never goes beyond the two endpoint values.
            float controlX = (startX + stopX) / 2;

            Path path = new Path();
            path.moveTo(startX, startY);
            path.cubicTo(controlX, startY, controlX, stopY, stopX, stopY);
            canvas.drawPath(path, lineP);
        }

        // 绘制x轴坐标和指定时间text
        for (int m = 0; m < size; m++) {
            WeatherDto weatherDto = tempList.get(m);

            // The first label is left-aligned, the middle one centred and the last one
            // right-aligned, so all three stay inside the view.
            if (m == 0) {
                canvas.drawText("现在", weatherDto.x, y_rain0 + CommonUtil.dip2px(context, 15), textP);
            }

            // This uses integer division: 121 points put the middle label at index 60.
            if (m == size / 2) {
                canvas.drawText("1小时", weatherDto.x - textP.measureText("1小时") / 2, y_rain0 + CommonUtil.dip2px(context, 15), textP);
            }

            if (m == size - 1) {
                canvas.drawText("2小时", weatherDto.x - textP.measureText("2小时"), y_rain0 + CommonUtil.dip2px(context, 15), textP);
            }
        }
    }


}
