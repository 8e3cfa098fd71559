/*
 * Measures against an AT_MOST height too large to limit, so the grid takes the height of all its
 * rows and the enclosing ScrollView does the scrolling.
 */
package com.tj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView for use inside a ScrollView: it measures all its rows, so it never scrolls itself.
 */
public class ScrollviewGridview extends GridView {

	public ScrollviewGridview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifted by 2 because the top two bits of a measure spec hold the mode; a larger size
		// would spill into them.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
