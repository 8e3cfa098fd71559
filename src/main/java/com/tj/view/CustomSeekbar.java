/*
 * Two values decide where the thumb is: currentIndex when idle, and dragX, a pixel position, while
 * a finger is down. xOf turns an index into an x position and indexAt turns an x position back
 * into the nearest index; both use the same span, inset 10 dp from each padded edge. onDraw takes
 * the thumb from dragX when it is set, otherwise from currentIndex, and the label shown always
 * follows a tick. Subclasses restyle the line through drawSegment and the shared linePaint.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A time slider: one tick per time of setData along a line, the thumb on the current one with its
 * time above it. Dragging or tapping moves the thumb; on release it snaps to the nearest tick and
 * the drag complete listener gets that index.
 */
public class CustomSeekbar extends View {

	public interface IDragCompleteListner {
		void dragComplete(int progress);
	}

	public interface OnDragCompleteListner extends IDragCompleteListner {
	}

	protected final List<String> labels = new ArrayList<>();
	private int currentIndex;
	/**
	 * −1 means no drag is in progress; any value of 0 or more is the thumb's pixel x while a
	 * finger is down.
	 */
	private float dragX = -1;
	private IDragCompleteListner dragCompleteListner;
	protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	protected final float density;

	public CustomSeekbar(Context context) {
		this(context, null);
	}

	public CustomSeekbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		linePaint.setStrokeWidth(2 * density);
		thumbPaint.setColor(Color.parseColor("#2d5a9d"));
		textPaint.setColor(Color.parseColor("#333333"));
		textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setData(List<String> times) {
		labels.clear();
		labels.addAll(times);
		// Keeps the index inside the new list. An empty list leaves it at 0, since max(0, min(i,
		// −1)) is 0.
		currentIndex = Math.max(0, Math.min(currentIndex, labels.size() - 1));
		invalidate();
	}

	public void setDragCompleteListner(IDragCompleteListner listener) {
		dragCompleteListner = listener;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(int currentIndex) {
		// Not clamped here: onDraw clamps it when reading, while getCurrentIndex returns it
		// exactly as given.
		this.currentIndex = currentIndex;
		invalidate();
	}

	private float left() {
		return getPaddingLeft() + 10 * density;
	}

	private float right() {
		return getWidth() - getPaddingRight() - 10 * density;
	}

	protected float xOf(int index) {
		int count = labels.size();
		// For example, left 30, right 1050 and five labels put index 2 at 30 + 1020·2/4 = 540. A
		// single label sits at the left end.
		return count <= 1 ? left() : left() + (right() - left()) * index / (count - 1);
	}

	private int indexAt(float x) {
		int count = labels.size();
		if (count <= 1 || right() <= left()) {
			return 0;
		}
		// Rounds to the nearest tick. With the numbers above, x = 700 gives (670/1020)·4 ≈ 2.63,
		// so index 3.
		int index = Math.round((x - left()) / (right() - left()) * (count - 1));
		return Math.max(0, Math.min(index, count - 1));
	}

	/**
	 * Draws the line segment from tick index to index + 1.
	 */
	protected void drawSegment(Canvas canvas, int index, float y) {
		canvas.drawLine(xOf(index), y, xOf(index + 1), y, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without labels no touch is taken, and the event goes back to the parent.
		if (labels.isEmpty()) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				if (getParent() != null) {
					// Stops a scrolling parent from taking over once the finger moves sideways.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
			// DOWN falls through to MOVE, so the thumb jumps to the finger as soon as it touches.
			case MotionEvent.ACTION_MOVE:
				// Clamped to the tick row, so the thumb never leaves the line.
				dragX = Math.max(left(), Math.min(event.getX(), right()));
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
				// Uses the release position rather than dragX; a release past either end still
				// maps to the first or last tick through indexAt's clamp.
				currentIndex = indexAt(event.getX());
				dragX = -1;
				invalidate();
				if (dragCompleteListner != null) {
					dragCompleteListner.dragComplete(currentIndex);
				}
				return true;
			case MotionEvent.ACTION_CANCEL:
				// A cancelled gesture drops the drag and keeps the old index; the listener is not
				// called.
				dragX = -1;
				invalidate();
				return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = labels.size();
		if (count == 0) {
			return;
		}
		// The line sits at 72% of the height, leaving the space above it for the label.
		float lineY = getHeight() * 0.72f;
		// Reset on every draw because subclasses share linePaint.
		linePaint.setColor(Color.parseColor("#999999"));
		for (int i = 0; i < count - 1; i++) {
			drawSegment(canvas, i, lineY);
		}
		for (int i = 0; i < count; i++) {
			// The tick dots also use linePaint, so they get its grey and a 2 dp radius.
			canvas.drawCircle(xOf(i), lineY, 2 * density, linePaint);
		}
		float thumbX = dragX >= 0 ? dragX : xOf(Math.max(0, Math.min(currentIndex, count - 1)));
		int shown = dragX >= 0 ? indexAt(dragX) : Math.max(0, Math.min(currentIndex, count - 1));
		canvas.drawCircle(thumbX, lineY, 6 * density, thumbPaint);
		String label = labels.get(shown);
		if (label != null) {
			float half = textPaint.measureText(label) / 2;
			// The label's centre is clamped so the text stays inside the view; for example, a 60
			// px wide label is never centred closer than 30 px to either edge.
			float textX = Math.max(half, Math.min(thumbX, getWidth() - half));
			canvas.drawText(label, textX, lineY - 10 * density, textPaint);
		}
	}
}
