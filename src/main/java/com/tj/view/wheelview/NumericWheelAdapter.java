/*
 * Maps wheel positions to consecutive integers starting at minValue and formats each one as text
 * for WheelView. Both ends of the range are included.
 */
package com.tj.view.wheelview;

import android.content.Context;

import java.util.Locale;

/**
 * The whole numbers from minValue to maxValue for a WheelView, item 0 being minValue, each shown
 * in the given format (e.g. "%02d") followed by the label.
 */
public class NumericWheelAdapter {

	private final int minValue;
	private final int maxValue;
	private final String format;
	private String label;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		this(context, minValue, maxValue, null);
	}

	public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	int getItemsCount() {
		// The range is inclusive, so 0..59 gives 60 items, and a maxValue below minValue gives 0
		// items.
		return Math.max(0, maxValue - minValue + 1);
	}

	String getItemText(int index) {
		int value = minValue + index;
		// Locale.US keeps the digits ASCII, so index 5 of 0..59 with %02d reads 05.
		String text = format != null ? String.format(Locale.US, format, value) : Integer.toString(value);
		return label != null ? text + label : text;
	}
}
