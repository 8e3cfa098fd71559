/*
 * Draws a visibility line chart. setData drops entries whose factVisible equals the 999999 marker,
 * finds the smallest and largest readings, and derives the value span and grid step. onDraw maps
 * each kept point to screen coordinates and writes them back into the FactDto x and y fields. It
 * then draws dashed grid lines, curved segments and dots coloured by isObs, hour or day labels
 * under each point, and a bubble for the selected point. onTouchEvent reads those stored x values
 * to choose the point nearest a finger lift and asks for a redraw, so selection depends on a
 * previous draw.
 */
package com.tj.view.factview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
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

/**
 * 实况能见度绘制
 */
public class FactVisibleView extends View {
    /** 主画笔-折线 */
    private Paint lineP;
    /** 文字的画笔 */
    private Paint textP;
    /** 辅画笔-虚线 */
    private Paint dashP;
    /** 数据 */
    private List<FactDto> dataList = new ArrayList<>();
    /** 时间格式化 */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("dd日HH时", Locale.CHINA);
    /**
     * sdf2 and sdf3 pull the hour and the day out of a time that sdf1 has parsed; sdf1 expects
     * factTime in the "dd日HH时" shape, e.g. "05日14时".
     */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);
    private SimpleDateFormat sdf3 = new SimpleDateFormat("dd", Locale.CHINA);

    /**
     * Kept so drawing can convert dp to pixels through CommonUtil.dip2px and read string and
     * colour resources.
     */
    private Context mContext;

    public FactVisibleView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FactVisibleView(Context context, AttributeSet attrs, int defStyle) {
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

        dashP = new Paint();
        dashP.setStyle(Paint.Style.STROKE);
        dashP.setStrokeCap(Paint.Cap.ROUND);
        dashP.setAntiAlias(true);
    }

    private String unit;
    /**
     * These defaults apply until setData sees a valid reading; after that maxValue holds the
     * largest reading plus one itemDivider of headroom and minValue the smallest reading.
     */
    private float minValue = 10000;
    private float maxValue = 30000;
    private int totalDivider = 20000;
    private int itemDivider = 5000;
    /**
     * setData drops entries whose factVisible equals this marker, using an exact float comparison.
     */
    private float invalidValue = 999999;

    public void setData(String unit, List<FactDto> data) {
        this.unit = unit;
        // Empty input returns before the clear, so the series already shown stays on screen; only
        // the unit is replaced.
        if (data.isEmpty()) {
            return;
        }
        dataList.clear();
        for (int i = 0; i < data.size(); i++) {
            FactDto tmpDto = data.get(i);

            if (tmpDto.factVisible != invalidValue) {
                dataList.add(tmpDto);
            }
        }
        // When every entry was filtered out the list stays empty and onDraw draws nothing.
        if (dataList.isEmpty()) {
            return;
        }
        maxValue = dataList.get(0).factVisible;
        minValue = dataList.get(0).factVisible;
        for (int i = 0; i < dataList.size(); i++) {
            FactDto tmpDto = dataList.get(i);
            if (maxValue <= tmpDto.factVisible) {
                maxValue = tmpDto.factVisible;
            }
            if (minValue >= tmpDto.factVisible) {
                minValue = tmpDto.factVisible;
            }
        }


        // When the largest reading is 0 or below, maxValue is not padded and both dividers keep
        // their previous values.
        if (maxValue > 0) {
            // Cast truncates. With min 3200 and max 8700: totalDivider 5500, itemDivider 1100,
            // maxValue 9800. It is at least 1, so the heights in onDraw never divide by 0 when
            // all values are equal.
            totalDivider = Math.max(1, (int) (maxValue - minValue));

            // 步长至少为1，否则绘制虚线的循环无法结束
            itemDivider = Math.max(1, totalDivider / 5);

            maxValue = maxValue + itemDivider;
        }
    }

    //一个item的宽度
    private float itemWidth = 60;
    //选中的点的序号
    private int currentIndex = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        // 控件宽度
        float viewWidth = getWidth();
        // 控件高度
        float viewHeight = getHeight();
        //实际画图的宽度
        float realWidth = viewWidth - CommonUtil.dip2px(mContext, 20);
        //实际画图的高度
        float realHeight = viewHeight - CommonUtil.dip2px(mContext, 120);
        //图形的左边距
        float paddingL = CommonUtil.dip2px(mContext, 5);
        //图像的右边界
        float paddingR = CommonUtil.dip2px(mContext, 15);
        //点的数量
        int pointSize = dataList.size();
        //开始绘制
        itemWidth = pointSize > 1 ? realWidth / (pointSize - 1) : realWidth;

        // premaxHeight is the padded span in pixels, and prebottomHeight is where the padded max
        // sits. A value v therefore lands at prebottomHeight + (maxValue - v) * realHeight /
        // totalDivider, which puts the minimum exactly at viewHeight - 40dp. With min 3200, padded
        // max 9800 and totalDivider 5500, the real max 8700 lands one full realHeight above the
        // bottom, about 80dp from the top.
        float premaxHeight = Math.abs(maxValue - minValue) * realHeight
                / totalDivider;
        //最大值以下的高
        float prebottomHeight = viewHeight - CommonUtil.dip2px(mContext, 40)
                - premaxHeight;


        // Points are spaced evenly across realWidth from paddingL. For example, 5 points on 400px
        // give itemWidth 100 and x at paddingL + 0, 100, …, 400; a single point sits at paddingL.
        // The x and y are stored in the shared FactDto objects, which onTouchEvent reads for hit
        // testing.
        for (int i = 0; i < pointSize; i++) {
            FactDto tmpDto = dataList.get(i);
            tmpDto.x = itemWidth * i + paddingL;
            tmpDto.y = prebottomHeight
                    + (Math.abs(maxValue - tmpDto.factVisible) * realHeight / totalDivider);
            dataList.set(i, tmpDto);
        }

        //绘制背景虚线
        for (int i = (int) minValue; i <= maxValue; i += itemDivider) {

            // Grid lines start at the truncated minimum and step by itemDivider up to the padded
            // max, e.g. 3200, 4300, … 9800 for the figures above. They use the same value-to-y
            // mapping as the points, so they stay level with the data.
            float y2 = prebottomHeight
                    + (Math.abs(maxValue - i) * realHeight / totalDivider);

            //顶部以上不绘制虚线
            if (y2 < CommonUtil.dip2px(mContext, 40)) {
                continue;
            }

            // The pattern gives 5px dashes and 5px gaps, with a phase of 1.
            float intervals[] = {5, 5, 5, 5};
            PathEffect effect = new DashPathEffect(intervals, 1);
            dashP.setColor(0xffebf1d8);
            dashP.setStrokeWidth(CommonUtil.dip2px(mContext, 1f));
            dashP.setPathEffect(effect);

            canvas.drawLine(paddingL, y2, viewWidth - paddingR, y2, dashP);
        }

        // 绘制折线
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));
        // Each segment joins point i to point i+1 with a cubic Bézier. Both control points sit at
        // the horizontal midpoint, one at each end's height, so the curve leaves and enters each
        // point flat and stays between the two y values. A segment is skipped when either end's y
        // is 0.
        for (int i = 0; i < pointSize - 1; i++) {
            FactDto tmpX = dataList.get(i);
            FactDto tmpY = dataList.get(i + 1);

            float x1 = tmpX.x;
            float y1 = tmpX.y;
            float x2 = tmpY.x;
            float y2 = tmpY.y;
            float ctrlX1 = (x1 + x2) / 2;
            float ctrlY1 = y1;
            float ctrlX2 = (x1 + x2) / 2;
            float ctrlY2 = y2;
            if (y2 == 0 || y1 == 0 || y2 == 0) {
                continue;
            }

            // 控制点坐标
            Path path = new Path();
            path.moveTo(x1, y1);
            path.cubicTo(ctrlX1, ctrlY1, ctrlX2, ctrlY2, x2, y2);
            // A segment takes its colour from the isObs flag of its left-hand point.
            if (tmpX.isObs) {
                lineP.setColor(0xff5470c6);
            } else {
                lineP.setColor(0xff91cc75);
            }
            canvas.drawPath(path, lineP);
        }


        FactDto tmpDto;
        for (int i = 0; i < pointSize; i++) {

            tmpDto = dataList.get(i);

            // 画点
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 6));
            if (tmpDto.isObs) {
                lineP.setColor(0xff5470c6);
            } else {
                lineP.setColor(0xff91cc75);
            }
            canvas.drawPoint(tmpDto.x, tmpDto.y, lineP);

            // 依次画x轴文字
            try {
                if (!TextUtils.isEmpty(tmpDto.factTime)) {
                    String formatTime = sdf2.format(sdf1.parse(tmpDto.factTime));
                    if (!TextUtils.isEmpty(formatTime)) {
                        textP.setTextSize(CommonUtil.dip2px(mContext, 12));
                        // At midnight the label switches to the day: "05日00时" draws "05" in black
                        // over "日". Any other hour, e.g. "05日14時" style input "05日14时", draws "14"
                        // in the series colour over "时". The two rows sit 20dp and 5dp above the
                        // bottom edge, each centred on the point by half its measured width.
                        if (TextUtils.equals(formatTime, "00")) {
                            textP.setColor(Color.BLACK);
                            formatTime = sdf3.format(sdf1.parse(tmpDto.factTime));
                            float ssW = textP.measureText(formatTime);
                            canvas.drawText(formatTime,
                                    tmpDto.x - ssW / 2, viewHeight - CommonUtil
                                            .dip2px(mContext, 20), textP);
                            formatTime = "日";
                            ssW = textP.measureText("日");
                            canvas.drawText(formatTime, tmpDto.x
                                    - ssW / 2, viewHeight - CommonUtil
                                    .dip2px(mContext, 5), textP);
                        } else {
                            if (tmpDto.isObs) {
                                textP.setColor(0xff5470c6);
                            } else {
                                textP.setColor(0xff91cc75);
                            }
                            float ssW = textP.measureText(formatTime);
                            canvas.drawText(formatTime,
                                    tmpDto.x - ssW / 2, viewHeight - CommonUtil
                                            .dip2px(mContext, 20), textP);
                            formatTime = "时";
                            ssW = textP.measureText(formatTime);
                            canvas.drawText(formatTime, tmpDto.x - ssW / 2,
                                    viewHeight - CommonUtil.dip2px(mContext, 5), textP);
                        }
                    }
                }
            } catch (ParseException e) {
                // A time that doesn't match sdf1 throws here; that point loses its labels but the
                // loop goes on with the rest.
                e.printStackTrace();
            }

        }

        //绘制当前选中的文字提示
        try {
            // currentIndex starts at 0, so the first point is highlighted until a tap. If new data
            // leaves fewer points than the stored index, get throws and the catch below skips the
            // bubble.
            FactDto currentDto = dataList.get(currentIndex);
            textP.setColor(Color.WHITE);
            textP.setTextSize(CommonUtil.dip2px(mContext, 14));

            String time = currentDto.factTime;
            // The reading is cast to int, so 8700.6 shows as 8700, followed by the unit_m string.
            String textStr = time + " " + (int) currentDto.factVisible + mContext.getString(R.string.unit_m);

            float ssW = textP.measureText(textStr);
            lineP.setStyle(Paint.Style.FILL);
            lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
            // Points in the left half get a bubble that extends to the right of the point, and the
            // rest get one that extends to the left, so the box grows toward the middle of the
            // chart. The bubble spans from 35dp to 10dp above the point. The extra square fills
            // the rounded corner nearest the point, so that corner looks like a pointer.
            if (currentIndex < pointSize / 2) {
                //在左边按悬浮框跟手的右边显示文字
                canvas.drawRoundRect(new RectF(currentDto.x, currentDto.y - CommonUtil.dip2px(mContext, 35),
                        currentDto.x + ssW + CommonUtil.dip2px(mContext, 10), currentDto.y - CommonUtil.dip2px(mContext, 10)), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);

                canvas.drawRect(currentDto.x, currentDto.y - CommonUtil.dip2px(mContext, 20),
                        currentDto.x + CommonUtil.dip2px(mContext, 10), currentDto.y - CommonUtil.dip2px(mContext, 10), lineP);

                canvas.drawText(textStr, currentDto.x + CommonUtil.dip2px(mContext, 5), currentDto.y - CommonUtil.dip2px(mContext, 17), textP);
            } else {
                //按悬浮框跟手在左边显示文字
                //绘制背景圆角矩形
                canvas.drawRoundRect(new RectF(currentDto.x - ssW - CommonUtil.dip2px(mContext, 10), currentDto.y - CommonUtil.dip2px(mContext, 35),
                        currentDto.x, currentDto.y - CommonUtil.dip2px(mContext, 10)), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
                //绘制右边角的方形
                canvas.drawRect(currentDto.x - CommonUtil.dip2px(mContext, 10), currentDto.y - CommonUtil.dip2px(mContext, 20),
                        currentDto.x, currentDto.y - CommonUtil.dip2px(mContext, 10), lineP);
                canvas.drawText(textStr, currentDto.x - ssW - CommonUtil.dip2px(mContext, 5), currentDto.y - CommonUtil.dip2px(mContext, 17), textP);

            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP selects a point: the first point whose x lies within half an itemWidth of
        // the lift becomes current, and the view is redrawn. Returning true for every event keeps
        // the whole gesture coming to this view. A lift that hits no point leaves the selection
        // unchanged.
        float channgeX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < dataList.size(); i++) {
                    FactDto tmpDto = dataList.get(i);
                    if (channgeX > (tmpDto.x - itemWidth / 2) && channgeX < (tmpDto.x + itemWidth / 2)) {
                        currentIndex = i;
                        postInvalidate();
                        return true;
                    }
                }
                break;
        }
        return true;
    }
}
