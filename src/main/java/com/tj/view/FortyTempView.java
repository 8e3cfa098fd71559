/*
 * Draws a multi-day temperature chart with two smoothed curves, one for daily highs and one for
 * daily lows, on a shared vertical scale. setData copies the list and finds rounded bounds and the
 * label step. onDraw then maps each day to screen positions, stores those positions back into the
 * WeatherDto objects, and paints labels, curves and a tooltip for the selected day. onTouchEvent
 * relies on the positions and column width left by the last onDraw, and it redraws with the tapped
 * day as currentIndex.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.ztqtj.R;
import com.tj.dto.WeatherDto;
import com.tj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class FortyTempView extends View {

    private Context mContext;

    /**
     * Holds the view's own list, but the WeatherDto objects in it are the caller's, and onDraw
     * writes their highX, highY, lowX and lowY fields.
     */
    private List<WeatherDto> tempList = new ArrayList<WeatherDto>();

    /**
     * After setData these are the ceiling of the highest high and the floor of the lowest low, not
     * raw readings, and they fix the top and bottom of the plot.
     */
    private double maxTemp = 0;
    private double minTemp = 0;


    private Paint lineP = null;
    private Paint textP = null;

    private double totalDivider = 0;
    private double itemDivider = 1; // 间隔

    /**
     * Replaced by the point spacing on every onDraw; touch hit-testing uses half of it on each
     * side of a point.
     */
    private float columnWidth = 60;

    /**
     * Index of the highlighted day; setData resets it to 0.
     */
    private int currentIndex = 0;

    public FortyTempView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FortyTempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FortyTempView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * An empty list is ignored and the previous data stays. Nothing is invalidated here, so new
     * data shows on the next draw. Example: highs peaking at 29.4 and lows down to 12.6 give
     * maxTemp 30, minTemp 13, totalDivider 17 and itemDivider 8.5.
     */
    public void setData(List<WeatherDto> list) {
        if (list.isEmpty()) {
            return;
        }

        tempList.clear();
        tempList.addAll(list);
        currentIndex = 0;

        maxTemp = tempList.get(0).maxTemp;
        minTemp = tempList.get(0).minTemp;

        for (int i = 0; i < tempList.size(); i++) {
            if (maxTemp <= tempList.get(i).maxTemp) {
                maxTemp = tempList.get(i).maxTemp;
            }
            if (minTemp >= tempList.get(i).minTemp) {
                minTemp = tempList.get(i).minTemp;
            }
        }
        minTemp = Math.floor(minTemp);

        maxTemp = Math.ceil(maxTemp);
        if (maxTemp == minTemp) {
            maxTemp = minTemp + 1;
        }

        totalDivider = maxTemp - minTemp;
        itemDivider = totalDivider / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 宽
        float totalWidth = getWidth();
        // 高
        float totalHeight = getHeight();
        // 用于绘制的高度
        float userHeight = totalHeight - CommonUtil.dip2px(mContext, 100);
        // maxTemp lands at the top 50 dp offset, and because userHeight removes 100 dp, minTemp
        // lands 50 dp above the bottom, leaving room for the date row and base line.
        float highYK = CommonUtil.dip2px(mContext, 50);
        float lowYK = CommonUtil.dip2px(mContext, 50);

        int len = tempList.size();

        float left = CommonUtil.dip2px(mContext, 30);
        float right = CommonUtil.dip2px(mContext, 10);

        // The first point sits at left and the last at totalWidth - right, with len - 1 equal gaps
        // between them. Example: 1000 px wide, 90 px left and 30 px right margins and 40 days give
        // gaps of 880 / 39, about 22.6 px.
        float itemWidth = (totalWidth - left - right) / (len - 1);

        columnWidth = itemWidth;

        for (int i = 0; i < len; i++) {
            WeatherDto weatherDto = tempList.get(i);
            weatherDto.highX = left + itemWidth * i;
            // Linear map where higher temperatures get smaller y, so they sit nearer the top.
            weatherDto.highY = (float) (userHeight * Math.abs(maxTemp - weatherDto.maxTemp) / totalDivider) + highYK;

            weatherDto.lowX = weatherDto.highX;
            // Lows use the same scale as highs, measured from maxTemp, so both curves share one
            // axis. When all values are equal, the range is widened to one degree so totalDivider
            // is never 0.
            weatherDto.lowY = (float) (userHeight * Math.abs(maxTemp - weatherDto.minTemp) / totalDivider + lowYK);

            // Dates are labelled only at indices 3, 13, 23 and so on, centred under the point and
            // drawn just above the bottom edge.
            if (i % 10 == 3) {
                textP.setColor(0xffc0c4cc);
                textP.setTextSize(CommonUtil.dip2px(mContext, 12));
                float dateWidth = textP.measureText(weatherDto.date);
                canvas.drawText(weatherDto.date, weatherDto.highX - dateWidth / 2, totalHeight - CommonUtil.dip2px(mContext, 5), textP);
            }
        }



        textP.setColor(0xffc0c4cc);
        textP.setTextSize(CommonUtil.dip2px(mContext, 14));
        String unit = "℃";
        // Unit symbol in the top-left corner, above the temperature labels.
        canvas.drawText(unit, 0, CommonUtil.dip2px(mContext, 10), textP);
        textP.setTextSize(CommonUtil.dip2px(mContext, 12));

        // Labels are drawn at minTemp, the midpoint and maxTemp, because itemDivider is half the
        // range. Example: 10..30 gives 10, 20, 30. With no days, itemDivider is still 0 and only
        // one label pass is made.
        for (double i = minTemp; i <= maxTemp; i += itemDivider) {

            float winY = (float) (userHeight * Math.abs(maxTemp - i) / totalDivider + highYK);
            // Labels print the double as it is, e.g. "21.5" or "30.0".
            canvas.drawText(i + "", 0, winY, textP);
            if (itemDivider <= 0) {
                break;
            }
        }

        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        lineP.setColor(ContextCompat.getColor(mContext, R.color.gray));
        canvas.drawLine(0, totalHeight - CommonUtil.dip2px(mContext, 20), totalWidth - right, totalHeight - CommonUtil.dip2px(mContext, 20), lineP);

        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));
        // Each segment is a cubic Bezier whose two control points sit at the horizontal midpoint,
        // one at the start's height and one at the end's. The curve therefore leaves and enters
        // every point flat and forms an S between different values. Lows are painted before highs
        // in each segment, so a high segment covers a low one where they cross.
        for (int i = 0; i < len - 1; i++) {
            float startX = tempList.get(i).lowX;
            float startY = tempList.get(i).lowY;

            float endX = tempList.get(i + 1).lowX;
            float endY = tempList.get(i + 1).lowY;

            float controlX1 = (startX + endX) / 2;
            float controlY1 = startY;

            float controlX2 = controlX1;
            float controlY2 = endY;

            Path path = new Path();
            path.moveTo(startX, startY);
            path.cubicTo(controlX1, controlY1, controlX2, controlY2, endX, endY);
            lineP.setColor(ContextCompat.getColor(mContext, R.color.low_color));
            canvas.drawPath(path, lineP);

            startX = tempList.get(i).highX;
            startY = tempList.get(i).highY;

            endX = tempList.get(i + 1).highX;
            endY = tempList.get(i + 1).highY;

            controlX1 = (startX + endX) / 2;
            controlY1 = startY;

            controlX2 = controlX1;
            controlY2 = endY;

            path = new Path();
            path.moveTo(startX, startY);
            path.cubicTo(controlX1, controlY1, controlX2, controlY2, endX, endY);
            lineP.setColor(ContextCompat.getColor(mContext, R.color.high_color));
            canvas.drawPath(path, lineP);
        }

        // 绘制选中
        if (tempList.isEmpty()) {
            return;
        }
        WeatherDto weatherDto = tempList.get(currentIndex);
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
        canvas.drawLine(weatherDto.highX, 0, weatherDto.highX, totalHeight - CommonUtil.dip2px(mContext, 20), lineP);
        // A wide white round point under a narrower coloured one gives each selected point a white
        // ring; the round cap set in init makes the points circles.
        lineP.setStyle(Paint.Style.FILL);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 8));
        lineP.setColor(ContextCompat.getColor(mContext, R.color.white));
        canvas.drawPoint(weatherDto.highX, weatherDto.highY, lineP);
        canvas.drawPoint(weatherDto.lowX, weatherDto.lowY, lineP);

        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 5));
        lineP.setColor(ContextCompat.getColor(mContext, R.color.high_color));
        canvas.drawPoint(weatherDto.highX, weatherDto.highY, lineP);

        lineP.setColor(ContextCompat.getColor(mContext, R.color.low_color));
        canvas.drawPoint(weatherDto.lowX, weatherDto.lowY, lineP);
        // This blue stays on the paint for the tooltip box drawn below.
        lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));

        textP.setColor(0xffffffff);
        textP.setTextSize(CommonUtil.dip2px(mContext, 14));
        String temp = weatherDto.date + "  " + weatherDto.maxTemp + "~" + weatherDto.minTemp + "℃";
        float textWidth = textP.measureText(temp);
        // Days in the left half get a tooltip extending to the right of the line, the others one
        // extending to the left, so the box stays inside the view. The extra 10 dp rectangle
        // squares off the rounded corners on the side touching the line.
        if (currentIndex < len / 2) {
            canvas.drawRoundRect(new RectF(weatherDto.highX, 0, weatherDto.highX + textWidth + CommonUtil.dip2px(mContext, 15), CommonUtil.dip2px(mContext, 25)),
                    CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
            canvas.drawRect(weatherDto.highX, 0, weatherDto.highX + CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 25), lineP);

            // A baseline 17 dp down a 25 dp tall box roughly centres the 14 dp text, with 5 dp
            // padding from the box edge.
            canvas.drawText(temp, weatherDto.highX + CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 17), textP);
        } else {
            canvas.drawRoundRect(new RectF(weatherDto.highX - textWidth - CommonUtil.dip2px(mContext, 15), 0, weatherDto.highX, CommonUtil.dip2px(mContext, 25)),
                    CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
            canvas.drawRect(weatherDto.highX - CommonUtil.dip2px(mContext, 10), 0, weatherDto.highX, CommonUtil.dip2px(mContext, 25), lineP);

            canvas.drawText(temp, weatherDto.highX - textWidth - CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 17), textP);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        event.getY();
        // Only the finger lift selects. A tap counts when x lies within half a column of a day's
        // stored highX, and the first matching day wins.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            for (int i = 0; i < tempList.size(); i++) {
                WeatherDto weatherDto = tempList.get(i);
                if (x > (weatherDto.highX - columnWidth / 2) && x < (weatherDto.highX + columnWidth / 2)) {
                    currentIndex = i;
                    postInvalidate();
                    break;
                }
            }
        }

        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view so that ACTION_UP arrives.
        return true;
    }
}
