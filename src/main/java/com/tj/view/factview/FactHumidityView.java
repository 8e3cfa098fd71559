/*
 * Draws a humidity line chart with a callout for one selected point. setData filters out sentinel
 * readings. onDraw spreads the points evenly across the width and stores each point's pixel
 * position in the FactDto's x and y. It then draws dashed grid lines at 0, 20 … 100, curved
 * segments, dots, hour labels and finally the callout for currentIndex. onTouchEvent reads those
 * stored x values and columnWidth, both written only by onDraw, to pick the tapped point and
 * request a redraw. Segments, dots and hour labels are blue for items with isObs set and green for
 * the rest.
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

public class FactHumidityView extends View {
    private Paint lineP;
    private Paint textP;
    private Paint dashP;

    private List<FactDto> dataList = new ArrayList<>();

    /**
     * sdf1 is the shape factTime must have, such as "05日14时"; sdf2 and sdf3 re-format a parsed
     * time down to just the hour or just the day for the axis labels.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("dd日HH时", Locale.CHINA);
    private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);
    private SimpleDateFormat sdf3 = new SimpleDateFormat("dd", Locale.CHINA);

    private float minValue = 0;
    private float maxValue = 100;
    private int totalDivider = 100;
    private int itemDivider = 20;
    /**
     * Pixel distance between neighbouring points. The initial 60 is replaced on every onDraw, and
     * the same width is the tap zone around each point in onTouchEvent.
     */
    private float columnWidth = 60;

    private String unit;

    /**
     * Index of the point whose callout is drawn. It survives setData calls, so a shorter new list
     * can leave it past the end; onDraw then catches the IndexOutOfBoundsException and skips the
     * callout.
     */
    private int currentIndex = 0;
    private Context mContext;

    private float invalidValue = 999999;

    public FactHumidityView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public FactHumidityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public FactHumidityView(Context context, AttributeSet attrs, int defStyle) {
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

        dashP = new Paint();
        dashP.setStyle(Paint.Style.STROKE);
        dashP.setStrokeCap(Paint.Cap.ROUND);
        dashP.setAntiAlias(true);
    }

    /**
     * An empty input keeps the old points. Items are added by reference, so the x and y that
     * onDraw writes land in the caller's FactDto objects.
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
        float drawWidth = viewWidth - CommonUtil.dip2px(mContext, 20);// 曲线的可绘制宽度（左侧5dp、右侧15dp间距）
        float yDrawWidth = viewHeight - CommonUtil.dip2px(mContext, 120);

        float paddingLeft = CommonUtil.dip2px(mContext, 5);
        float paddingRight = CommonUtil.dip2px(mContext, 15);

        int size = dataList.size();
        // Example: a drawWidth of 300 px with 7 points gives 50 px per column, so x runs from
        // paddingLeft to paddingLeft + 300. A single point gets the whole width as its column and
        // sits at paddingLeft.
        columnWidth = size > 1 ? drawWidth / (size - 1) : drawWidth;

        // 刻度范围对应的总高度
        float itemHeight = yDrawWidth * Math.abs(maxValue - minValue) / totalDivider;
        // 最高值的点对应的y坐标。
        float startHeight = (viewHeight - CommonUtil.dip2px(mContext, 40)) - itemHeight;

        // 设置所有点坐标x和y的值。
        for (int i = 0; i < size; i++) {
            FactDto curData = dataList.get(i);
            curData.x = paddingLeft + (i * columnWidth);
            // As in the title view, 100% maps to startHeight, 80dp from the top, and 0% maps to
            // 40dp above the bottom; a humidity of 60 lands 40% of yDrawWidth below the top.
            curData.y = startHeight + (Math.abs(maxValue - curData.factHumidity) * yDrawWidth / totalDivider);
            dataList.set(i, curData);
        }

        // 绘制每个y轴刻度上的横向指示线。
        for (int i = (int) minValue; i <= maxValue; i += itemDivider) {
            // 刻度值在y轴上对应的y坐标
            float itemStartHeight = startHeight + (Math.abs(maxValue - i) * yDrawWidth / totalDivider);
            // 绘制横向平行线
            DashPathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            dashP.setColor(0xFFEBF1D8);

            dashP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
            dashP.setPathEffect(effects);
            // Grid lines run from paddingLeft to 15dp short of the right edge, wider than the
            // point spread because the last point sits at paddingLeft + drawWidth.
            canvas.drawLine(paddingLeft, itemStartHeight, viewWidth - paddingRight, itemStartHeight, dashP);
        }

        // 画曲线
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));
        // There are only size - 1 segments, so a single point draws no line. Both control points
        // share the horizontal midpoint and take the start and end heights, giving an S curve that
        // leaves and enters each point level. Each segment takes its colour from its starting
        // point.
        for (int i = 0; i < size - 1; i++) {
            FactDto startPoint = dataList.get(i);
            FactDto endPoint = dataList.get(i + 1);

            float startX = startPoint.x;
            float startY = startPoint.y;
            float endX = endPoint.x;
            float endY = endPoint.y;
            float controlX = (startX + endX) / 2;

            if (startY == 0 || endY == 0) {
                continue;
            }

            Path cubicPath = new Path();
            cubicPath.moveTo(startX, startY);
            cubicPath.cubicTo(controlX, startY, controlX, endY, endX, endY);
            if (startPoint.isObs) {
                lineP.setColor(0xFF5470C6);
            } else {
                lineP.setColor(0xFF91CC75);
            }

            canvas.drawPath(cubicPath, lineP);
        }

        // 画点。
        for (int i = 0; i < size; i++) {
            FactDto item = dataList.get(i);
            // With the round cap set in init, this 6dp stroke makes drawPoint render a dot.
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 6));
            if (item.isObs) {
                lineP.setColor(0xFF5470C6);
            } else {
                lineP.setColor(0xFF91CC75);
            }
            canvas.drawPoint(item.x, item.y, lineP);

            // 画x轴上的坐标值
            try {
                // The dot is drawn before this try, so a factTime that fails to parse loses only
                // its label.
                if (!TextUtils.isEmpty(item.factTime)) {
                    String date2 = sdf2.format(sdf1.parse(item.factTime));
                    if (!TextUtils.isEmpty(date2)) {
                        textP.setTextSize(CommonUtil.dip2px(mContext, 12));

                        // Midnight shows the day instead of the hour, in black: "05日00时" becomes
                        // "05" over "日", while "05日14时" becomes "14" over "时" in the series
                        // colour. Each text is centred on item.x by subtracting half its measured
                        // width, on rows 20dp and 5dp above the bottom.
                        if (TextUtils.equals(date2, "00")) {
                            // 00点需要显示为 日期的。
                            textP.setColor(0xFF000000);

                            String dateString = sdf3.format(sdf1.parse(item.factTime));
                            // 绘制文字
                            canvas.drawText(dateString, item.x - textP.measureText(dateString) / 2, viewHeight - CommonUtil.dip2px(mContext, 20), textP);
                            //绘制"日"字
                            canvas.drawText("日", item.x - textP.measureText("日") / 2, viewHeight - CommonUtil.dip2px(mContext, 5), textP);
                        } else {
                            if (item.isObs) {
                                textP.setColor(0xFF5470C6);
                            } else {
                                textP.setColor(0xFF91CC75);
                            }

                            // 绘制文字
                            canvas.drawText(date2, item.x - textP.measureText(date2) / 2, viewHeight - CommonUtil.dip2px(mContext, 20), textP);
                            //绘制"时"字
                            canvas.drawText("时", item.x - textP.measureText("时") / 2, viewHeight - CommonUtil.dip2px(mContext, 5), textP);
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The callout text joins factTime, the humidity cast to int (67.8 shows as 67) and the
        // percent string. Any index error here skips only the callout.
        try {
            FactDto curIndexItem = dataList.get(currentIndex);

            // 画text
            textP.setColor(0xFFFFFFFF);
            textP.setTextSize(CommonUtil.dip2px(mContext, 14));

            String content = curIndexItem.factTime + " " + ((int) curIndexItem.factHumidity) + mContext.getString(R.string.unit_percent);
            // textWidth sizes the box at the text width plus 10dp. The box runs from 35dp to 10dp
            // above the point, and the text baseline sits 17dp above the point, inset 5dp from the
            // box side.
            float textWidth = textP.measureText(content);
            lineP.setStyle(Paint.Style.FILL);
            lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));

            // With 7 points, size / 2 is 3, so indices 0 to 2 open the box to the right and 3 to 6
            // to the left. In both branches the extra rectangle fills the rounded corner that
            // touches the point's x, so that corner is square.
            if (currentIndex < size / 2) {//当前点在图中位于前1/2数据段时，将提示框绘制到点的右侧。
                // 画一个圆角背景
                canvas.drawRoundRect(new RectF((float) (curIndexItem.x), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 35)), (float) (curIndexItem.x + textWidth + CommonUtil.dip2px(mContext, 10)), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 10))), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
                // 背景矩形左下角。
                canvas.drawRect((float) (curIndexItem.x), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 20)), (float) (curIndexItem.x + CommonUtil.dip2px(mContext, 10)), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 10)), lineP);
                // 画字
                canvas.drawText(content, (float) (curIndexItem.x + CommonUtil.dip2px(mContext, 5)), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 17)), textP);
            } else {//当前点在图中位于后1/2数据段时，将提示框绘制到点的左侧。
                // 画一个圆角背景
                canvas.drawRoundRect(new RectF((float) (curIndexItem.x - textWidth - CommonUtil.dip2px(mContext, 10)), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 35)), (float) (curIndexItem.x), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 10))), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
                // 背景矩形右下角。
                canvas.drawRect((float) (curIndexItem.x - CommonUtil.dip2px(mContext, 10)), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 20)), (float) (curIndexItem.x), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 10)), lineP);
                // 画字
                canvas.drawText(content, (float) (curIndexItem.x - textWidth - CommonUtil.dip2px(mContext, 5)), (float) (curIndexItem.y - CommonUtil.dip2px(mContext, 17)), textP);
            }
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        // Only ACTION_UP selects. The first point whose column, columnWidth wide and centred on
        // its x, strictly contains the tap wins. A tap exactly on a boundary, or beyond the outer
        // half-columns, selects nothing and leaves currentIndex unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < dataList.size(); i++) {
                    FactDto item = dataList.get(i);
                    if (eventX > item.x - (columnWidth / 2) && eventX < item.x + (columnWidth / 2)) {
                        currentIndex = i;
                        postInvalidate();
                        break;
                    }
                }
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture,
        // and so ACTION_UP, coming to this view.
        return true;
    }
}
