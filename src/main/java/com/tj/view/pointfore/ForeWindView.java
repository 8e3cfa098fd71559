/*
 * Draws a wind-speed chart for a row of station readings. setData appends readings to tempList and
 * derives a padded maximum for the scale. onDraw maps each reading to a point, then paints banded
 * backgrounds, grid lines, labelled Y ticks, a smooth curve, and direction arrows with speed
 * badges and time labels. The x and y it writes onto each StationMonitorDto are the state its
 * later passes read. setData must have run with a non-empty list before anything is drawn, and
 * minValue is 0 whenever onDraw runs, so the scale starts at 0.
 */
package com.tj.view.pointfore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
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
 * 风
 * @ClassName:ForeWindView
 * @PackageName:com.tj.view.pointfore
 */
public class ForeWindView extends View{
	private Paint lineP,textP;
	private Context mContext;

	/**
	 * Grows with each setData call, since readings are appended rather than replaced; onDraw
	 * overwrites x and y on these same objects every pass.
	 */
	private List<StationMonitorDto> tempList=new ArrayList<StationMonitorDto>();
	/**
	 * maxValue is the top of the Y scale; minValue is only ever set to 0.
	 */
	private float maxValue=0.0f,minValue=0.0f;
	/**
	 * bitmap is the speed badge and point is the direction arrow, both decoded once in init.
	 */
	private Bitmap bitmap,point;

	public ForeWindView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext=context;
		init();
	}

	public ForeWindView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext=context;
		init();
	}

	public ForeWindView(Context context) {
		super(context);
		this.mContext=context;
		init();
	}

	private void init() {
		lineP = new Paint();
		lineP.setStyle(Paint.Style.STROKE);
		lineP.setStrokeCap(Paint.Cap.ROUND);
		lineP.setAntiAlias(true);

		textP = new Paint();
		textP.setAntiAlias(true);

		// Both images are scaled and centre-cropped to fixed squares, 25dp for the badge and 10dp
		// for the arrow, so onDraw can offset by their sizes directly.
		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.iv_marker_wind);
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, (int) CommonUtil.dip2px(mContext, 25), (int) CommonUtil.dip2px(mContext, 25));

		point = BitmapFactory.decodeResource(getResources(), R.drawable.iv_point_wind);
		point = ThumbnailUtils.extractThumbnail(point, (int) CommonUtil.dip2px(mContext, 10), (int) CommonUtil.dip2px(mContext, 10));
	}

	/**
	 * 设置数据源
	 * @param list
	 */
	public void setData(List<StationMonitorDto> list) {
		// An empty list leaves earlier data and the scale unchanged; a null list throws here.
		if(list.isEmpty()){
			return;
		}

		this.tempList.addAll(list);
		if(this.tempList.isEmpty()) return;

		// The maximum is scanned over every entry that has a value, starting from 0.
		String value;
		//计算有效数据的最大值
		maxValue=0;
		for (int i=0;i<this.tempList.size();i++) {
			StationMonitorDto data=this.tempList.get(i);
			value = data.windSpeed;

			if(!TextUtils.isEmpty(value)&&!TextUtils.equals(value, CONST.noValue)){
				// Float.valueOf throws on any non-numeric speed other than the no-value marker.
				if (maxValue<=Float.valueOf(value)) {
					maxValue=Float.valueOf(value);
				}

			}

		}

		//强制设最大值为5
		if (maxValue==0f&&minValue==0f) {
			maxValue=5;	
		}else {
			// If any speed is above 0, the maximum is rounded up and padded by one step chosen
			// from its size: 7.3 gives xAxis 8, step 2, maxValue 10, while 25 gives step 5 and
			// maxValue 30.
			int xAxis=(int) (Math.ceil(Math.abs(maxValue))+Math.floor(Math.abs(minValue)));
			int step=2;
			if (xAxis<=20) {
				 step=2;
			}else if (xAxis<=40) {
				 step=5;
			}else if (xAxis<=60) {
				 step=10;
			}else {
				 step=15;
			}
			maxValue=(float) (Math.ceil(maxValue)+step);
		}
		// Keeping minValue at 0 makes zeroY equal h in onDraw.
		minValue=0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if(tempList.isEmpty()) return;

		canvas.drawColor(android.graphics.Color.TRANSPARENT);

		float W=getWidth();
		float H=getHeight();

		// Points run from 20dp to width minus 20dp; h is the value range in pixels between
		// topMargin and H minus bottomMargin.
		float w=W-CommonUtil.dip2px(mContext, 40);//减去左右view预留部分
		float h=H-CommonUtil.dip2px(mContext, 30);//减去底部view预留部分
		float surplusL = CommonUtil.dip2px(mContext, 20);
		float surplusR = CommonUtil.dip2px(mContext, 20);
		float topMargin=CommonUtil.dip2px(mContext, 10);
		float bottomMargin=CommonUtil.dip2px(mContext, 20);

		//零点坐标
		float zeroY=(h*maxValue)/(Math.abs(maxValue)+Math.abs(minValue));

		//获取数据个数
		int count=tempList.size();

		//每个数据点的宽度
		float eachW=w/(count-1);

		//转换坐标
		for(int i=0;i<count;i++){
			StationMonitorDto data=tempList.get(i);
			data.x=surplusL+i*eachW;
			data.y=0;

			String value = data.windSpeed;
			// A missing reading keeps y at 0, which the curve pass treats as a gap.
			if(TextUtils.isEmpty(value)||TextUtils.equals(value, CONST.noValue)) continue;

			float fValue=Float.valueOf(value);
			if(fValue>=0){
				data.y=zeroY-((Math.abs(fValue)*h)/(Math.abs(maxValue)+Math.abs(minValue)))+topMargin;
				if (minValue>=0) {
					// With minValue at 0 this branch always applies: h 200dp, maxValue 10 and
					// speed 5 give y = 200 - 100 + 10 = 110dp; speed 0 lands on H minus
					// bottomMargin and the maximum on topMargin.
					data.y=h-((Math.abs(fValue)*h)/(Math.abs(maxValue)+Math.abs(minValue)))+topMargin;
				}
			}else{
				data.y=zeroY+((Math.abs(fValue)*h)/(Math.abs(maxValue)+Math.abs(minValue)))+topMargin;
				if (maxValue<0) {
					data.y=((Math.abs(fValue)*h)/(Math.abs(maxValue)+Math.abs(minValue)))+topMargin;
				}
			}

			tempList.set(i, data);
		}

		//白色和浅灰色交替的背景条
		for(int i=0;i<count-1;i++){

			StationMonitorDto data=tempList.get(i);

			Path path=new Path();
			path.moveTo(data.x, topMargin);
			path.lineTo(data.x+eachW, topMargin);
			path.lineTo(data.x+eachW, H-bottomMargin);
			path.lineTo(data.x, H-bottomMargin);
			path.close();

			// Strips alternate in groups of four, white for indexes 0-3, 8-11 and 16-19, so every
			// strip from index 20 on is gray.
			if (i==0||i==1||i==2||i==3||i==8||i==9||i==10||i==11||i==16||i==17||i==18||i==19) {
				lineP.setColor(-1);
			}else {
				lineP.setColor(-394759);
			}
			lineP.setStyle(Paint.Style.FILL);
			canvas.drawPath(path, lineP);

		}
		//灰色竖线
		for(int i=0;i<count;i++){

			StationMonitorDto data=tempList.get(i);

			Path path=new Path();
			path.moveTo(data.x, topMargin);
			path.lineTo(data.x, H-bottomMargin);
			path.close();

			lineP.setColor(-921103);
			lineP.setStyle(Paint.Style.STROKE);
			canvas.drawPath(path, lineP);		
		}
		//左侧Y轴的数字

		int xAxis=(int) (Math.ceil(Math.abs(maxValue))+Math.floor(Math.abs(minValue)));
		// The step is recomputed from the already padded maxValue and can differ from setData's: a
		// raw maximum of 19 uses step 2 there, becomes 21, and here gets step 5, labelling 0, 5,
		// 10, 15, 20.
		int step=2;
		if (xAxis<=20) {
			 step=2;
		}else if (xAxis<=40) {
			 step=5;
		}else if (xAxis<=60) {
			 step=10;
		}else {
			 step=15;
		}
		
		//轴上的值
		for(int i=(int)minValue;i<=xAxis;i+=step){

			float Y=0;
			if(i>=0){
				Y=zeroY-((Math.abs(i)*h)/(Math.abs(maxValue)+Math.abs(minValue)))+topMargin;
				if (minValue>=0) {
					Y=h-((Math.abs(i)*h)/(Math.abs(maxValue)+Math.abs(minValue)))+topMargin;
				}
			}else{
				Y=zeroY+((Math.abs(i)*h)/(Math.abs(maxValue)+Math.abs(minValue)))+topMargin;
				if (maxValue<0) {
					Y=((Math.abs(i)*h)/(Math.abs(maxValue)+Math.abs(minValue)))+topMargin;
				}
			}

			//横线
			lineP.setColor(-921103);
			// Grid lines get the default stroke width because lineP is reset after each draw and
			// the 3dp width is set only in the curve pass below.
			canvas.drawLine(surplusL, Y, W-surplusR, Y, lineP);

			textP.setColor(0xff999999);
			textP.setTextSize(CommonUtil.dip2px(mContext, 10));
			canvas.drawText(""+i, CommonUtil.dip2px(mContext, 5), Y, textP);
		}

		for(int i=0;i<count-1;i++){

			float StartX=tempList.get(i).x,StartY=tempList.get(i).y,stopX=tempList.get(i+1).x,stopY=tempList.get(i+1).y;
			float avgX=(StartX+stopX)/2;

			//相邻两点间绘制平滑曲线，缺测点跳过
			if(0!=stopY&&0!=StartY&&0!=stopY){

				Path path=new Path();
				path.moveTo(StartX, StartY);
				// Both control points sit at the horizontal midpoint, so the curve leaves and
				// enters each point level, giving an S-shape between readings.
				path.cubicTo(avgX, StartY, avgX, stopY, stopX, stopY);

				lineP.setColor(0xff9ac8ec);
				lineP.setStyle(Paint.Style.STROKE);
				lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 3));
				canvas.drawPath(path, lineP);
			}

		}
		// Only even indexes get an arrow, badge and time label; odd readings show only on the
		// curve.
		for (int i=0;i<count;i+=2) {
			StationMonitorDto data=tempList.get(i);

			//绘制数据点及改数据点上下的数字
			String value = data.windSpeed;
			float x = data.x;
			float y = data.y;

			if(!TextUtils.isEmpty(value)&&!TextUtils.equals(value, CONST.noValue)) {

				String dir = data.windDir;
				if(!TextUtils.isEmpty(dir)&&!TextUtils.equals(dir, CONST.noValue)){
					Matrix m = new Matrix();
					m.postScale(1, 1);
					// The arrow is rotated by windDir degrees; createBitmap sizes the result to
					// the rotated bounds, and it is centred on the point.
					m.postRotate(Float.valueOf(data.windDir));
					Bitmap pointB= Bitmap.createBitmap(point, 0, 0, point.getWidth(), point.getHeight(), m, true);
					canvas.drawBitmap(pointB, x-pointB.getWidth()/2 ,y-pointB.getHeight()/2, textP);
				}

				textP.setColor(-1);
				textP.setTextSize(CommonUtil.dip2px(mContext, 10));
				float vW=textP.measureText(value);
				// The badge sits 2.5dp above the point, and the speed text's baseline is at the
				// badge's vertical middle.
				canvas.drawBitmap(bitmap, x-bitmap.getWidth()/2, y-bitmap.getHeight()-CommonUtil.dip2px(mContext, 2.5f), textP);
				canvas.drawText(value, x-vW/2, y-bitmap.getHeight()/2, textP);
			}

			{

				//绘制底部Text:时间

				String time = data.time;
				textP.setColor(0xff999999);
				textP.setTextSize(CommonUtil.dip2px(mContext, 12));
				if(!TextUtils.isEmpty(time)) {
					// Width is measured at 12dp text size, before the size switches to 10dp for
					// drawing.
					float tH=textP.measureText(time);
					textP.setColor(0xff999999);
					textP.setTextSize(CommonUtil.dip2px(mContext, 10));

					canvas.drawText(time, x-tH/2, H-CommonUtil.dip2px(mContext, 5), textP);
				}


			}

		}
		// Resetting both paints returns stroke width, style and colors to defaults before the next
		// frame's grid lines.
		lineP.reset();
		textP.reset();
	}

}
