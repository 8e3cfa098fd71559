/*
 * setData(Collection) builds the label list and a parallel observed list in the same order, so
 * label i and flag i belong to the same FactDto. It then hands the labels to CustomSeekbar.
 * drawSegment uses the flags to choose a solid or dashed segment on every draw.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;

import com.tj.dto.FactDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The time slider of the monitoring layers: as CustomSeekbar, with each time's factTime as its
 * label, the line solid up to observed times and dashed towards forecast ones.
 */
public class DashlineSeekbar extends CustomSeekbar {

	private final List<Boolean> observed = new ArrayList<>();
	private final DashPathEffect dash;

	public DashlineSeekbar(Context context) {
		this(context, null);
	}

	public DashlineSeekbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		dash = new DashPathEffect(new float[]{4 * density, 3 * density}, 0);
	}

	/**
	 * Takes a Collection, not a List: setData(List) is CustomSeekbar's, for plain time texts.
	 */
	public void setData(Collection<FactDto> times) {
		List<String> texts = new ArrayList<>();
		observed.clear();
		for (FactDto dto : times) {
			texts.add(dto.factTime);
			observed.add(dto.isObs);
		}
		setData(texts);
	}

	@Override
	protected void drawSegment(Canvas canvas, int index, float y) {
		// A segment takes the flag of its right end. With flags true, true, false, segment 0 is
		// solid and segment 1 dashed. Missing flags, as after a call to setData(List) alone, mean
		// dashed.
		boolean solid = index + 1 < observed.size() && observed.get(index + 1);
		linePaint.setPathEffect(solid ? null : dash);
		super.drawSegment(canvas, index, y);
		// Cleared after each segment because the same paint also draws the tick dots.
		linePaint.setPathEffect(null);
	}
}
