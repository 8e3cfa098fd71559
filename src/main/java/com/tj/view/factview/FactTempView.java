/*
 * Draws a temperature line chart from FactDto readings. setData drops the invalid marker value,
 * finds the value range and picks a grid step. onDraw turns each reading into x/y positions stored
 * back on the DTOs, then draws dashed grid lines, curved segments, dots, time labels and a tooltip
 * bubble. onTouchEvent reads those stored x positions and columnWidth to choose the reading the
 * tooltip shows, so taps only select something after setData and at least one draw. Observed
 * readings (isObs) get one color and the others another.
 */
package com.tj.view.factview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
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
 * 实况=温度折线图
 */
public class FactTempView extends View {
    private Context mContext;
    private String unit;
    /**
     * Holds only readings whose factTemp differs from invalidValue; they are the caller's own DTO
     * objects, whose x and y fields onDraw overwrites.
     */
    private List<FactDto> dataList = new ArrayList<>();
    private float minValue = 0;
    private float maxValue = 0;

    private Paint lineP;
    private Paint textP;
    private Paint dashP;
    /** 数据时间格式 */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("dd日HH时", Locale.CHINA);
    /** 点下面的日期格式显示 */
    private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);
    /** X轴日期格式显示 */
    private SimpleDateFormat sdf3 = new SimpleDateFormat("dd", Locale.CHINA);
    /** 数据最大值与最小值之差 */
    private int totalDivider = 5;
    private int itemDivider = 1;
    /**
     * Horizontal spacing between neighbouring points, set in onDraw and reused by onTouchEvent as
     * the width of each tap target.
     */
    private float columnWidth = 60;
    /**
     * Index into dataList of the reading the tooltip shows; setData does not reset it.
     */
    private int currentIndex = 0;
    /**
     * Marker for a missing reading, compared by exact float equality in setData.
     */
    private float invalidValue = 999999f;

    public FactTempView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactTempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FactTempView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        dashP = new Paint();
        dashP.setStyle(Paint.Style.STROKE);
        dashP.setStrokeCap(Paint.Cap.ROUND);
        dashP.setAntiAlias(true);
    }

    /**
     * 过滤无效值，并根据数据范围计算刻度间隔
     */
    public void setData(String unit, List<FactDto> list) {
        this.unit = unit;
        // An empty input list leaves the previous data, range and steps untouched.
        if (!list.isEmpty()) {
            dataList.clear();
            for(int i = 0; i < list.size(); i++) {
                FactDto dto = list.get(i);
                if (dto.factTemp != invalidValue) {
                    dataList.add(dto);
                }
            }
            // When every reading is invalid the old data is already cleared, so onDraw draws
            // nothing, while the range fields keep their old values.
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
            // Range rounded up: 12.0 to 23.5 gives 12, so itemDivider becomes 2 and maxValue 25.5.
            // A flat series gives 1.
            totalDivider = Math.max(1, (int) Math.ceil(maxValue - minValue));
            // All-zero readings get a fixed 0 to 5 range; totalDivider is set to match.
            if (maxValue == 0 && minValue == 0) {
                // In this branch itemDivider is not recalculated and keeps whatever value it last
                // had.
                maxValue = 5;
                minValue = 0;
                totalDivider = 5;
            } else {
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
                maxValue += itemDivider;//上方多留一格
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
        // Points run from origin_x (5dp) to w - 15dp, the same x where the dashed lines end at w -
        // right.
        float width = w - CommonUtil.dip2px(mContext, 20);
        float chartHeight = h - CommonUtil.dip2px(mContext, 120);
        float origin_x = CommonUtil.dip2px(mContext, 5);
        float right = CommonUtil.dip2px(mContext, 15);
        int size = dataList.size();
        // A single reading takes the whole width as its column.
        columnWidth = size > 1 ? width / (size - 1) : width;
        // Each degree takes chartHeight / totalDivider pixels, and itemHeight is the padded range
        // in pixels, so origin_y puts maxValue on top and minValue on the baseline h - 40dp.
        // Example: chartHeight 400, totalDivider 12, range 12.0 to 25.5 gives 33.3 px per degree
        // and itemHeight 450, and a 12.0 reading lands at h - 40dp.
        float itemHeight = Math.abs(maxValue - minValue) * chartHeight / totalDivider;
        float origin_y = h - CommonUtil.dip2px(mContext, 40) - itemHeight;
        for (int i = 0; i < size; i++) {
            FactDto dto = dataList.get(i);
            dto.x = columnWidth * i + origin_x;
            // Positions are written into the DTOs so the tooltip and the touch handler can use
            // them later.
            dto.y = Math.abs( maxValue - dto.factTemp) * chartHeight / totalDivider + origin_y;
            dataList.set(i, dto);
        }
        /** 画虚线 */
        for (float value = minValue; value <= maxValue; value += itemDivider) {
            float y = Math.abs( maxValue - value) * chartHeight / totalDivider + origin_y;
            // Grid lines that would fall above the 40dp top margin are skipped.
            if (y < CommonUtil.dip2px(mContext, 40)) {
                continue;
            }
            // 虚线模式
            DashPathEffect DP = new DashPathEffect(new float[]{5,
                    5,5, 5}, 1);
            dashP.setColor(0xFFEBF1D8);
            dashP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
            dashP.setPathEffect(DP);
            canvas.drawLine(origin_x, y, w - right, y, dashP);
        }
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));

        for (int i = 0; i < size - 1; i++) {
            FactDto dto1 = dataList.get(i);
            FactDto dto2 = dataList.get(i+1);
            float x1 = dto1.x;
            float y1 = dto1.y;
            float x2 = dto2.x;
            float y2 = dto2.y;
            // Both control points sit at the horizontal midpoint, so each segment leaves and
            // enters its points with flat tangents, giving an S-shaped curve between different
            // values.
            float WC = (x1 + x2) / 2;
            // A segment is skipped when either end lies exactly at y = 0.
            if (y2 == 0 || y1 == 0 || y2 == 0) {
                continue;
            }
            Path mpath = new Path();
            mpath.moveTo(x1, y1);
            mpath.cubicTo(WC, y1,WC, y2, x2 ,y2);
            // A segment takes its color from its first endpoint.
            if (dto1.isObs) {
                lineP.setColor(0xFF5470C6);
            } else {
                lineP.setColor(0xFF91CC75);
            }
            canvas.drawPath(mpath, lineP);
        }
        for (int i = 0; i < size; i++) {
            FactDto dto = dataList.get(i);
            // The 6dp stroke with round caps makes drawPoint render a dot.
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 6));
            if (dto.isObs) {
                lineP.setColor(0xFF5470C6);
            } else {
                lineP.setColor(0xFF91CC75);
            }
            canvas.drawPoint(dto.x, dto.y, lineP);
            // The dot is already drawn, so an empty or unparsable factTime only drops this
            // reading's label.
            try {
                if (TextUtils.isEmpty(dto.factTime)) {
                    continue;
                }
                // factTime must match "dd日HH时"; the hour part is kept, so "05日14时" becomes "14".
                String str = sdf2.format(sdf1.parse(dto.factTime));
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                textP.setTextSize(CommonUtil.dip2px(mContext, 12));
                // At midnight the label shows the day of month over "日" in black instead of the
                // hour over "时", marking day changes along the axis.
                if (TextUtils.equals(str, "00")) {
                    textP.setColor(0xFF000000);
                    str = sdf3.format(sdf1.parse(dto.factTime));
                    canvas.drawText(str, dto.x - textP.measureText(str) / 2, h - CommonUtil.dip2px(mContext, 20), textP);
                    str = "日";
                    canvas.drawText(str, dto.x - textP.measureText(str) / 2, h - CommonUtil.dip2px(mContext, 5), textP);
                } else {
                    if (dto.isObs) {
                        textP.setColor(0xFF5470C6);
                    } else {
                        textP.setColor(0xFF91CC75);
                    }
                    canvas.drawText(str, dto.x - textP.measureText(str) / 2, h - CommonUtil.dip2px(mContext, 20), textP);
                    str = "时";
                    canvas.drawText(str, dto.x - textP.measureText(str) / 2, h - CommonUtil.dip2px(mContext, 5), textP);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        try {
            // If currentIndex is past the end of a shorter data list this throws, and the tooltip
            // is simply not drawn.
            FactDto dto = dataList.get(currentIndex);
            textP.setColor(0xFFFFFFFF);
            textP.setTextSize(CommonUtil.dip2px(mContext, 14));
            // Tooltip text is the raw factTime, the value and the degree unit string.
            String s = dto.factTime + " " + dto.factTemp + mContext.getString(R.string.unit_degree);
            float len = textP.measureText(s);
            lineP.setStyle(Paint.Style.FILL);
            lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
            // In the left half the bubble extends to the right of the point, otherwise to the
            // left, keeping it inside the view.
            if (currentIndex < size/2) {
                canvas.drawRoundRect(new RectF(dto.x, dto.y - CommonUtil.dip2px(mContext, 35), dto.x + len + CommonUtil.dip2px(mContext, 10), dto.y - CommonUtil.dip2px(mContext, 10)),
                        CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
                // This small square covers the bubble's rounded corner nearest the point, so that
                // corner is square and sits 10dp above the point.
                canvas.drawRect(dto.x, dto.y - CommonUtil.dip2px(mContext, 20), dto.x + CommonUtil.dip2px(mContext, 10), dto.y - CommonUtil.dip2px(mContext, 10), lineP);
                canvas.drawText(s, dto.x + CommonUtil.dip2px(mContext, 5), dto.y - CommonUtil.dip2px(mContext, 17), textP);
            } else {
                canvas.drawRoundRect(new RectF(dto.x - len - CommonUtil.dip2px(mContext, 10), dto.y - CommonUtil.dip2px(mContext, 35), dto.x, dto.y - CommonUtil.dip2px(mContext, 10)),
                        CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
                canvas.drawRect(dto.x - CommonUtil.dip2px(mContext, 10), dto.y - CommonUtil.dip2px(mContext, 20), dto.x  , dto.y - CommonUtil.dip2px(mContext, 10), lineP);
                canvas.drawText(s, dto.x - len - CommonUtil.dip2px(mContext, 5), dto.y - CommonUtil.dip2px(mContext, 17), textP);
            }

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        event.getY();
        switch (event.getAction()) {
            // Only a finger lift selects: the first point whose column, half a columnWidth on each
            // side, contains x becomes currentIndex and the view redraws.
            case MotionEvent.ACTION_UP: {
                for (int i = 0; i < dataList.size(); i++) {
                    FactDto dto = dataList.get(i);
                    if (x > (dto.x - columnWidth / 2) && x < (dto.x + columnWidth / 2)) {
                        currentIndex = i;
                        postInvalidate();
                        return true;
                    }
                }
            }
        }
        // The view consumes every touch event, so it keeps receiving the rest of each gesture up
        // to ACTION_UP.
        return true;
    }
}
