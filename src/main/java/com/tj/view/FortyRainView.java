/*
 * Draws a day-by-day strip for a list of WeatherDto items, with a grey or blue rain icon per item
 * depending on whether pre is above zero and a date label on every tenth item starting at index 3.
 * setData copies the list and keeps currentIndex inside it. onDraw spaces the items evenly, stores
 * each x in the item's highX, and highlights the selected item with a vertical line and a rounded
 * label showing its date and weather. onTouchEvent reads the highX values back to find the tapped
 * item and redraws.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.ztqtj.R;
import com.tj.dto.WeatherDto;
import com.tj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 40日天气图表
 */
public class FortyRainView extends View {

    private Context mContext;
    /**
     * Items from the last non-empty setData call; onDraw stores each item's x position in its
     * highX field.
     */
    private List<WeatherDto> tempList = new ArrayList<>();

    private Paint lineP = null;
    private Paint textP = null;

    // 列宽
    private float columnWidth = 60;

    // 当前显示的点
    private int currentIndex = 0;

    public FortyRainView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FortyRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FortyRainView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * An empty list returns early and leaves the previous items in place; otherwise a currentIndex
     * past the end of the new list is reset to 0, so onDraw's tempList.get(currentIndex) stays in
     * range.
     */
    public void setData(List<WeatherDto> list) {

        if (list.isEmpty()) {
            return;
        }

        tempList.clear();
        tempList.addAll(list);
        if (currentIndex >= tempList.size()) {
            currentIndex = 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // 无数据时不绘制
        if (tempList.isEmpty()) {
            return;
        }

        float yWidth = getWidth();
        float xHeight = getHeight();

        int size = tempList.size();
        // Points run from 10dp to width - 10dp with size - 1 gaps, so the first and last items sit
        // on the margins: 40 items in a 400px view where 10dp is 20px give a slot of 360 / 39 ≈
        // 9.2px. The slot also sets the touch width.
        float slot = (yWidth - CommonUtil.dip2px(mContext, 10) - CommonUtil.dip2px(mContext, 10)) / (size - 1);
        columnWidth = slot;

        // 降水
        Bitmap bitmap1 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_forty_rain_gray);
        // Both icons are scaled to 10dp squares, so subtracting half their width centres them on
        // highX.
        if (bitmap1 != null) {
            bitmap1 = ThumbnailUtils.extractThumbnail(bitmap1, (int) CommonUtil.dip2px(mContext, 10), (int) CommonUtil.dip2px(mContext, 10));
        }
        Bitmap bitmap2 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_forty_rain_blue);
        if (bitmap2 != null) {
            bitmap2 = ThumbnailUtils.extractThumbnail(bitmap2, (int) CommonUtil.dip2px(mContext, 10), (int) CommonUtil.dip2px(mContext, 10));
        }

        // 绘制文字、图标
        for (int i = 0; i < size; i++) {
            WeatherDto dto = tempList.get(i);

            // 显示点的x坐标
            dto.highX = slot * i + CommonUtil.dip2px(mContext, 10);

            // 时间
            if (i % 10 == 3) {
                // Dates are drawn only at indexes 3, 13, 23, 33 and so on, keeping the bottom row
                // readable.
                textP.setColor(Color.parseColor("#C0C4CC"));
                textP.setTextSize(CommonUtil.dip2px(mContext, 12));
                canvas.drawText(dto.date, dto.highX - textP.measureText(dto.date) / 2, xHeight - CommonUtil.dip2px(mContext, 5), textP);
            }

            // 图标
            if (dto.pre > 0) {
                // The icon's top sits 30dp above the bottom, between the date row and the end of
                // the selection line.
                canvas.drawBitmap(bitmap2, dto.highX - bitmap2.getWidth() / 2, xHeight - CommonUtil.dip2px(mContext, 30), textP);
            } else {
                canvas.drawBitmap(bitmap1, dto.highX - bitmap1.getWidth() / 2, xHeight - CommonUtil.dip2px(mContext, 30), textP);
            }
        }

        // 绘制点击的天气
        WeatherDto dto = tempList.get(currentIndex);

        // 竖线
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
        // The selection line runs from the top to 35dp above the bottom, stopping above the icon
        // row.
        canvas.drawLine(dto.highX, 0, dto.highX, (xHeight - CommonUtil.dip2px(mContext, 35)), lineP);

        // 点击位置的日期和天气现象
        lineP.setStyle(Paint.Style.FILL);
        lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
        textP.setColor(Color.WHITE);
        textP.setTextSize(CommonUtil.dip2px(mContext, 14));

        // When the two phenomena differ, they are joined with 转: highPhe 小雨 and lowPhe 多云 give
        // 小雨转多云.
        String phe = dto.highPhe;
        if (!TextUtils.equals(dto.highPhe, dto.lowPhe)) {
            phe = dto.highPhe + "转" + dto.lowPhe;
        }
        String value = dto.date + "  " + phe;
        // The label opens toward the centre: items in the left half draw it to the right of the
        // line, and the rest draw it to the left.
        float phe_w = textP.measureText(value);

        // 判断绘制区域
        if (currentIndex < size / 2) {

            // 右边显示
            RectF rectF = new RectF(dto.highX, 0, dto.highX + phe_w + CommonUtil.dip2px(mContext, 15), CommonUtil.dip2px(mContext, 25));
            // The extra square covers the rounded corners on the line's side, so the box is flush
            // with the line and rounded only at its outer end; the text starts 5dp in, within 15dp
            // of total padding.
            canvas.drawRoundRect(rectF, CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
            canvas.drawRect(dto.highX, 0, dto.highX + CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 25), lineP);
            canvas.drawText(value, dto.highX + CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 17), textP);

        } else {

            // 左边显示
            RectF rectF = new RectF(dto.highX - phe_w - CommonUtil.dip2px(mContext, 15), 0, dto.highX, CommonUtil.dip2px(mContext, 25));
            // Mirrors the right-hand case, with the square on the right edge against the line.
            canvas.drawRoundRect(rectF, CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
            canvas.drawRect(dto.highX - CommonUtil.dip2px(mContext, 10), 0, dto.highX, CommonUtil.dip2px(mContext, 25), lineP);
            canvas.drawText(value, dto.highX - phe_w - CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 17), textP);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP selects an item; DOWN and MOVE do nothing.
        float x = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:

                // 判断点击的位置
                for (int i = 0; i < tempList.size(); i++) {
                    // An item is hit when x lies strictly within half a slot of its highX, so
                    // neighbouring hit zones meet at the midpoints; the highX values come from the
                    // latest onDraw.
                    WeatherDto dto = tempList.get(i);
                    float realX1 = dto.highX - columnWidth / 2;
                    float realX2 = dto.highX + columnWidth / 2;
                    if (x > realX1 && x < realX2) {
                        currentIndex = i;
                        // Schedules a redraw, so the line and label move to the newly selected
                        // item.
                        this.postInvalidate();
                        break;
                    }
                }

                break;

            default:
                break;
        }

        // Returning true for every action, including ACTION_DOWN, keeps this view receiving the
        // later ACTION_UP of the same gesture.
        return true;
    }

}
