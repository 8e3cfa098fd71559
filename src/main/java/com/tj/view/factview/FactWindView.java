/*
 * Draws a wind speed line chart with a rotated wind-direction arrow on each point, hour or day
 * labels along the bottom and a callout box for the tapped point. setData drops entries whose
 * speed equals the 999999 marker, works out the vertical range and grid step, and keeps the rest
 * in dataList. onDraw writes each entry's pixel position into its x and y fields, then draws the
 * grid, curve, icons, labels and box in that order. onTouchEvent reads those positions and
 * columnWidth, so a tap can only select a point after at least one draw has run.
 */
package com.tj.view.factview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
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
 * 功    能：实况风向风速折线图
 */

public class FactWindView extends View {

    private Context mContext;
    private Paint lineP,textP,dashP;
    /**
     * Readings kept for drawing; onDraw changes the entries themselves by storing each one's pixel
     * position in its x and y.
     */
    private List<FactDto> dataList = new ArrayList<>();
    /**
     * Lowest speed seen; setData only ever lowers it from its current value, so starting at 0 it
     * stays 0 for non-negative speeds, and it carries over between setData calls.
     */
    private float minValue=0;
    private float maxValue=0;
    /**
     * Parses factTime, which must be day then hour, e.g. "05日14时"; sdf2 and sdf3 then format the
     * hour ("14") and the day ("05") from the parsed date.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("dd日HH时", Locale.CHINA);
    private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);
    private SimpleDateFormat sdf3 = new SimpleDateFormat("dd", Locale.CHINA);
    /**
     * totalDivider is the span in speed units between minValue and the highest reading, before
     * padding; itemDivider is the spacing of the dashed grid lines in speed units.
     */
    private int totalDivider = 5, itemDivider=1;
    /**
     * Horizontal pixel gap between neighbouring points, set by onDraw and reused by onTouchEvent
     * as the hit width for a tap.
     */
    private float columnWidth = 60;
    /**
     * Index of the point whose callout box is drawn; taps change it.
     */
    private int currentIndex = 0;
    private String unit;
    /**
     * Speed value marking a missing reading; setData drops entries with this speed.
     */
    private float invalidValue = 999999;

    public FactWindView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    public FactWindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    public FactWindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    private void init() {
        lineP = new Paint();
        // 设置空心
        lineP.setStyle(Paint.Style.STROKE);

        lineP.setStrokeCap(Paint.Cap.ROUND);

        lineP.setAntiAlias(true);

        textP = new Paint();

        textP.setAntiAlias(true);

        dashP = new Paint();
        // 设置空心
        dashP.setStyle(Paint.Style.STROKE);

        dashP.setStrokeCap(Paint.Cap.ROUND);

        dashP.setAntiAlias(true);

    }

    /**
     * An empty list leaves all earlier data and scale untouched. Otherwise dataList is rebuilt
     * from the valid entries; if none remain the method returns with dataList empty, so onDraw
     * draws nothing, while maxValue keeps its old value.
     */
    public void setData(String unit, List<FactDto> list){
        this.unit = unit;
        if(!list.isEmpty()){
            dataList.clear();
            float tempMax;
            for (int i = 0; i < list.size(); i++) {
                FactDto factDto = list.get(i);
                if(factDto.factWind!=invalidValue){
                    dataList.add(factDto);
                }
            }
            if(dataList.isEmpty()){
                return;
            }
            // Seeds the maximum from the first valid entry rather than from 0, so data that is all
            // negative still gets a real maximum.
            tempMax = dataList.get(0).factWind;
            for (int i = 0; i < dataList.size(); i++) {
                FactDto factDto = dataList.get(i);
                if(tempMax<=factDto.factWind){
                    tempMax = factDto.factWind;
                }
                if(minValue>=factDto.factWind){
                    minValue=factDto.factWind;
                }
            }
            LogUtil.INSTANCE.d(""+tempMax);
            // All-zero speeds would give a zero range, so a fixed top of 5 is used, with
            // totalDivider and itemDivider left as they were.
            if(tempMax==0&&minValue==0){
                tempMax = 5;
                minValue = 0;
            }else{
                // The grid step grows by one for every five units of range, up to 10. Example:
                // speeds 2.5, 7.8 and 4 with minValue 0 give tempMax 7.8, totalDivider (int)7.8 =
                // 7, itemDivider 2, and maxValue 7.8 + 2 = 9.8.
                totalDivider = Math.max(1, (int)(tempMax-minValue));
                if(totalDivider<=5){
                    itemDivider = 1;
                }else if(totalDivider<=10){
                    itemDivider = 2;
                }else if(totalDivider<=15){
                    itemDivider = 3;
                }else if(totalDivider<=20){
                    itemDivider = 4;
                }else if(totalDivider<=25){
                    itemDivider = 5;
                }else if(totalDivider<=30){
                    itemDivider = 6;
                }else if(totalDivider<=35){
                    itemDivider = 7;
                }else if(totalDivider<=40){
                    itemDivider = 8;
                }else if(totalDivider<=45){
                    itemDivider = 9;
                }else{
                    itemDivider = 10;
                }
                // Pads the top by one grid step, so the top value sits above the highest reading.
                tempMax +=itemDivider;
            }
            maxValue = tempMax;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(dataList.isEmpty()){
            return;
        }
        float width = getWidth(); // 获得宽
        float height = getHeight(); // 获得高
        // The plot area leaves 20dp across and 120dp vertically for margins and the two rows of
        // bottom labels.
        float costomWidth = width - CommonUtil.dip2px(mContext,20);//用于绘制的宽
        float costomHeight = height - CommonUtil.dip2px(mContext,120);//用于绘制的高
        float startX= CommonUtil.dip2px(mContext,5);//开始绘制X坐标
        float endX = CommonUtil.dip2px(mContext,15);//结束绘制X坐标
        int n  = dataList.size();//数据个数
        //x轴单位距离
        columnWidth = n > 1 ? costomWidth/(n-1) : costomWidth;
        //y轴单位距离
        float unitY = (Math.abs(maxValue - minValue)*costomHeight)/totalDivider;
        // The scale is costomHeight/totalDivider pixels per speed unit. yStart is chosen so that a
        // reading equal to minValue lands exactly at height minus 40dp: its offset of abs(maxValue
        // - minValue) times the scale equals unitY and cancels out. Each unit above the minimum
        // moves a point up by one scale step.
        float yStart = height - CommonUtil.dip2px(mContext,40)-unitY;
        float y = 0;
        //计算每个坐标
        for (int i = 0; i < dataList.size(); i++) {
            FactDto factDto = dataList.get(i);
            // Positions are written back into the shared entries; the curve, icon, label and box
            // steps below and onTouchEvent all read them.
            factDto.x = columnWidth*i + startX;
            factDto.y = (Math.abs(maxValue - factDto.factWind)*costomHeight)/totalDivider +  yStart;
            dataList.set(i,factDto);
        }
        //绘制横向辅助线
        for (int i = (int) minValue; i <= maxValue; i+=itemDivider) {
            // A grid line at speed i uses the same mapping as the points; lines that would fall
            // within 40dp of the top edge are skipped.
            y = (Math.abs(maxValue - i)*costomHeight)/totalDivider +  yStart;

            if(y<CommonUtil.dip2px(mContext,40)){
                continue;
            }
            DashPathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            dashP.setColor(0xffebf1d8);
            dashP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
            dashP.setPathEffect(effects);
            canvas.drawLine(startX,y,width - endX,y,dashP);
        }

        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext,2));
        // 根据所得到的数据集,画出每两条线的平滑曲线
        for (int i = 0; i < n - 1; i++) {
            FactDto factDto = dataList.get(i);
            FactDto factDto2 = dataList.get(i+1);
            float x1 = factDto.x;
            float y1 = factDto.y;
            float x2 = factDto2.x;
            float y2 = factDto2.y;
            // Both control points sit at the horizontal midpoint, so each segment leaves and
            // enters its ends level and neighbouring segments join without a corner.
            float midX = (x1+x2)/2;
            // A y of exactly 0 counts as having no position, and the segment is skipped.
            if(y2==0||y1==0||y2==0){
                continue;
            }
            Path path = new Path();
            path.moveTo(x1, y1);
            path.cubicTo(midX,y1,midX,y2,x2,y2);
            // The segment colour follows its left point: blue for observed readings, green
            // otherwise.
            if(factDto.isObs){
                lineP.setColor(0xff5470c6);
            }else{
                lineP.setColor(0xff91cc75);
            }
            canvas.drawPath(path, lineP);
        }
        //绘制风向、底部时间
        for (int i = 0; i < n; i++) {
            FactDto factDto = dataList.get(i);
            //风向
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_wind);
            if(!factDto.isObs){
                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_wind_green);
            }
            bmp = ThumbnailUtils.extractThumbnail(bmp,(int)CommonUtil.dip2px(mContext,15),(int)CommonUtil.dip2px(mContext,15));
            bmp = CommonUtil.rotate(bmp,factDto.factWindDir);
            canvas.drawBitmap(bmp,factDto.x - bmp.getWidth()/2,factDto.y - bmp.getHeight()/2,textP);
            //绘制底部日期or时间
            try {
                if(!TextUtils.isEmpty(factDto.factTime)){
                    // The hour comes from parsing factTime and formatting it again. At hour "00"
                    // the day number is drawn in black with 日 under it; otherwise the hour is
                    // drawn in the series colour with 时 under it. Both rows are centred on the
                    // point, with baselines 20dp and 5dp above the bottom edge.
                    String hour = sdf2.format(sdf1.parse(factDto.factTime));
                    if(!TextUtils.isEmpty(hour)){
                        textP.setTextSize(CommonUtil.dip2px(mContext,12));
                        if(TextUtils.equals(hour,"00")){
                            textP.setColor(0xff000000);
                            String date = sdf3.format(sdf1.parse(factDto.factTime));
                            canvas.drawText(date, factDto.x - textP.measureText(date) / 2, height- CommonUtil.dip2px(mContext,20) , textP);
                            canvas.drawText("日", factDto.x - textP.measureText("日") / 2, height- CommonUtil.dip2px(mContext,5) , textP);
                        }else{
                            if(factDto.isObs){
                                textP.setColor(0xff5470c6);
                            }else{
                                textP.setColor(0xff91cc75);
                            }
                            canvas.drawText(hour, factDto.x - textP.measureText(hour) / 2, height- CommonUtil.dip2px(mContext,20) , textP);
                            canvas.drawText("时", factDto.x - textP.measureText("时") / 2, height- CommonUtil.dip2px(mContext,5) , textP);
                        }
                    }
                }
            } catch (ParseException e) {
                // A factTime that doesn't match sdf1 only loses its label; the rest of the chart
                // is still drawn.
                e.printStackTrace();
            }

        }
        //绘制数值框
        try{
            // If setData leaves fewer entries than currentIndex needs, the
            // IndexOutOfBoundsException caught below skips the box.
            FactDto curDto = dataList.get(currentIndex);
            textP.setColor(0xffffffff);
            textP.setTextSize(CommonUtil.dip2px(mContext,14));
            String time =  curDto.factTime +" "+curDto.factWind+mContext.getString(R.string.unit_speed);
            float len = textP.measureText(time);
            // lineP is switched to fill for the box; the next draw sets it back to stroke before
            // drawing curves.
            lineP.setStyle(Paint.Style.FILL);
            lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
            // Points in the left half get a box extending to the right of the point, the others a
            // box extending to the left, so the box stays on the chart. The rounded rectangle
            // spans from 35dp to 10dp above the point, and the extra 10dp square fills in its
            // corner nearest the point, giving the box a square tip there.
            if(currentIndex<n/2){
                canvas.drawRoundRect(new RectF(curDto.x,curDto.y-CommonUtil.dip2px(mContext,35),curDto.x + len+CommonUtil.dip2px(mContext,10),curDto.y-CommonUtil.dip2px(mContext,10)),CommonUtil.dip2px(mContext,10),CommonUtil.dip2px(mContext,10),lineP);
                canvas.drawRect(curDto.x,curDto.y-CommonUtil.dip2px(mContext,20),curDto.x + CommonUtil.dip2px(mContext,10),curDto.y-CommonUtil.dip2px(mContext,10),lineP);
                canvas.drawText(time, curDto.x+ CommonUtil.dip2px(mContext,5), curDto.y-CommonUtil.dip2px(mContext,17), textP);
            }else{
                canvas.drawRoundRect(new RectF(curDto.x - len - CommonUtil.dip2px(mContext,10),curDto.y-CommonUtil.dip2px(mContext,35),curDto.x,curDto.y-CommonUtil.dip2px(mContext,10)),CommonUtil.dip2px(mContext,10),CommonUtil.dip2px(mContext,10),lineP);
                canvas.drawRect(curDto.x- CommonUtil.dip2px(mContext,10),curDto.y-CommonUtil.dip2px(mContext,20),curDto.x,curDto.y-CommonUtil.dip2px(mContext,10),lineP);
                canvas.drawText(time, curDto.x-len-CommonUtil.dip2px(mContext,5), curDto.y-CommonUtil.dip2px(mContext,17), textP);
            }

        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float mx = event.getX();
        float my = event.getY();

        switch (event.getAction()) {
            // When the finger lifts, the first point whose x lies within half a column either side
            // of the tap becomes current and the view is redrawn.
            case MotionEvent.ACTION_UP: {
                for (int i = 0; i < dataList.size(); i++) {
                    FactDto tempDto = dataList.get(i);
                    if (mx > (tempDto.x - columnWidth / 2) && mx < (tempDto.x + columnWidth / 2)) {
                        currentIndex = i;
                        postInvalidate();
                        break;
                    }
                }
            }
                break;
        }
        // Returning true for every event, including the first press, keeps the gesture coming to
        // this view, so ACTION_UP arrives.
        return true;

    }


}
