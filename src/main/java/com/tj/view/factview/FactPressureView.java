/*
 * Draws a pressure line chart. setData drops invalid readings and derives the value range and grid
 * step. onDraw turns each reading into x/y positions and paints dashed horizontal grid lines,
 * curved segments between neighbouring points, a dot and an hour or day label under each point,
 * and a callout bubble for the selected point. The positions are written into the shared FactDto
 * objects during onDraw, and onTouchEvent reads them back to pick the tapped point and redraw. A
 * tap therefore only selects correctly after at least one draw. Observed points and other points
 * are drawn in two different colours.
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
import com.tj.utils.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 实况折线
 */
public class FactPressureView extends View {

    // 数据列表
    private List<FactDto> dataList = new ArrayList<>();
    // 最小值
    private float minValue = 500;
    // 最大值
    private float maxValue = 1000;
    private Context mContext;
    /**
     * sdf1 parses factTime strings in the day-hour pattern, and sdf2 and sdf3 re-format the parsed
     * date to pull out just the two-digit hour or day for the axis labels.
     */
    private SimpleDateFormat sdf1, sdf2, sdf3;
    private Paint lineP, textP, dashP;
    /**
     * totalDivider is the value span that maps onto realHeight pixels, and itemDivider is the
     * value step between grid lines. setData recomputes both, except that all-zero data keeps the
     * previous totalDivider.
     */
    private int totalDivider = 1000, itemDivider = 100;
    /**
     * Horizontal spacing between points, set in onDraw and reused by onTouchEvent as the width of
     * each point's tap area.
     */
    private float columnWidth = 60;
    private String unit;
    /**
     * Index into dataList of the point whose callout is shown; it is set by taps and is not reset
     * when new data arrives.
     */
    private int currentIndex = 0;
    // 无效值
    private float invalidValue = 999999;


    public FactPressureView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactPressureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FactPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {

        sdf1 = new SimpleDateFormat("dd日HH时", Locale.CHINA);
        sdf2 = new SimpleDateFormat("HH", Locale.CHINA);
        sdf3 = new SimpleDateFormat("dd", Locale.CHINA);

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
     * An empty list returns at once, so the previous data and scale remain. A list with no valid
     * reading clears dataList but keeps the old min and max. This method does not request a
     * redraw.
     */
    public void setData(String unit, List<FactDto> list) {

        this.unit = unit;

        if (!list.isEmpty()) {
            // 清除数据
            dataList.clear();
            // 筛选有效的数据
            for (int i = 0; i < list.size(); i++) {
                FactDto item = list.get(i);
                // Readings equal to the invalid sentinel are dropped, so they neither affect the
                // range nor get plotted.
                if (item.factPressure != invalidValue) {
                    dataList.add(item);
                }
            }

            // 如果数据为空，直接返回
            if (dataList.isEmpty()) {
                return;
            }
            // 初始化最大值
            float maxItem = dataList.get(0).factPressure;
            maxValue = maxItem;
            minValue = dataList.get(0).factPressure;
            for (int i = 0; i < dataList.size(); i++) {
                FactDto item = dataList.get(i);
                if (maxValue <= item.factPressure) {
                    maxValue = item.factPressure;
                }
                if (minValue >= item.factPressure) {
                    minValue = item.factPressure;
                }
            }

            // All-zero data would give a zero span, so a fixed 500 to 1000 scale with a step of
            // 100 is used instead.
            if (maxValue == 0 && minValue == 0) {
                maxValue = 1000;
                minValue = 500;
                itemDivider = 100;
            } else {
                // 根据最大与最小的差值进行取值
                totalDivider = Math.max(1, (int) (maxValue - minValue));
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

                // Padding the top by one step leaves headroom above the highest reading.
                // totalDivider is not enlarged, so the padded range spans more than realHeight and
                // the extra part falls above the plot area.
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

        // 总宽度
        float width = getWidth();
        // 高度
        float height = getHeight();
        // 去除坐标轴，总宽度
        float realWidth = width - CommonUtil.dip2px(mContext, 20);
        // 竖直方向刻度总长度
        float realHeight = height - CommonUtil.dip2px(mContext, 120);
        // 第一个点的横坐标
        float firstX = CommonUtil.dip2px(mContext, 5);
        // 最后一个点与右边的间隔
        float endX = CommonUtil.dip2px(mContext, 15);

        // 点的数量
        int count = dataList.size();
        // 柱宽度
        columnWidth = count > 1 ? realWidth / (count - 1) : realWidth;
        // 初始纵坐标
        float startY = height - CommonUtil.dip2px(mContext, 40) - realHeight * Math.abs(maxValue - minValue) / totalDivider;
        for (int i = 0; i < count; i++) {
            FactDto item = dataList.get(i);
            // Points run from firstX to firstX + realWidth, which is width - 15dp and matches the
            // right end of the grid lines.
            item.x = firstX + columnWidth * i;
            item.y = startY + realHeight * Math.abs(maxValue - item.factPressure) / totalDivider;
            // The computed coordinates are stored on the FactDto objects, and onTouchEvent relies
            // on them for hit testing.
            dataList.set(i, item);
            LogUtil.INSTANCE.d("" + item.factPressure);
        }

        // Grid lines start at the truncated minimum and step by itemDivider up to the padded
        // maximum. itemDivider is at least 1 whenever data is present, so the loop ends.
        for (int i = (int) minValue; i <= maxValue; i += itemDivider) {
            float currentY = startY + realHeight * Math.abs(maxValue - i)
                    / totalDivider;

            // Lines that would fall in the top 40dp, where the padded headroom lies, are skipped.
            if (currentY < CommonUtil.dip2px(mContext, 40)) {
                continue;
            }
            // 绘制虚线
            DashPathEffect effect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            dashP.setColor(0xffebf1d8);
            dashP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
            dashP.setPathEffect(effect);
            canvas.drawLine(firstX, currentY, width - endX, currentY, dashP);
        }

        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));

        for (int i = 0; i < count - 1; i++) {
            FactDto itemLast = dataList.get(i);
            FactDto item = dataList.get(i + 1);
            float predictX;
            predictX = (itemLast.x + item.x) / 2;

            // A segment is skipped when either endpoint has a y of exactly 0.
            if (item.y == 0 || itemLast.y == 0 || item.y == 0) {
                continue;
            }

            Path path = new Path();
            path.moveTo(itemLast.x, itemLast.y);
            // Both control points share the midpoint x, so the curve leaves and arrives
            // horizontally at each point, which gives a smooth S-shaped join. Each segment takes
            // the colour of its left point.
            path.cubicTo(predictX, itemLast.y, predictX, item.y, item.x, item.y);
            if (itemLast.isObs) {
                lineP.setColor(0xFF5470C6);
            } else {
                lineP.setColor(0xFF91CC75);
            }
            canvas.drawPath(path, lineP);
        }

        for (int i = 0; i < count; i++) {
            FactDto item = dataList.get(i);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 6));
            if (item.isObs) {
                lineP.setColor(0xFF5470C6);
            } else {
                lineP.setColor(0xFF91CC75);
            }
            canvas.drawPoint(item.x, item.y, lineP);

            try {
                if (TextUtils.isEmpty(item.factTime)) {
                    continue;
                }
                // factTime is parsed with the day-hour pattern and re-formatted to a two-digit
                // hour. A string that does not match throws ParseException, which is caught below,
                // so that point keeps its dot but gets no label.
                String hour = sdf2.format(sdf1.parse(item.factTime));
                if (TextUtils.isEmpty(hour)) {
                    continue;
                }
                // 如果是0时，写日期
                textP.setTextSize(CommonUtil.dip2px(mContext, 12));
                // At midnight the label shows the day number in black with the day character
                // beneath it. Other hours show the hour with the hour character in the series
                // colour. Both rows are centred on the point, 20dp and 5dp above the bottom edge.
                if (TextUtils.equals(hour, "00")) {
                    textP.setColor(0xFF000000);
                    String day = sdf3.format(sdf1.parse(item.factTime));
                    float textHeight = textP.measureText(day);
                    canvas.drawText(day, item.x - textHeight / 2, height - CommonUtil.dip2px(mContext, 20), textP);
                    String time = "日";
                    float timeWidth = textP.measureText(time);
                    canvas.drawText(time, item.x - timeWidth / 2, height - CommonUtil.dip2px(mContext, 5), textP);
                } else {
                    if (item.isObs) {
                        textP.setColor(0xFF5470C6);
                    } else {
                        textP.setColor(0xFF91CC75);
                    }
                    float textHeight = textP.measureText(hour);
                    canvas.drawText(hour, item.x - textHeight / 2, height - CommonUtil.dip2px(mContext, 20), textP);
                    String time = "时";
                    float timeWidth = textP.measureText(time);
                    canvas.drawText(time, item.x - timeWidth / 2, height - CommonUtil.dip2px(mContext, 5), textP);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        try {
            // If currentIndex lies beyond a newer, shorter list, get throws and the callout is
            // left out.
            FactDto item = dataList.get(currentIndex);
            textP.setColor(0xFFFFFFFF);
            textP.setTextSize(CommonUtil.dip2px(mContext, 14));

            // The pressure is truncated to an int for the callout text, and the hPa string
            // resource supplies the unit rather than the unit field.
            String text = item.factTime + " " + (int) item.factPressure + mContext.getString(R.string.unit_hPa);
            float textWidth = textP.measureText(text);
            lineP.setStyle(Paint.Style.FILL);

            lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));

            // Points in the left half get a bubble extending rightward and the rest get one
            // extending leftward, which keeps the text inside the view. The bubble spans from 35dp
            // to 10dp above the point.
            if (currentIndex < count / 2) {
                canvas.drawRoundRect(new RectF(
                        item.x,
                        item.y - CommonUtil.dip2px(mContext, 35),
                        item.x + textWidth + CommonUtil.dip2px(mContext, 10),
                        item.y - CommonUtil.dip2px(mContext, 10)),
                        CommonUtil.dip2px(mContext, 10),
                        CommonUtil.dip2px(mContext, 10),
                        lineP);
                // This 10dp square overdraws the rounded corner nearest the point, squaring it off
                // so the bubble looks anchored to the point.
                canvas.drawRect(
                        item.x,
                        item.y - CommonUtil.dip2px(mContext, 20),
                        item.x + CommonUtil.dip2px(mContext, 10),
                        item.y - CommonUtil.dip2px(mContext, 10),
                        lineP);
                // The text baseline sits 17dp above the point, inside the 25dp-high bubble, with a
                // 5dp inset from the bubble edge.
                canvas.drawText(text, item.x + CommonUtil.dip2px(mContext, 5), item.y - CommonUtil.dip2px(mContext, 17), textP);
            } else {
                canvas.drawRoundRect(new RectF(
                        item.x - textWidth - CommonUtil.dip2px(mContext, 10),
                        item.y - CommonUtil.dip2px(mContext, 35),
                        item.x,
                        item.y - CommonUtil.dip2px(mContext, 10)),
                        CommonUtil.dip2px(mContext, 10),
                        CommonUtil.dip2px(mContext, 10),
                        lineP);
                canvas.drawRect(
                        item.x - CommonUtil.dip2px(mContext, 10),
                        item.y - CommonUtil.dip2px(mContext, 20),
                        item.x,
                        item.y - CommonUtil.dip2px(mContext, 10),
                        lineP);
                canvas.drawText(text, item.x - textWidth - CommonUtil.dip2px(mContext, 5), item.y - CommonUtil.dip2px(mContext, 17), textP);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float eventX = event.getX();
        float eventY = event.getY();

        // Only ACTION_UP changes the selection. Every event returns true, so the view keeps
        // receiving the rest of the gesture after ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < dataList.size(); i++) {
                FactDto item = dataList.get(i);
                // Selects the first point whose column, half a columnWidth either side, contains
                // the tap's x; eventY plays no part. A tap outside every column leaves the
                // selection unchanged.
                if (eventX > item.x - columnWidth / 2 && eventX < item.x + columnWidth / 2) {
                    currentIndex = i;
                    postInvalidate();
                    return true;
                }
            }
            return true;
        } else {
            return true;
        }

    }

}
