/*
 * Holds the ordered buttons for one view type; the list view creates each menu, passes it to the
 * creator to fill, and reads the items back when building rows.
 */
package com.tj.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons revealed behind one kind of row of a SwipeMenuListView.
 */
public class SwipeMenu {

	private final Context mContext;
	private final List<SwipeMenuItem> mItems = new ArrayList<>();
	private final int mViewType;

	SwipeMenu(Context context, int viewType) {
		mContext = context;
		mViewType = viewType;
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * The adapter's view type of the rows this menu belongs to.
	 */
	public int getViewType() {
		return mViewType;
	}

	public void addMenuItem(SwipeMenuItem item) {
		mItems.add(item);
	}

	List<SwipeMenuItem> getMenuItems() {
		return mItems;
	}
}
