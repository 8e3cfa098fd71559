/*
 * Draws an hourly forecast chart: a smoothed temperature curve with a gradient fill,
 * weather-phenomenon labels, a temperature scale, a precipitation bar row, wind force with rotated
 * direction icons, an hour axis, and a bubble for one selected hour. setData copies the list and
 * works out the temperature and precipitation ranges. onDraw lays every item out across the width,
 * writes x and y back into the shared WeatherDto objects, and draws from those values.
 * setScrollData and touch release read the stored positions and columnWidth to choose currentIndex
 * and redraw, so they match only the layout from the last draw.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.ztqtj.R;
import com.tj.dto.WeatherDto;
import com.tj.utils.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 类描述：短期预报逐小时控件
 */
public class HourlyView extends View {
    private Paint aqiP;
    private Paint shaderPaint;
    private Context mContext;
    /**
     * sdf1 parses riseTime/setTime and sdf3 parses each hourlyTime; sdf2 reduces either one to a
     * two-digit hour, so the two can be compared and the hour can be shown on the axis.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);
    private SimpleDateFormat sdf3 = new SimpleDateFormat("MM/dd HH时", Locale.CHINA);
    /**
     * Only the three-argument setData sets these; when either is null, no sunrise or sunset icon
     * is drawn.
     */
    private String riseTime, setTime;                 //日出和日落的时间
    //温度数据
    private List<WeatherDto> tempList = new ArrayList<>();

    private double maxTemp = 0, minTemp = 0;                //当前时段的最高最低温度
    /**
     * Largest preInt in the list; rain bars are scaled so that this value fills the whole 20dp bar
     * height.
     */
    private double maxPre = 0;
    private Paint textP = null;
    private Paint lineP = null;
    private Paint dashP = null;
    /**
     * totalDivider is the degree span maxTemp - minTemp, taken before maxTemp is raised;
     * itemDivider is half of it and is the step of the left-hand scale.
     */
    private double totalDivider = 0;
    private double itemDivider = 1;                 //指定的分隔多少个温差
    /**
     * onDraw replaces this with the spacing between points, which is also the width of each
     * point's hit column for selection.
     */
    private float columnWidth = 60;                //每一个数据之间的间隔
    /**
     * Index of the highlighted hour; it starts at the first item.
     */
    private int currentIndex = 0;

    public HourlyView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public HourlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public HourlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Paints are created once here, and onDraw reconfigures them, because several switch style,
     * color and size during a single draw.
     */
    private void init() {
        lineP = new Paint();
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeCap(Paint.Cap.ROUND);
        lineP.setAntiAlias(true);

        textP = new Paint();
        textP.setAntiAlias(true);
        textP.setColor(ContextCompat.getColor(mContext, R.color.text_color6));
        textP.setTextSize(CommonUtil.dip2px(mContext, 16));

        dashP = new Paint();
        dashP.setStyle(Paint.Style.STROKE);
        dashP.setStrokeCap(Paint.Cap.ROUND);
        dashP.setAntiAlias(true);

        aqiP = new Paint();
        aqiP.setStyle(Paint.Style.FILL);
        aqiP.setStrokeCap(Paint.Cap.ROUND);
        aqiP.setAntiAlias(true);
        aqiP.setStrokeWidth(CommonUtil.dip2px(mContext, 10));

        shaderPaint = new Paint();
        shaderPaint.setStyle(Paint.Style.STROKE);
        shaderPaint.setStrokeCap(Paint.Cap.ROUND);
        shaderPaint.setAntiAlias(true);
    }

    /**
     * Keeps any riseTime and setTime set earlier; neither overload requests a redraw itself.
     */
    public void setData(List<WeatherDto> tempList) {
        initData(tempList);
    }

    public void setData(List<WeatherDto> tempList, String riseTime, String setTime) {
        this.riseTime = riseTime;
        this.setTime = setTime;
        initData(tempList);
    }

    /**
     * 根据数据计算出温度的差值，比如范围是15-30，那么差值是15
     */
    private void initData(List<WeatherDto> tempList) {
        // An empty list leaves the previous data and ranges unchanged.
        if (tempList.isEmpty()) {
            return;
        }
        this.tempList.clear();
        this.tempList.addAll(tempList);
        maxPre = this.tempList.get(0).preInt;
        maxTemp = this.tempList.get(0).hourTemp;
        minTemp = this.tempList.get(0).hourTemp;
        for (int i = 0; i < this.tempList.size(); i++) {
            WeatherDto weatherDto = this.tempList.get(i);
            // addAll copies references, so index, and later x and y, are written into the caller's
            // own objects.
            weatherDto.index = i;
            //判断最大值的范围
            if (maxPre <= weatherDto.preInt) {
                maxPre = weatherDto.preInt;
            }
            //判断最大和最小
            if (maxTemp <= weatherDto.hourTemp) {
                maxTemp = weatherDto.hourTemp;
            }
            if (minTemp >= weatherDto.hourTemp) {
                minTemp = weatherDto.hourTemp;
            }
        }

        // Rounding outward gives whole-degree bounds; equal bounds are widened by one degree so
        // the span below is at least 1.
        minTemp = Math.floor(minTemp);
        maxTemp = Math.ceil(maxTemp);
        if (maxTemp == minTemp) {
            maxTemp = minTemp + 1;
        }

        totalDivider = maxTemp - minTemp;
        //调整最大最小值，保证线条在中间波动
        itemDivider = totalDivider / 2;
        // Example: temperatures of 15.3 to 29.6 give min 15, max 30, totalDivider 15, itemDivider
        // 7.5 and maxTemp 37.5. Because totalDivider stays 15, a 30-degree hour is drawn at 0.5 ×
        // itemHeight and a 15-degree hour at 1.5 × itemHeight, which leaves headroom above the
        // curve.
        maxTemp = maxTemp + itemDivider;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At least two points are needed, because the spacing divides by size - 1.
        if (tempList.size() <= 1) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        //曲线区域的宽度和高度
        float itemWidth = w - CommonUtil.dip2px(mContext, 100);
        float itemHeight = h - CommonUtil.dip2px(mContext, 180);

        float px = CommonUtil.dip2px(mContext, 80);
        float py = CommonUtil.dip2px(mContext, 20);
        float sum = CommonUtil.dip2px(mContext, 190);
        int size = tempList.size();
        // Example: 25 points over an itemWidth of 960px give a wt of 40px, so point 3 sits at
        // 120px + px.
        float wt = itemWidth / (size - 1);
        columnWidth = wt;
        for (int i = 0; i < size; i++) {
            WeatherDto weatherDto = tempList.get(i);
            weatherDto.x = i * wt + px;
            // y is measured down from the top: maxTemp maps to 0 and each degree below it adds
            // itemHeight / totalDivider pixels. When all temperatures are equal, the range is
            // widened to one degree so totalDivider is never 0.
            weatherDto.y = (float) (itemHeight * Math.abs(maxTemp - weatherDto.hourTemp) / totalDivider);
            tempList.set(i, weatherDto);
        }

        //渐变色条
        LinearGradient mShader = new LinearGradient(w / 2, h, w / 2, sum, new int[]{0x803383fc, 0x403383fc, 0x103383fc}, null, Shader.TileMode.MIRROR);
        // The gradient runs vertically from the view's bottom up to the baseline sum; the filled
        // areas lie above sum, outside that span, so MIRROR reflects the colors there.
        shaderPaint.setShader(mShader);
        shaderPaint.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        shaderPaint.setStyle(Paint.Style.FILL);
        //画曲线
        lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));
        lineP.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < size - 1; i++) {
            float startX = tempList.get(i).x;
            float startY = tempList.get(i).y;
            float endX = tempList.get(i + 1).x;
            float endY = tempList.get(i + 1).y;
            Path path = new Path();
            path.moveTo(startX, startY);
            // Both control points share the midpoint x and the endpoints' own y, so each segment
            // leaves and arrives horizontally and consecutive segments join smoothly.
            float controlX = (startX + endX) / 2;

            path.cubicTo(controlX, startY, controlX, endY, endX, endY);

            canvas.drawPath(path, lineP);

            //曲线下方的渐变填充
            Path path2s = new Path();
            path2s.moveTo(startX, startY);
            path2s.cubicTo(controlX, startY, controlX, endY, endX, endY);
            // The fill region drops straight down to the baseline sum, then closes back under the
            // start point.
            path2s.lineTo(endX, sum);
            path2s.lineTo(startX, sum);
            path2s.close();
            canvas.drawPath(path2s, shaderPaint);
        }

        //绘制天气现象
        pheList.clear();
        String lastP = "";
        for (int i = 0; i < size; i++) {
            WeatherDto weatherDto = tempList.get(i);
            if (!TextUtils.equals(lastP, weatherDto.hourlyPhe) || i == tempList.size() - 1) {
                pheList.add(weatherDto);
                lastP = weatherDto.hourlyPhe;
            }
        }
        textP.setColor(ContextCompat.getColor(mContext, R.color.text_color6));
        textP.setTextSize(CommonUtil.dip2px(mContext, 16));
        for (int i = 0; i < pheList.size() - 1; i++) {
            WeatherDto weatherDto = pheList.get(i);
            WeatherDto nextWeatherDto = pheList.get(i + 1);
            // Despite their names, these locals hold x coordinates; the dashed line drops from the
            // next entry's curve point down to the baseline.
            float startY = weatherDto.x;
            float endY = nextWeatherDto.x;
            float centerY = nextWeatherDto.y;
            float textLength = textP.measureText(weatherDto.hourlyPhe);
            canvas.drawText(weatherDto.hourlyPhe, (startY + endY) / 2 - textLength / 2, sum - CommonUtil.dip2px(mContext, 10), textP);

            DashPathEffect pathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            dashP.setColor(0x803383fc);
            dashP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
            dashP.setPathEffect(pathEffect);
            canvas.drawLine(endY, centerY, endY, sum, dashP);

        }

        //左边展示数值
        for (double temp = minTemp; temp <= maxTemp; temp = temp + itemDivider) {
            // The scale runs from minTemp upward in steps of itemDivider through the raised
            // maxTemp. With the example above it prints 15.0, 22.5, 30.0 and 37.5 at 1.5, 1, 0.5
            // and 0 times itemHeight, each value used as a text baseline.
            float v = (float) (itemHeight * Math.abs(maxTemp - temp) / totalDivider);
            canvas.drawText(temp + mContext.getString(R.string.unit_degree), CommonUtil.dip2px(mContext, 10), v, textP);
            //步长为0时只绘制一次
            if (itemDivider <= 0) {
                break;
            }
        }

        //画最下边的降雨标志
        canvas.drawText("降水", CommonUtil.dip2px(mContext, 10), h - CommonUtil.dip2px(mContext, 64), textP);
        //风力
        canvas.drawText("风力", CommonUtil.dip2px(mContext, 10), h - CommonUtil.dip2px(mContext, 38), textP);

        // Background strip for the wind row, between h-54dp and h-34dp, running from half a column
        // left of the first point to 10dp from the right edge.
        lineP.setColor(0xffebf1d8);
        lineP.setStyle(Paint.Style.FILL);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        float x1 = tempList.get(0).x;
        canvas.drawRoundRect(new RectF(x1 - columnWidth / 2, h - CommonUtil.dip2px(mContext, 34), w - CommonUtil.dip2px(mContext, 10), h - CommonUtil.dip2px(mContext, 54)), CommonUtil.dip2px(mContext, 2), CommonUtil.dip2px(mContext, 2), lineP);
        //绘制降雨的数据
        for (int i = 0; i < size; i++) {
            WeatherDto weatherDto = tempList.get(i);
            // Only the hours are compared. A parse error in this block is printed and skipped, so
            // the bars and labels for this point are still drawn.
            try {
                if (riseTime != null && setTime != null) {
                    String riseString = sdf2.format(sdf1.parse(riseTime));
                    String setString = sdf2.format(sdf1.parse(setTime));
                    String current = sdf2.format(sdf3.parse(weatherDto.hourlyTime));
                    if (TextUtils.equals(current, riseString)) {
                        Bitmap b = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_sunrise);
                        if (b != null) {
                            Bitmap mBitmap = ThumbnailUtils.extractThumbnail(b, (int) CommonUtil.dip2px(mContext, 20), (int) CommonUtil.dip2px(mContext, 20));
                            if (mBitmap != null) {
                                // The icon is centered horizontally on the point, just below the
                                // curve.
                                canvas.drawBitmap(mBitmap, weatherDto.x - mBitmap.getWidth() / 2, weatherDto.y + mBitmap.getHeight() / 4, textP);
                            }
                        }
                    }
                    if (TextUtils.equals(current, setString)) {
                        Bitmap b = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_sunset);
                        if (b != null) {
                            Bitmap mBitmap = ThumbnailUtils.extractThumbnail(b, (int) CommonUtil.dip2px(mContext, 20), (int) CommonUtil.dip2px(mContext, 20));
                            if (mBitmap != null) {
                                canvas.drawBitmap(mBitmap, weatherDto.x - mBitmap.getWidth() / 2, weatherDto.y + mBitmap.getHeight() / 4, textP);
                            }
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            aqiP.setColor(0xffd1f6ff);
            // Example: with maxPre 4 and preInt 1, rainY1 = 20dp - 5dp = 15dp, so the bar runs
            // from h-65dp to h-60dp and is 5dp tall; at maxPre it fills the full 20dp.
            float rainY1 = (float) (CommonUtil.dip2px(mContext, 20) - CommonUtil.dip2px(mContext, 20) / maxPre * weatherDto.preInt);
            canvas.drawRoundRect(new RectF(weatherDto.x - columnWidth / 2 + CommonUtil.dip2px(mContext, 1), h - CommonUtil.dip2px(mContext, 80) + rainY1, weatherDto.x + columnWidth / 2 - CommonUtil.dip2px(mContext, 1), h - CommonUtil.dip2px(mContext, 60)), CommonUtil.dip2px(mContext, 0), CommonUtil.dip2px(mContext, 0), aqiP);
            textP.setColor(0xff81dadc);
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));
            // Only the first bar's value carries the unit.
            String text = "" + weatherDto.preInt;
            if (i == 0) {
                text = weatherDto.preInt + "mm";
            }
            canvas.drawText(text, weatherDto.x - textP.measureText(text) / 2, h - CommonUtil.dip2px(mContext, 65), textP);

            // Text size stays at the 12dp set above for the wind and hour labels.
            textP.setColor(ContextCompat.getColor(mContext, R.color.text_color6));
            //绘制风力大小
            if (i % 4 == 1) {
                float v1 = textP.measureText(weatherDto.hourlyWindForce);
                canvas.drawText(weatherDto.hourlyWindForce, weatherDto.x - v1 / 2, h - CommonUtil.dip2px(mContext, 38), textP);
                //绘制当前风向需要根据风向调整图片角度

                Bitmap mBitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(getResources(),
                        R.drawable.icon_wind), (int) CommonUtil.dip2px(mContext, 15), (int) CommonUtil.dip2px(mContext, 15));
                // The icon is rotated by hourlyWindDirCode and placed left of the wind text; codes
                // in [112.5, 247.5) are drawn 5dp higher, at h-55dp instead of h-50dp.
                Bitmap windBitmap = CommonUtil.rotate(mBitmap, weatherDto.hourlyWindDirCode);
                if (weatherDto.hourlyWindDirCode >= 112.5 && weatherDto.hourlyWindDirCode < 247.5) {
                    canvas.drawBitmap(windBitmap, weatherDto.x - v1 / 2 - windBitmap.getWidth(), h - CommonUtil.dip2px(mContext, 55), textP);
                } else {
                    canvas.drawBitmap(windBitmap, weatherDto.x - v1 / 2 - windBitmap.getWidth(), h - CommonUtil.dip2px(mContext, 50), textP);
                }
            }

            //绘制最下边的时间轴
            try {
                // hourlyTime must match "MM/dd HH时" or drawing throws; only the hour is shown,
                // with 时 appended.
                String s = sdf2.format(sdf3.parse(weatherDto.hourlyTime));
                s = s + "时";
                canvas.drawText(s, weatherDto.x - textP.measureText(s) / 2, h - CommonUtil.dip2px(mContext, 18), textP);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            //判断是否绘制选中点
            if (i == currentIndex) {
                String text2 = weatherDto.hourlyTime + "  " + weatherDto.hourTemp + mContext.getString(R.string.unit_degree) + " " + weatherDto.hourlyPhe;
                float length = textP.measureText(text2);
                // Points in the left half get the bubble on their right and the others on their
                // left, so the bubble stays inside the view.
                if (i < size / 2) {
                    lineP.setStyle(Paint.Style.FILL);
                    lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
                    canvas.drawRoundRect(new RectF(weatherDto.x, weatherDto.y - CommonUtil.dip2px(mContext, 35), weatherDto.x + length + CommonUtil.dip2px(mContext, 30), weatherDto.y - CommonUtil.dip2px(mContext, 10)), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
                    // The small square fills in the bubble's corner next to the point, forming its
                    // pointer.
                    canvas.drawRect(weatherDto.x, weatherDto.y - CommonUtil.dip2px(mContext, 20), weatherDto.x + CommonUtil.dip2px(mContext, 10), weatherDto.y - CommonUtil.dip2px(mContext, 10), lineP);
                    lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 14));
                    lineP.setColor(ContextCompat.getColor(mContext, R.color.white));
                    // A 14dp white point under an 8dp blue point gives a ringed marker.
                    canvas.drawPoint(weatherDto.x, weatherDto.y, lineP);
                    lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 8));
                    lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
                    canvas.drawPoint(weatherDto.x, weatherDto.y, lineP);
                    textP.setColor(0xffffffff);
                    textP.setTextSize(CommonUtil.dip2px(mContext, 14));
                    canvas.drawText(text2, weatherDto.x + CommonUtil.dip2px(mContext, 5), weatherDto.y - CommonUtil.dip2px(mContext, 17), textP);
                } else {
                    //左边
                    lineP.setStyle(Paint.Style.FILL);
                    lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
                    //画圆角矩形
                    canvas.drawRoundRect(new RectF(weatherDto.x - length - CommonUtil.dip2px(mContext, 30), weatherDto.y - CommonUtil.dip2px(mContext, 35), weatherDto.x, weatherDto.y - CommonUtil.dip2px(mContext, 10)), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
                    //画尖尖角
                    canvas.drawRect(weatherDto.x - CommonUtil.dip2px(mContext, 10), weatherDto.y - CommonUtil.dip2px(mContext, 20), weatherDto.x, weatherDto.y - CommonUtil.dip2px(mContext, 10), lineP);
                    lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 14));
                    lineP.setColor(ContextCompat.getColor(mContext, R.color.white));
                    canvas.drawPoint(weatherDto.x, weatherDto.y, lineP);
                    lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 8));
                    lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
                    canvas.drawPoint(weatherDto.x, weatherDto.y, lineP);
                    textP.setColor(0xffffffff);
                    textP.setTextSize(CommonUtil.dip2px(mContext, 14));
                    canvas.drawText(text2, weatherDto.x - length - CommonUtil.dip2px(mContext, 25), weatherDto.y - CommonUtil.dip2px(mContext, 17), textP);
                }
                // Redraws the selected hour's rain bar in blue over the pale one, then redraws its
                // value on top.
                aqiP.setColor(ContextCompat.getColor(mContext, R.color.blue));
                canvas.drawRoundRect(new RectF(weatherDto.x - columnWidth / 2 + CommonUtil.dip2px(mContext, 1), h - CommonUtil.dip2px(mContext, 80) + rainY1, weatherDto.x + columnWidth / 2 - CommonUtil.dip2px(mContext, 1), h - CommonUtil.dip2px(mContext, 60)), CommonUtil.dip2px(mContext, 0), CommonUtil.dip2px(mContext, 0), aqiP);
                textP.setColor(0xff81dadc);
                textP.setTextSize(CommonUtil.dip2px(mContext, 12));
                canvas.drawText(text, weatherDto.x - textP.measureText(text) / 2, h - CommonUtil.dip2px(mContext, 65), textP);
            }
        }
    }

    /**
     * Filled only in onDraw; it is kept as a field so the list is reused across draws.
     */
    private List<WeatherDto> pheList = new ArrayList<>();

    /**
     * scrollX is compared with the stored x values. The first point whose column, x ±
     * columnWidth/2, contains it becomes current, and a redraw is posted only when the index
     * changes.
     */
    public void setScrollData(int scrollX) {
        for (int i = 0; i < tempList.size(); i++) {
            WeatherDto weatherDto = tempList.get(i);
            float viewX = scrollX;
            if (viewX > weatherDto.x - columnWidth / 2 && viewX < weatherDto.x + columnWidth / 2) {
                if (currentIndex != i) {
                    currentIndex = i;
                    postInvalidate();
                    break;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        //根据当前的x的位置来判断移动的是哪个点
        switch (event.getAction()) {
            // Only a release selects a point. Returning true for every event keeps the view
            // receiving the gesture through to ACTION_UP.
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < tempList.size(); i++) {
                    WeatherDto weatherDto = tempList.get(i);
                    if (x > weatherDto.x - columnWidth / 2 && x < weatherDto.x + columnWidth / 2) {
                        if (currentIndex != i) {
                            currentIndex = i;
                            postInvalidate();
                            break;
                        }
                    }
                }
                break;
        }
        return true;
    }
}
