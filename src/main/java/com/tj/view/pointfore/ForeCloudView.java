/*
 * Draws a cloud-cover forecast chart on a fixed 0–100 scale: alternating column bands, a grid with
 * value labels, a smooth curve through the readings, value bubbles on every second point and time
 * labels under them. setData appends entries to tempList. onDraw writes each entry's pixel
 * position into its x and y, then paints the layers in that order. The marker bitmaps are scaled
 * once in init and reused on every draw.
 */
package com.tj.view.pointfore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solmevex.ztqtj.R;
import com.tj.common.CONST;
import com.tj.dto.StationMonitorDto;
import com.tj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：云量预报折线图
 */

public class ForeCloudView extends View {

    private Context mContext;
    private Paint lineP,textP;
    /**
     * Entries to plot. setData adds to this list without clearing it, so repeated calls extend the
     * series; onDraw stores each entry's pixel position in it.
     */
    private List<StationMonitorDto> tempList = new ArrayList<>();
    private float maxValue=0;
    private float minValue=0;
    /**
     * The bubble shown above a point, the bubble shown below a point, and the dot on the point
     * itself; scaled in init to 25dp, 25dp and 10dp.
     */
    private Bitmap bitmap,bitmap2,point;

    public ForeCloudView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    public ForeCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    public ForeCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.iv_marker_pressure),(int) CommonUtil.dip2px(mContext,25),(int) CommonUtil.dip2px(mContext,25));
        bitmap2 = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.iv_marker_pressure_bottom),(int) CommonUtil.dip2px(mContext,25),(int) CommonUtil.dip2px(mContext,25));
        point = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(getResources(), R.drawable.iv_point_pressure),(int) CommonUtil.dip2px(mContext,10),(int) CommonUtil.dip2px(mContext,10));
    }
    /**
     * A non-empty list is appended and the range fixed to 0–100; an empty list changes nothing.
     */
    public void setData(List<StationMonitorDto> list){
        if(!list.isEmpty()){
            tempList.addAll(list);
            if(tempList.isEmpty()){
                return;
            }
            maxValue = 100;
            minValue = 0;
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(tempList.isEmpty()){
            return;
        }
        canvas.drawColor(Color.TRANSPARENT);//背景色为透明
        float width = getWidth(); // 获得宽
        float height = getHeight(); // 获得高
        // getWidth 获得控件宽度，getHeight获得控件高度
        float costomWidth = width - CommonUtil.dip2px(mContext,40);//用于绘制的宽
        // The plot leaves 10dp at the top and 20dp at the bottom for time labels; endY is the
        // lower edge of the bands and vertical lines.
        float costomHeight = height - CommonUtil.dip2px(mContext,30);//用于绘制的高
        float startX= CommonUtil.dip2px(mContext,20);//开始绘制X坐标
        float endX = CommonUtil.dip2px(mContext,20);//结束绘制X坐标
        float startY = CommonUtil.dip2px(mContext,10);//y轴开始绘制坐标
        float endY = height- CommonUtil.dip2px(mContext,20);//y轴结束绘制坐标
        // Pixel offset of value 0 from the top of the plot; with the 0–100 range this equals
        // costomHeight.
        float zero = (costomHeight*maxValue)/(Math.abs(maxValue)+Math.abs(minValue));//y轴0坐标
        // unitX spreads the points so the first sits at startX and the last at width minus 20dp.
        int n  = tempList.size();//数据个数
        //x轴单位距离
        float unitX = costomWidth/(n-1);
        //计算每个坐标
        for (int i = 0; i < tempList.size(); i++) {
            StationMonitorDto factDto = tempList.get(i);
            factDto.x = unitX*i + startX;
            // y starts at 0, which the curve step treats as "no value"; entries whose cloud is
            // empty or CONST.noValue keep it.
            factDto.y = 0;
            if(TextUtils.isEmpty(factDto.cloud)||TextUtils.equals(factDto.cloud, CONST.noValue)){
                continue;
            }
            if(Float.valueOf(factDto.cloud)>=0){
                factDto.y = zero - (Math.abs(Float.valueOf(factDto.cloud))*costomHeight)/(Math.abs(maxValue)+Math.abs(minValue))+startY;
                // With minValue at 0 this gives y = costomHeight − cloud × costomHeight / 100 +
                // startY. Example: cloud 50 with costomHeight 300 gives 300 − 150 + 10 = 160,
                // halfway down the plot. The negative branches apply only to ranges that go below
                // zero.
                if(minValue>=0){
                    factDto.y = (costomHeight) - (Math.abs(Float.valueOf(factDto.cloud))*costomHeight)/(Math.abs(maxValue)+Math.abs(minValue))+startY;
                }
            }else{
                factDto.y = zero + (Math.abs(Float.valueOf(factDto.cloud))*costomHeight)/(Math.abs(maxValue)+Math.abs(minValue))+startY;
                if(maxValue<0){
                    factDto.y = (Math.abs(Float.valueOf(factDto.cloud))*costomHeight)/(Math.abs(maxValue)+Math.abs(minValue))+startY;
                }
            }
            tempList.set(i,factDto);
        }
        Path path;
        for (int i = 0; i < n-1; i++) {
            StationMonitorDto factDto = tempList.get(i);
            path = new Path();
            path.moveTo(factDto.x,startY);
            path.lineTo(factDto.x+unitX,startY);
            path.lineTo(factDto.x+unitX,endY);
            path.lineTo(factDto.x,endY);
            path.close();
            // Column i runs from x to x + unitX. Columns 0–3, 8–11 and 16–19 are white; every
            // other column, including any from 20 on, is light grey, giving bands four columns
            // wide.
            if(i==0||i==1||i==2||i==3||i==8||i==9||i==10||i==11||i==16||i==17||i==18||i==19){
                lineP.setColor(0xffffffff);
            }else{
                lineP.setColor(0xfff9f9f9);
            }
            lineP.setStyle(Paint.Style.FILL);
            canvas.drawPath(path,lineP);
        }
        //绘制纵向辅助线
        for (int i = 0; i < n; i++) {
            StationMonitorDto factDto = tempList.get(i);
            path = new Path();
            // One faint vertical line through each point, from startY to endY.
            path.moveTo(factDto.x, startY);
            path.lineTo(factDto.x, endY);
            path.close();

            lineP.setColor(0xfff1f1f1);
            lineP.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, lineP);
        }
       //绘制横向辅助线
        for (int i = (int) minValue; i <= maxValue; i+=10) {
            // Grid lines every 10 units from 0 to 100, eleven in all, placed with the same mapping
            // as the points and labelled 5dp from the left edge.
            float y;
            if(i>=0){
                y = zero - (Math.abs(i)*costomHeight)/(Math.abs(maxValue)+Math.abs(minValue))+startY;
                if(minValue>=0){
                    y = (costomHeight) - (Math.abs(i)*costomHeight)/(Math.abs(maxValue)+Math.abs(minValue))+startY;
                }
            }else{
                y = zero + (Math.abs(i)*costomHeight)/(Math.abs(maxValue)+Math.abs(minValue))+startY;
                if(maxValue<0){
                    y = (Math.abs(i)*costomHeight)/(Math.abs(maxValue)+Math.abs(minValue))+startY;
                }
            }
            lineP.setColor(0xfff1f1f1);
            canvas.drawLine(startX,y,width - endX,y,lineP);
            textP.setColor(0xff999999);
            textP.setTextSize(CommonUtil.dip2px(mContext,10));
            canvas.drawText(String.valueOf(i), CommonUtil.dip2px(mContext,5), y, textP);
        }

        // 根据所得到的数据集,画出每两条线的平滑曲线
        for (int i = 0; i < n - 1; i++) {
            float x1 = tempList.get(i).x;
            float y1 = tempList.get(i).y;
            float x2 = tempList.get(i + 1).x;
            float y2 = tempList.get(i + 1).y;
            // Segments are built as in the wind chart, with both control points at the horizontal
            // midpoint; any segment touching a point whose y is 0 (no value) is skipped.
            float midX = (x1+x2)/2;
            if(y2==0||y1==0||y2==0){
                continue;
            }
            path = new Path();
            path.moveTo(x1, y1);
            path.cubicTo(midX,y1,midX,y2,x2,y2);
            lineP.setColor(0xff508ec0);
            lineP.setStyle(Paint.Style.STROKE);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext,3));
            canvas.drawPath(path, lineP);
        }

        //绘制点
        for (int i = 0; i < n; i+=2) {
            // Only entries 0, 2, 4 and so on get a dot, a bubble and a time label.
            StationMonitorDto factDto = tempList.get(i);
            if(!TextUtils.isEmpty(factDto.cloud)&&!TextUtils.equals(factDto.cloud, CONST.noValue)){
                canvas.drawBitmap(point,factDto.x - point.getWidth()/2,factDto.y - point.getHeight()/2,lineP);

                textP.setColor(0xffffffff);
                textP.setTextSize(CommonUtil.dip2px(mContext,9));
                float len = textP.measureText(factDto.cloud);
                // Values under 80 put the bubble above the point; 80 and up put it below, which
                // keeps bubbles near the top of the scale inside the view. The value text is
                // centred inside whichever bubble is used.
                if(Float.valueOf(factDto.cloud)<80){
                    canvas.drawBitmap(bitmap,factDto.x - bitmap.getWidth()/2,factDto.y - bitmap.getHeight()- CommonUtil.dip2px(mContext,2.5f),textP);
                    canvas.drawText(factDto.cloud,factDto.x-len/2,factDto.y-bitmap.getHeight()/2,textP);
                }else{
                    canvas.drawBitmap(bitmap2,factDto.x - bitmap2.getWidth()/2,factDto.y + CommonUtil.dip2px(mContext,2.5f),textP);
                    canvas.drawText(factDto.cloud,factDto.x-len/2,factDto.y+bitmap2.getHeight()/2+ CommonUtil.dip2px(mContext,7.5f),textP);
                }
            }
            textP.setColor(0xff999999);
            textP.setTextSize(CommonUtil.dip2px(mContext,12));
            if(!TextUtils.isEmpty(factDto.time)){
                float timeLen = textP.measureText(factDto.time);
                textP.setColor(0xff999999);
                textP.setTextSize(CommonUtil.dip2px(mContext,10));
                // Time labels are centred under the point, with the baseline 5dp above the bottom
                // edge.
                canvas.drawText(factDto.time,factDto.x-timeLen/2,height- CommonUtil.dip2px(mContext,5),textP);
            }
        }
        // Both paints go back to their defaults, clearing the colours, sizes and styles set during
        // this draw.
        lineP.reset();
        textP.reset();
    }
}
