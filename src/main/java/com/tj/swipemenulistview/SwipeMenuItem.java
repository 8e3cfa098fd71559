/*
 * Holds one button's look, read by SwipeMenuListView when it builds a row's buttons.
 */
package com.tj.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: its title, colours, text size in sp and width in px.
 */
public class SwipeMenuItem {

	private String title;
	private int titleColor = Color.BLACK;
	/**
	 * Passed to TextView.setTextSize, which reads it as sp.
	 */
	private int titleSize = 14;
	private Drawable background;
	/**
	 * Used as the button's layout width in px; left at 0 the button takes no space, and a menu
	 * measuring 0 wide can't be swiped.
	 */
	private int width;

	public SwipeMenuItem(Context context) {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getTitleColor() {
		return titleColor;
	}

	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}

	public int getTitleSize() {
		return titleSize;
	}

	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public Drawable getBackground() {
		return background;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
