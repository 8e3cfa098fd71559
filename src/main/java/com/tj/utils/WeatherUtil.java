/*
 * Turns raw weather values into what the screens show: text labels, colour ints, drawable or
 * string resource IDs, decoded bitmaps, rotation angles, bar heights and scale animations for map
 * markers. Every method is static and works only from its arguments. The class keeps no mutable
 * state, and lastValue is the only method that uses the two regex constants. The bitmap methods
 * decode a new Bitmap from resources or assets on every call, and most other methods return
 * resource IDs that the caller resolves against a Context.
 */
package com.tj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.solmevex.ztqtj.R;
import com.tj.common.CONST;

/**
 * Static helpers only; the two fields are constants, so any method can be called from any thread
 * in any order without setup.
 */
public class WeatherUtil {
	/**
	 * String.split takes a regex, so the pipe is escaped; an unescaped "|" matches the empty
	 * string and would split between every character.
	 */
	private static final String SEPARATER = "\\|";
	/**
	 * Also a regex: "?" alone is a quantifier, so it is escaped to match the literal question-mark
	 * placeholders that lastValue strips.
	 */
	private static final String NONE = "\\?";

	/**
	 * Returns the last pipe-separated field after every "?" is removed, or null when nothing is
	 * left. Example: "12|15|?" becomes "12|15|", split gives ["12", "15"], and "15" is returned. A
	 * null argument throws NullPointerException at replaceAll.
	 */
	public static final String lastValue(String value) {
		// The placeholders are removed before splitting, so a trailing "?" field does not become
		// the last element.
		value = value.replaceAll(NONE, "");
		// split discards trailing empty strings, so "12|" yields ["12"] and "|" yields an empty
		// array rather than [""].
		String temp[] = TextUtils.isEmpty(value) ? null
				: value.split(SEPARATER);
		// The length check covers input such as "|" or "??|", whose split array is empty; those
		// return null, just as empty input does.
		return temp != null && temp.length > 0 ? temp[temp.length - 1] : null;
	}

	/**
	 * Six bands with inclusive upper bounds of 50, 100, 150, 200 and 300; 120 falls in the third
	 * band and gives aqi2. Negative values land in the first band, and anything above 300 lands in
	 * the last.
	 */
	public static String getAqi(Context context, int value) {
		if (value <= 50) {
			return context.getString(R.string.aqi0);
		} else if (value <= 100) {
			return context.getString(R.string.aqi1);
		} else if (value <= 150) {
			return context.getString(R.string.aqi2);
		} else if (value <= 200) {
			return context.getString(R.string.aqi3);
		} else if (value <= 300) {
			return context.getString(R.string.aqi4);
		} else {
			return context.getString(R.string.aqi5);
		}
	}

	public static int getAqiColor(Context context, int value) {
		// Only a starting value; every branch below overwrites it, so the result always comes from
		// the band test.
		int aqiColor = ContextCompat.getColor(context, R.color.aqi0);
		if (value <= 50) {
			aqiColor = ContextCompat.getColor(context, R.color.aqi0);
		} else if (value <= 100) {
			aqiColor = ContextCompat.getColor(context, R.color.aqi1);
		} else if (value <= 150) {
			aqiColor = ContextCompat.getColor(context, R.color.aqi2);
		} else if (value <= 200) {
			aqiColor = ContextCompat.getColor(context, R.color.aqi3);
		} else if (value <= 300) {
			aqiColor = ContextCompat.getColor(context, R.color.aqi4);
		} else {
			aqiColor = ContextCompat.getColor(context, R.color.aqi5);
		}
		return aqiColor;
	}

	/**
	 * Decodes a fresh Bitmap for a weather code on each call, with no caching; the caller owns the
	 * result. Codes 0–33, 49, 53–58, 301 and 302 have their own branches, and every other code
	 * gets dayno_mini.
	 */
	public final static Bitmap getDayBitmap(Context context, int id) {
		Bitmap bitmap = null;
		if (id == 0) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day00_mini);
		} else if (id == 1) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day01_mini);
		} else if (id == 2) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day02_mini);
		} else if (id == 3) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day03_mini);
		} else if (id == 4) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day04_mini);
		} else if (id == 5) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day05_mini);
		} else if (id == 6) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day06_mini);
		} else if (id == 7) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day07_mini);
		} else if (id == 8) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day08_mini);
		} else if (id == 9) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day09_mini);
		} else if (id == 10) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day10_mini);
		} else if (id == 11) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day11_mini);
		} else if (id == 12) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day12_mini);
		} else if (id == 13) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day13_mini);
		} else if (id == 14) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day14_mini);
		} else if (id == 15) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day15_mini);
		} else if (id == 16) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day16_mini);
		} else if (id == 17) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day17_mini);
		} else if (id == 18) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day18_mini);
		} else if (id == 19) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day19_mini);
		} else if (id == 20) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day20_mini);
		} else if (id == 21) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day21_mini);
		} else if (id == 22) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day22_mini);
		} else if (id == 23) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day23_mini);
		} else if (id == 24) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day24_mini);
		} else if (id == 25) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day25_mini);
		} else if (id == 26) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day26_mini);
		} else if (id == 27) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day27_mini);
		} else if (id == 28) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day28_mini);
		} else if (id == 29) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day29_mini);
		} else if (id == 30) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day30_mini);
		} else if (id == 31) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day31_mini);
		} else if (id == 32) {
			// Code 32 decodes day18_mini, the same drawable as code 18, rather than one named
			// after 32.
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day18_mini);
		} else if (id == 33) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day33_mini);
		} else if (id == 49) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day49_mini);
		} else if (id == 53) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day53_mini);
		} else if (id == 54) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day54_mini);
		} else if (id == 55) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day55_mini);
		} else if (id == 56) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day56_mini);
		} else if (id == 57) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day57_mini);
		} else if (id == 58) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day58_mini);
		} else if (id == 301) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day301_mini);
		} else if (id == 302) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day302_mini);
		} else {
			// Fallback for any unlisted code, including negative ones, so the method never returns
			// the initial null on purpose; it returns whatever decodeResource gives for
			// dayno_mini.
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.dayno_mini);
		}
		return bitmap;
	}

	/**
	 * Accepts the same code set as getDayBitmap, but only codes 0, 1, 3 and 13 use night
	 * drawables. Every other code, code 32 included, decodes the same day drawable that
	 * getDayBitmap would use.
	 */
	public final static Bitmap getNightBitmap(Context context, int id) {
		Bitmap bitmap = null;
		if (id == 0) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.night00_mini);
		} else if (id == 1) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.night01_mini);
		} else if (id == 2) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day02_mini);
		} else if (id == 3) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.night03_mini);
		} else if (id == 4) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day04_mini);
		} else if (id == 5) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day05_mini);
		} else if (id == 6) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day06_mini);
		} else if (id == 7) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day07_mini);
		} else if (id == 8) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day08_mini);
		} else if (id == 9) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day09_mini);
		} else if (id == 10) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day10_mini);
		} else if (id == 11) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day11_mini);
		} else if (id == 12) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day12_mini);
		} else if (id == 13) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.night13_mini);
		} else if (id == 14) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day14_mini);
		} else if (id == 15) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day15_mini);
		} else if (id == 16) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day16_mini);
		} else if (id == 17) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day17_mini);
		} else if (id == 18) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day18_mini);
		} else if (id == 19) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day19_mini);
		} else if (id == 20) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day20_mini);
		} else if (id == 21) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day21_mini);
		} else if (id == 22) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day22_mini);
		} else if (id == 23) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day23_mini);
		} else if (id == 24) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day24_mini);
		} else if (id == 25) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day25_mini);
		} else if (id == 26) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day26_mini);
		} else if (id == 27) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day27_mini);
		} else if (id == 28) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day28_mini);
		} else if (id == 29) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day29_mini);
		} else if (id == 30) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day30_mini);
		} else if (id == 31) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day31_mini);
		} else if (id == 32) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day18_mini);
		} else if (id == 33) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day33_mini);
		} else if (id == 49) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day49_mini);
		} else if (id == 53) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day53_mini);
		} else if (id == 54) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day54_mini);
		} else if (id == 55) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day55_mini);
		} else if (id == 56) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day56_mini);
		} else if (id == 57) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day57_mini);
		} else if (id == 58) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day58_mini);
		} else if (id == 301) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day301_mini);
		} else if (id == 302) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.day302_mini);
		} else {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.dayno_mini);
		}
		return bitmap;
	}

	/**
	 * Maps a wind-direction label to a rotation in degrees: 南风 is 0, 北风 180, 西风 90 and 东风 270, and
	 * the four diagonals fill the 45° steps between them.
	 */
	public static float windRotation(String value) {
		float rotation = 0.0f;
		// A switch on a null String throws NullPointerException, so value must be non-null; any
		// label that matches no case, including an empty string, keeps the default rotation of 0.
		switch (value) {
			case "南风":
				rotation = 0.0f;
				break;
			case "北风":
				rotation = 180.0f;
				break;
			case "西风":
				rotation = 90.0f;
				break;
			case "东风":
				rotation = 270.0f;
				break;
			case "东北风":
				rotation = 225.0f;
				break;
			case "东南风":
				rotation = 315.0f;
				break;
			case "西北风":
				rotation = 135.0f;
				break;
			case "西南风":
				rotation = 45.0f;
				break;
		}
		return rotation;
	}

	/**
	 * Picks a text colour for a trend label such as 炎热 or 寒冷; labels that match no case, including
	 * empty ones, keep the trend_wumiaoshu default. A null value throws NullPointerException in
	 * the switch.
	 */
	public static int fortyTrendTextColor(Context context, String value) {
		int color = ContextCompat.getColor(context, R.color.trend_wumiaoshu);
		switch (value) {
			case "炎热":
				color = ContextCompat.getColor(context, R.color.trend_yanre);
				break;
			case "较热":
				color = ContextCompat.getColor(context, R.color.trend_jiaore);
				break;
			case "舒适":
				color = ContextCompat.getColor(context, R.color.trend_shushi);
				break;
			case "升温":
				color = ContextCompat.getColor(context, R.color.trend_shengwen);
				break;
			case "温暖":
				color = ContextCompat.getColor(context, R.color.trend_wennuan);
				break;
			case "降温":
				color = ContextCompat.getColor(context, R.color.trend_jiangwen);
				break;
			case "较冷":
				color = ContextCompat.getColor(context, R.color.trend_jiaoleng);
				break;
			case "寒冷":
				color = ContextCompat.getColor(context, R.color.trend_hanleng);
				break;
		}

		return color;
	}

	/**
	 * Expects a two-digit, zero-padded month: "11" becomes "十一月". Unpadded input such as "1"
	 * matches no case and returns just "月". Null throws NullPointerException.
	 */
	public final static String numberMonthToCapital(String month) {
		String capitalMonth = "";
		switch (month) {
			case "01":
				capitalMonth = "一";
				break;
			case "02":
				capitalMonth = "二";
				break;
			case "03":
				capitalMonth = "三";
				break;
			case "04":
				capitalMonth = "四";
				break;
			case "05":
				capitalMonth = "五";
				break;
			case "06":
				capitalMonth = "六";
				break;
			case "07":
				capitalMonth = "七";
				break;
			case "08":
				capitalMonth = "八";
				break;
			case "09":
				capitalMonth = "九";
				break;
			case "10":
				capitalMonth = "十";
				break;
			case "11":
				capitalMonth = "十一";
				break;
			case "12":
				capitalMonth = "十二";
				break;
		}

		// The suffix is appended whether or not a case matched, which is why unmatched input
		// yields "月" and not an empty string.
		capitalMonth += "月";
		return capitalMonth;
	}

	/**
	 * Resolves a warning icon from assets in up to four steps. First it tries the type plus the
	 * level suffix (with "_tj" for type 11B06 in month "12"), then the level's default image, then
	 * warning/default.png. Example: for the yellow code, type "11B06" and month "12", it tries
	 * "warning/11B06" + CONST.yellow[1] + "_tj.png" first.
	 */
	public static Bitmap getWarningBitmap(Context context, String code, String type, String month) {
		Bitmap bitmap = null;
		// month is dereferenced directly, so it must be non-null; only the exact string "12"
		// enables the _tj variant, so "12 " or an unpadded value does not.
		boolean isDecember = month.equals("12");
		// Each CONST level array is used as a pair: element 0 is compared with the incoming code,
		// and element 1 is the suffix for the asset file name. code.equals throws on a null code.
		if (code.equals(CONST.blue[0])) {
			// TextUtils.equals allows a null type here, but a null type is still concatenated as
			// "null" into the asset path.
			if (isDecember && TextUtils.equals(type, "11B06")) {
				bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/" + type + CONST.blue[1] + "_tj.png");
			} else {
				bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/" + type + CONST.blue[1] + ".png");
			}

			// A null result is treated as a missing asset, so each level falls back to its own
			// default before the generic one.
			if (bitmap == null) {
				bitmap = CommonUtil.getImageFromAssetsFile(context,
						"warning/default" + CONST.blue[1] + ".png");
			}
		} else if (code.equals(CONST.yellow[0])) {
			if (isDecember && TextUtils.equals(type, "11B06")) {
				bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/" + type + CONST.yellow[1] + "_tj.png");
			} else {
				bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/" + type + CONST.yellow[1] + ".png");
			}
			if (bitmap == null) {
				bitmap = CommonUtil.getImageFromAssetsFile(context,
						"warning/default" + CONST.yellow[1] + ".png");
			}
		} else if (code.equals(CONST.orange[0])) {
			if (isDecember && TextUtils.equals(type, "11B06")) {
				bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/" + type + CONST.orange[1] + "_tj.png");
			} else {
				bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/" + type + CONST.orange[1] + ".png");
			}
			if (bitmap == null) {
				bitmap = CommonUtil.getImageFromAssetsFile(context,
						"warning/default" + CONST.orange[1] + ".png");
			}
		} else if (code.equals(CONST.red[0])) {
			if (isDecember && TextUtils.equals(type, "11B06")) {
				bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/" + type + CONST.red[1] + "_tj.png");
			} else {
				bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/" + type + CONST.red[1] + ".png");
			}
			if (bitmap == null) {
				bitmap = CommonUtil.getImageFromAssetsFile(context,
						"warning/default" + CONST.red[1] + ".png");
			}
		}
		// Reached when no level array matches the code, or when even the level default was null;
		// the generic default is the last resort.
		if (bitmap == null) {
			bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/default.png");
		}
		return bitmap;
	}

	/**
	 * Grows the marker from zero to full size on both axes over 300 ms at a constant rate.
	 */
	public static void markerExpandAnimation(Marker marker) {
		ScaleAnimation animation = new ScaleAnimation(0, 1f, 0, 1f);
		animation.setInterpolator(new LinearInterpolator());
		long duration = 300;
		animation.setDuration(duration);
		// The animation must be attached before startAnimation, which plays whatever animation the
		// marker currently holds.
		marker.setAnimation(animation);
		marker.startAnimation();

	}

	/**
	 * The mirror of markerExpandAnimation: it shrinks the marker from full size to zero in 300 ms
	 * on both axes. The same attach-then-start order applies.
	 */
	public static void markerColloseAnimation(Marker marker) {
		ScaleAnimation animation = new ScaleAnimation(1f, 0, 1f, 0);
		animation.setInterpolator(new LinearInterpolator());
		long duration = 300;
		animation.setDuration(duration);
		marker.setAnimation(animation);
		marker.startAnimation();

	}

	/**
	 * Uses the same six bands as getAqi and getAqiColor, so the label, colour and background stay
	 * consistent for one value. It returns a drawable ID and decodes nothing.
	 */
	public static int getAqiIcon(int value) {
		if (value <= 50) {
			return R.drawable.bg_aqi_one;
		} else if (value <= 100) {
			return R.drawable.bg_aqi_two;
		} else if (value <= 150) {
			return R.drawable.bg_aqi_three;
		} else if (value <= 200) {
			return R.drawable.bg_aqi_four;
		} else if (value <= 300) {
			return R.drawable.bg_aqi_five;
		} else {
			return R.drawable.bg_aqi_six;
		}
	}


	/**
	 * Maps a forecast wind-force index to a range label: 1 gives "3-4级" and 9 gives "11-12级".
	 * Index 0 and any index outside 0–9, including negatives, give "3级".
	 */
	public static final String getDayWindForce(int f) {
		String forceString = "";
		switch (f) {
			case 0:
				forceString = "3级";

				break;
			case 1:

				forceString = "3-4级";
				break;
			case 2:
				forceString = "4-5级";
				break;
			case 3:
				forceString = "5-6级";

				break;
			case 4:
				forceString = "6-7级";

				break;
			case 5:
				forceString = "7-8级";
				break;
			case 6:
				forceString = "8-9级";
				break;
			case 7:
				forceString = "9-10级";
				break;
			case 8:
				forceString = "10-11级";
				break;

			case 9:
				forceString = "11-12级";
				break;
			// Shares the label of case 0, so callers cannot tell an unknown index from index 0.
			default:
				forceString = "3级";
		}
		return forceString;
	}

	/**
	 * Maps an observed force level 1–12 to the label "N级". Level 0 and any out-of-range value both
	 * give "微风".
	 */
	public static final String getFactWindForce(int windForce) {
		String forceDesc = "";

		switch (windForce) {
			case 0:
				forceDesc = "微风";

				break;
			case 1:

				forceDesc = "1级";

				break;
			case 2:
				forceDesc = "2级";

				break;
			case 3:
				forceDesc = "3级";

				break;


			case 4:
				forceDesc = "4级";
				break;

			case 5:
				forceDesc = "5级";
				break;

			case 6:
				forceDesc = "6级";
				break;
			case 7:
				forceDesc = "7级";
				break;

			case 8:
				forceDesc = "8级";
				break;
			case 9:
				forceDesc = "9级";
				break;
			case 10:
				forceDesc = "10级";
				break;
			case 11:
				forceDesc = "11级";
				break;
			case 12:
				forceDesc = "12级";

				break;
			default:
				forceDesc = "微风";
		}
		return forceDesc;
	}

	/**
	 * Bands are half-open, with the lower bound included: 5.4 falls in "4级" and 32.6 in "12级".
	 * Values below 0.2, including negatives, give "微风".
	 */
	public static final String getHourWindForce(float windForce) {
		String forceDesc = "微风";
		// windForce is widened to double for these comparisons. 0.2f widens to about 0.2000000030
		// and is not below 0.2, so 0.2f is labelled "1级". NaN fails every test and keeps the "微风"
		// default.
		if (windForce < 0.2) {
			forceDesc = "微风";
		} else if (windForce >= 0.2 && windForce < 1.5) {
			forceDesc = "1级";
		} else if (windForce >= 1.5 && windForce < 3.3) {
			forceDesc = "2级";
		} else if (windForce >= 3.3 && windForce < 5.4) {
			forceDesc = "3级";
		} else if (windForce >= 5.4 && windForce < 7.9) {
			forceDesc = "4级";
		} else if (windForce >= 7.9 && windForce < 10.7) {
			forceDesc = "5级";
		} else if (windForce >= 10.7 && windForce < 13.8) {
			forceDesc = "6级";
		} else if (windForce >= 13.8 && windForce < 17.1) {
			forceDesc = "7级";
		} else if (windForce >= 17.1 && windForce < 20.7) {
			forceDesc = "8级";
		} else if (windForce >= 20.7 && windForce < 24.4) {
			forceDesc = "9级";
		} else if (windForce >= 24.4 && windForce < 28.4) {
			forceDesc = "10级";
		} else if (windForce >= 28.4 && windForce < 32.6) {
			forceDesc = "11级";
		} else if (windForce >= 32.6) {
			forceDesc = "12级";
		}
		return forceDesc;
	}


	/**
	 * Bar height in steps of 5, from 20 up to 80. Unlike getHourWindForce, each band includes its
	 * upper bound, so 5.4 gives 35 while that method labels 5.4 as "4级".
	 */
	public static final float getHourWindForceHeight(float windForce) {
		float forceHeight = 0.0f;
		// The same widening applies: 0.2f is greater than the double 0.2, so it takes the 25
		// branch rather than this one.
		if (windForce <= 0.2) {
			forceHeight = 20.0f;
		} else if (windForce > 0.2 && windForce <= 1.5) {
			forceHeight = 25.0f;
		} else if (windForce > 1.5 && windForce <= 3.3) {
			forceHeight = 30.0f;
		} else if (windForce > 3.3 && windForce <= 5.4) {
			forceHeight = 35.0f;
		} else if (windForce > 5.4 && windForce <= 7.9) {
			forceHeight = 40.0f;
		} else if (windForce > 7.9 && windForce <= 10.7) {
			forceHeight = 45.0f;
		} else if (windForce > 10.7 && windForce <= 13.8) {
			forceHeight = 50.0f;
		} else if (windForce > 13.8 && windForce <= 17.1) {
			forceHeight = 55.0f;
		} else if (windForce > 17.1 && windForce <= 20.7) {
			forceHeight = 60.0f;
		} else if (windForce > 20.7 && windForce <= 24.4) {
			forceHeight = 65.0f;
		} else if (windForce > 24.4 && windForce <= 28.4) {
			forceHeight = 70.0f;
		} else if (windForce > 28.4 && windForce <= 32.6) {
			forceHeight = 75.0f;
		} else if (windForce > 32.6 && windForce < 99999) {
			forceHeight = 80.0f;
		}

		return forceHeight;
	}


	/**
	 * Returns a string resource ID for a weather code, using the same code set as getDayBitmap
	 * (0–33, 49, 53–58, 301, 302). Unknown codes return weather0, the same as code 0.
	 */
	public static final int getWeatherId(int weatherCode) {
		int weatherID = R.string.weather0;
		switch (weatherCode) {
			case 0:
				weatherID = R.string.weather0;
				break;
			case 1:
				weatherID = R.string.weather1;
				break;
			case 2:
				weatherID = R.string.weather2;
				break;
			case 3:
				weatherID = R.string.weather3;
				break;
			case 4:
				weatherID = R.string.weather4;
				break;
			case 5:
				weatherID = R.string.weather5;
				break;
			case 6:
				weatherID = R.string.weather6;
				break;
			case 7:
				weatherID = R.string.weather7;
				break;
			case 8:
				weatherID = R.string.weather8;
				break;
			case 9:
				weatherID = R.string.weather9;
				break;
			case 10:
				weatherID = R.string.weather10;
				break;
			case 11:
				weatherID = R.string.weather11;
				break;
			case 12:
				weatherID = R.string.weather12;
				break;
			case 13:
				weatherID = R.string.weather13;
				break;
			case 14:
				weatherID = R.string.weather14;
				break;
			case 15:
				weatherID = R.string.weather15;
				break;
			case 16:
				weatherID = R.string.weather16;
				break;
			case 17:
				weatherID = R.string.weather17;
				break;
			case 18:
				weatherID = R.string.weather18;
				break;
			case 19:
				weatherID = R.string.weather19;
				break;
			case 20:
				weatherID = R.string.weather20;
				break;
			case 21:
				weatherID = R.string.weather21;
				break;
			case 22:
				weatherID = R.string.weather22;
				break;
			case 23:
				weatherID = R.string.weather23;
				break;
			case 24:
				weatherID = R.string.weather24;
				break;
			case 25:
				weatherID = R.string.weather25;
				break;
			case 26:
				weatherID = R.string.weather26;
				break;
			case 27:
				weatherID = R.string.weather27;
				break;
			case 28:
				weatherID = R.string.weather28;
				break;
			case 29:
				weatherID = R.string.weather29;
				break;
			case 30:
				weatherID = R.string.weather30;
				break;
			case 31:
				weatherID = R.string.weather31;
				break;
			case 32:
				weatherID = R.string.weather32;
				break;
			case 33:
				weatherID = R.string.weather33;
				break;
			case 49:
				weatherID = R.string.weather49;
				break;
			case 53:
				weatherID = R.string.weather53;
				break;
			case 54:
				weatherID = R.string.weather54;
				break;
			case 55:
				weatherID = R.string.weather55;
				break;
			case 56:
				weatherID = R.string.weather56;
				break;
			case 57:
				weatherID = R.string.weather57;
				break;
			case 58:
				weatherID = R.string.weather58;
				break;
			case 301:
				weatherID = R.string.weather301;
				break;
			case 302:
				weatherID = R.string.weather302;
				break;
		}
		return weatherID;
	}

	/**
	 * 获取风向id
	 */
	public static final int getWindDirection(int id) {
		// Indices 0–9 each have their own string; any other index, negative ones included, falls
		// back to wind_dir0, the same as index 0.
		int windDirectionID = R.string.wind_dir0;
		switch (id) {
			case 0:
				windDirectionID = R.string.wind_dir0;
				break;
			case 1:
				windDirectionID = R.string.wind_dir1;
				break;

			case 2:
				windDirectionID = R.string.wind_dir2;
				break;
			case 3:
				windDirectionID = R.string.wind_dir3;
				break;
			case 4:
				windDirectionID = R.string.wind_dir4;
				break;

			case 5:
				windDirectionID = R.string.wind_dir5;
				break;
			case 6:
				windDirectionID = R.string.wind_dir6;
				break;
			case 7:
				windDirectionID = R.string.wind_dir7;
				break;

			case 8:
				windDirectionID = R.string.wind_dir8;
				break;
			case 9:
				windDirectionID = R.string.wind_dir9;
				break;

		}
		return windDirectionID;
	}

	/**
	 * 风向角度转为风向
	 */
	public static String windAngleToString(float angle) {
		// Splits the circle into eight 45° sectors centred on each direction. Each sector includes
		// its lower edge and excludes its upper one: 100 gives "东" and 22.5 gives "东北".
		if (angle >= 22.5 && angle < 67.5) {
			return "东北";
		} else if (angle >= 67.5 && angle < 112.5) {
			return "东";
		} else if (angle >= 112.5 && angle < 157.5) {
			return "东南";
		} else if (angle >= 157.5 && angle < 202.5) {
			return "南";
		} else if (angle >= 202.5 && angle < 247.5) {
			return "西南";
		} else if (angle >= 247.5 && angle < 292.5) {
			return "西";
		} else if (angle >= 292.5 && angle < 337.5) {
			return "西北";
		} else {
			return "北";
		}

	}

}
