/*
 * Collects stateless helpers used across the app. They cover unit and screen queries, system state
 * checks and warning code lookups. The bitmap helpers rotate images, capture a view or a whole
 * list, stack two images and register a saved file with the media scanner. No method keeps state
 * between calls.
 */
package com.tj.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.solmevex.ztqtj.R;
import com.tj.common.CONST;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CommonUtil {

	/**
	 * dp转px
	 */
	public static float dip2px(Context context, float dpValue) {
		// E.g. 16 dp at density 3.0 gives 48 px; the result is not rounded.
		return dpValue * context.getResources().getDisplayMetrics().density;
	}

	public static int widthPixels(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int heightPixels(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * 大屏（large及以上）视为平板
	 */
	public static boolean isTablet(Context context) {
		// The masked size bits rise from small to xlarge, so large and xlarge pass while an
		// undefined size of 0 fails.
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * 版本名称
	 */
	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * 系统定位是否开启
	 */
	public static boolean isLocationOpen(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Either the GPS or the network provider being enabled counts as on; no location service
		// gives false.
		return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
	}

	public static void hideInputSoft(View view, Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 读取assets中的图片，不存在时返回null
	 */
	public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
		try (InputStream is = context.getAssets().open(fileName)) {
			// decodeStream also returns null for data it can't decode; the stream is closed either
			// way.
			return BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * 预警类型名称，如11B03为暴雨
	 */
	public static String getWarningNameByType(Context context, String type) {
		String[] types = context.getResources().getStringArray(R.array.warningType3);
		for (String item : types) {
			// Entries hold a code and a name separated by a comma; the first matching code wins,
			// and every entry needs a comma since parts[1] is read.
			String[] parts = item.split(",");
			if (TextUtils.equals(parts[0], type)) {
				return parts[1];
			}
		}
		return "";
	}

	/**
	 * 预警颜色名称
	 */
	public static String getWarningColor(Context context, String color) {
		// Only each CONST array's first element is compared; an unknown or null colour gives an
		// empty string.
		if (TextUtils.equals(color, CONST.blue[0])) {
			return "蓝色";
		} else if (TextUtils.equals(color, CONST.yellow[0])) {
			return "黄色";
		} else if (TextUtils.equals(color, CONST.orange[0])) {
			return "橙色";
		} else if (TextUtils.equals(color, CONST.red[0])) {
			return "红色";
		}
		return "";
	}

	/**
	 * 旋转图片
	 */
	public static Bitmap rotate(Bitmap bitmap, float degree) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// createBitmap sizes the result to fit the rotated image, e.g. 90 degrees turns 200x100
		// into 100x200; filtering smooths other angles.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 在地图上绘制省界
	 */
	public static void drawHLJJson(Context context, AMap aMap) {
		MonitorUtil.INSTANCE.okHttpBoundary(context, aMap);
	}

	/**
	 * 截取控件
	 */
	public static Bitmap captureView(View view) {
		if (view.getWidth() <= 0 || view.getHeight() <= 0) {
			// A view never laid out has no size, so it is measured at its natural size and placed
			// at 0,0 before drawing.
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		// At least 1 px each way, because Bitmap.createBitmap rejects a zero size.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * 截取列表的全部条目，自上而下拼接
	 */
	public static Bitmap captureListView(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		int width = Math.max(listView.getWidth(), 1);
		int height = 0;
		int count = adapter == null ? 0 : adapter.getCount();
		View[] items = new View[count];
		for (int i = 0; i < count; i++) {
			// Every item is built anew, off-screen ones included, at the list's width; e.g. items
			// 100, 120 and 80 px tall give a 300 px bitmap drawn at y 0, 100 and 220.
			View item = adapter.getView(i, null, listView);
			item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
			items[i] = item;
			height += item.getMeasuredHeight();
		}
		// An empty list still yields a white bitmap 1 px tall.
		Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		for (View item : items) {
			item.draw(canvas);
			canvas.translate(0, item.getMeasuredHeight());
		}
		return bitmap;
	}

	/**
	 * 上下拼接两张图片，isCenter为true时较窄的一张水平居中
	 */
	public static Bitmap mergeBitmap(Context context, Bitmap top, Bitmap bottom, boolean isCenter) {
		// With one image null the other is returned as is; with both null the result is null.
		if (top == null) {
			return bottom;
		}
		if (bottom == null) {
			return top;
		}
		int width = Math.max(top.getWidth(), bottom.getWidth());
		Bitmap bitmap = Bitmap.createBitmap(width, top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		// E.g. a 600 px top and 400 px bottom give width 600, the bottom drawn from x 100, with
		// white showing beside it.
		canvas.drawBitmap(top, isCenter ? (width - top.getWidth()) / 2f : 0, 0, null);
		canvas.drawBitmap(bottom, isCenter ? (width - bottom.getWidth()) / 2f : 0, top.getHeight(), null);
		return bitmap;
	}

	public static void clearBitmap(Bitmap bitmap) {
		// Skips null and already recycled bitmaps, so a second call does nothing.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/**
	 * 通知相册收录图片
	 */
	public static void notifyAlbum(Context context, File file) {
		// With a null MIME type the scanner infers it from the file, and with no callback the
		// caller isn't told when scanning ends.
		MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
	}
}
