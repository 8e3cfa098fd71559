/*
 * Draws a monthly temperature line chart. setData appends FactDto entries, finds their range and
 * pads it by five degrees on each side. onDraw turns each entry into pixel coordinates, stores
 * them in the entry's x and y fields, then draws axis labels, curved segments between neighbours,
 * dots, value labels and month labels. Both paints are made once in init and recoloured before
 * each use. Nothing is drawn until setData has supplied at least one entry.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solmevex.ztqtj.R;
import com.tj.dto.FactDto;
import com.tj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class TravelAverTempView extends View {

	private Context mContext;
	private List<FactDto> tempList = new ArrayList<>();
	/**
	 * After setData these hold the rounded, padded range used for scaling, not the raw extremes.
	 */
	private float maxValue =0;
	private float minValue =0;
	private int itemDivider;
	/**
	 * Upper bound of the axis-label loop in onDraw.
	 */
	private int totalDivider;
	//线画笔
	private Paint lineP = null;
	//文字画笔
	private Paint textP = null;

	public TravelAverTempView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public TravelAverTempView(Context context,
							  AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public TravelAverTempView(Context context,
							  AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	private void init(){
		lineP = new Paint();
		lineP.setStyle(Paint.Style.STROKE);
		lineP.setStrokeCap(Paint.Cap.ROUND);
		lineP.setAntiAlias(true);

		textP = new Paint();
		textP.setAntiAlias(true);
	}

	public void setData(final List<FactDto> data){
		// An empty list returns early and leaves any earlier data and range unchanged.
		if(data.isEmpty())return;
		tempList.addAll(data);
		// The range is taken over the whole accumulated list, so it includes entries from earlier
		// calls.
		maxValue = tempList.get(0).factTemp;
		minValue = tempList.get(0).factTemp;
		for(int i = 0; i < tempList.size();i++){
			FactDto factDto = tempList.get(i);
			if(maxValue <= factDto.factTemp){
				maxValue = factDto.factTemp;
			}
			if(minValue >= factDto.factTemp){
				minValue = factDto.factTemp;
			}
		}
		//天气运行趋势图纵坐标分隔：
		totalDivider = (int) (Math.ceil(Math.abs(maxValue)) + Math.floor(Math.abs(minValue)));
		itemDivider = 10;
		// Example: temperatures from 3.2 to 28.6 give totalDivider = 29 + 3 = 32, maxValue = 29 +
		// 5 = 34 and minValue = 3 - 5 = -2.
		maxValue = (int) (Math.ceil(maxValue) + (double)itemDivider / 2);
		minValue = (int) (Math.floor(minValue) - (double)itemDivider / 2 );


	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(tempList.isEmpty()) return;

		//画板的宽和高
		float width = getWidth();
		float height = getHeight();
		//画板右边距
		float rightPadding = CommonUtil.dip2px(mContext, 50);
		//画板底边距
		float bottomPadding = CommonUtil.dip2px(mContext, 40);
		//实际绘图的宽和高
		float plotWidth = width - rightPadding;
		float plotHeight = height - bottomPadding;
		//上边距和左边距
		float topPadding = CommonUtil.dip2px(mContext, 20);
		float leftPadding = CommonUtil.dip2px(mContext, 35);
		float bP = CommonUtil.dip2px(mContext, 15);
		float rP = CommonUtil.dip2px(mContext, 20);

		//0°点的y坐标
		float originY = (plotHeight * maxValue) / (Math.abs(maxValue) + Math.abs(minValue));
		final int mSize = tempList.size();

		// originY is the zero line's offset from the top of the plot: plotHeight * max / (|max| +
		// |min|), which is 34/36 of plotHeight for the example. Positive values go up from it and
		// negative ones go down. When the whole range is non-negative, positions are measured up
		// from the plot bottom instead. When it is entirely negative, they are measured down from
		// the top.
		for(int i = 0; i < mSize; i++){
			FactDto factDto = tempList.get(i);
			factDto.x= (plotWidth / (mSize - 1)) * i + leftPadding;
			if(factDto.factTemp >= 0 ) {
				factDto.y = originY - (Math.abs(factDto.factTemp) * plotHeight / (Math.abs(maxValue) + Math.abs(minValue))) + topPadding;
				if (minValue >= 0) {
					factDto.y = plotHeight - (Math.abs(factDto.factTemp) * plotHeight / (Math.abs(maxValue) + Math.abs(minValue))) + topPadding;
				}
			}else{
				factDto.y = originY + (Math.abs(factDto.factTemp) * plotHeight / (Math.abs(maxValue) + Math.abs(minValue))) + topPadding;
				if (maxValue < 0) {
					factDto.y = (Math.abs(factDto.factTemp) * plotHeight / (Math.abs(maxValue) + Math.abs(minValue))) + topPadding;
				}
			}
			// Writes x and y back onto the shared entries, which the curve and dot loops below
			// read.
			tempList.set(i , factDto);
		}

		//绘制气温分隔文字
		for(int i = (int) minValue; i <= totalDivider; i += itemDivider){
			// Labels start at minValue and step by ten while they stay at or below totalDivider.
			// The example gives -2, 8, 18 and 28. They use the same mapping as the points and are
			// drawn at x = 0, shifted 5dp down.
			float y ;
			if (i >= 0) {
				y = originY - ((Math.abs(i) * plotHeight) / (Math.abs(maxValue) + Math.abs(minValue)))  + topPadding;
				if (minValue >= 0) {
					y = plotHeight - ((Math.abs(i) * plotHeight) / (Math.abs(maxValue) + Math.abs(minValue))) + topPadding;
				}
			}else{
				y = originY + ((Math.abs(i) * plotHeight) / (Math.abs(maxValue) + Math.abs(minValue))) + topPadding;
				if (maxValue < 0) {
					y = ((Math.abs(i) * plotHeight) / (Math.abs(maxValue) + Math.abs(minValue))) + topPadding;
				}
			}
			textP.setColor(ContextCompat.getColor(mContext,R.color.text_color4));
			textP.setTextSize(CommonUtil.dip2px(mContext, 12));
			canvas.drawText(i + "", 0, y + CommonUtil.dip2px(mContext, 5), textP);

		}

		//画拟合线
		for(int i = 0 ; i < mSize - 1; i++){
			float startX = tempList.get(i).x;
			float startY = tempList.get(i).y;
			float finalX = tempList.get(i+1).x;
			float finalY = tempList.get(i+1).y;
			//两点之间的中间点
			float centX = (startX + finalX ) / 2;
			// A segment is skipped when either endpoint's y is exactly zero.
			if (finalY == 0 || startY == 0 || finalY == 0) {
				continue;
			}
			//绘制曲线
			Path path = new Path();
			// Both control points sit at the horizontal midpoint, one at each end's height. This
			// makes each segment leave and arrive horizontally, giving an S-shaped join.
			path.moveTo(startX, startY);
			//一遍控制点在中间点的正上方，一遍控制点在中间点的正下方
			//三次贝塞尔曲线
			path.cubicTo(centX, startY, centX, finalY, finalX , finalY);
			lineP.setColor(ContextCompat.getColor(mContext,R.color.travel_aver_temp));
			lineP.setStyle(Paint.Style.STROKE);
			lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1.5f));
			canvas.drawPath(path, lineP);
		}

		// The round cap set in init makes each 5dp point a dot. The value is centred 8dp above it,
		// and the month label is centred 3dp above the view's bottom edge.
		for(int i = 0 ; i < mSize ; i++){
			FactDto factDto = tempList.get(i);

			lineP.setColor(ContextCompat.getColor(mContext,R.color.travel_aver_temp));
			lineP.setStyle(Paint.Style.STROKE);
			lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 5));
			canvas.drawPoint(factDto.x, factDto.y, lineP);

			//draw tempature
			textP.setColor(ContextCompat.getColor(mContext,R.color.travel_aver_temp));
			textP.setTextSize(CommonUtil.dip2px(mContext, 12));
			float textW = textP.measureText(factDto.factTemp + "");
			canvas.drawText(factDto.factTemp + "", factDto.x - textW / 2, factDto.y - CommonUtil.dip2px(mContext, 8), textP);

			//draw time
			textP.setColor( ContextCompat.getColor(mContext,R.color.travel_rain));
			textP.setTextSize(CommonUtil.dip2px(mContext, 12));
			float text2W = textP.measureText(factDto.factTime + "月");
			canvas.drawText(factDto.factTime + "月",factDto.x - text2W / 2, height - CommonUtil.dip2px(mContext, 3), textP);
		}

	}

}
