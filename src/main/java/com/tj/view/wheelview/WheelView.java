/*
 * Draws a column of adapter texts around a middle band and turns it by touch. A drag goes from the
 * gesture detector straight into doScroll, which moves scrollingOffset and turns whole rows passed
 * into changes of currentItem. A fling starts the Scroller, and the scrollStep runnable feeds each
 * frame's difference into the same doScroll. When that run ends, justify starts a short second run
 * to the nearest row, and only its end resets the offset and reports finishing. Each scroll and
 * fling first calls startScrolling, which stops the scroller and drops any pending step.
 */
package com.tj.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the items of its adapter turn under a finger (drag or fling), the one
 * in the middle band being the current item. When the wheel stops it settles on the nearest item
 * and tells its scrolling listeners. Not cyclic, the wheel stops at the first and the last item.
 */
public class WheelView extends View {

	/**
	 * Null until setViewAdapter. itemsCount treats null as zero items, so doScroll and
	 * setCurrentItem return early and onDraw draws only the band lines.
	 */
	private NumericWheelAdapter viewAdapter;
	private int currentItem;
	/**
	 * The measured height is made of this many rows, and onDraw draws visibleItems / 2 + 1 rows on
	 * each side of the current one.
	 */
	private int visibleItems = 5;
	private boolean cyclic;
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	private final int itemHeight;
	private final GestureDetector gestureDetector;
	private final Scroller scroller;
	private int scrollingOffset; // px the items are moved down from their place around currentItem
	private boolean isScrolling;
	/**
	 * Tells scrollStep which run just ended. When false, the fling ended and justify starts; when
	 * true, the settle ended and the turn finishes.
	 */
	private boolean justifying;
	/**
	 * Scroller Y already applied. Each step passes only the difference to doScroll, and it is
	 * reset to 0 before every run, since both runs start at 0.
	 */
	private int lastScrollY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
		textPaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(Color.parseColor("#dddddd"));
		linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
		// Row height is 2.4 times the text size: 16 sp at a density of 1 is 16 px, giving (int)
		// 38.4 = 38 px.
		itemHeight = (int) (textPaint.getTextSize() * 2.4f);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				startScrolling();
				// distanceY is the previous Y minus the current one, so a finger moving down gives
				// a positive delta that moves the items down.
				doScroll((int) -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				startScrolling();
				lastScrollY = 0;
				// The fling starts at 0 with bounds far off either way, so the scroller never
				// stops at an edge; doScroll clamps at the first and last item.
				scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
				justifying = false;
				postOnAnimation(scrollStep);
				return true;
			}
		});
	}

	public NumericWheelAdapter getViewAdapter() {
		return viewAdapter;
	}

	/**
	 * A new adapter keeps the current item when it still exists, else the wheel shows the last one.
	 */
	public void setViewAdapter(NumericWheelAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
		// Current 11 with a 2-item adapter becomes 1. With no items, min gives -1, so max makes it
		// 0.
		currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
		scrollingOffset = 0;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = itemsCount();
		if (count == 0) {
			return;
		}
		if (cyclic) {
			// Wraps by floor modulo: -1 with 12 items gives ((-1 % 12) + 12) % 12 = 11.
			index = ((index % count) + count) % count;
		} else {
			index = Math.max(0, Math.min(index, count - 1));
		}
		// Stops a fling or settle. A step already posted then finds the scroller finished and ends
		// the turn with the offset at 0.
		scroller.forceFinished(true);
		currentItem = index;
		scrollingOffset = 0;
		invalidate();
	}

	public boolean isCyclic() {
		return cyclic;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public int getVisibleItems() {
		return visibleItems;
	}

	public void setVisibleItems(int visibleItems) {
		this.visibleItems = visibleItems;
		requestLayout();
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private int itemsCount() {
		return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
	}

	private void startScrolling() {
		scroller.forceFinished(true);
		removeCallbacks(scrollStep); // a fling's or settle's next step must not run under the finger
		// onScroll calls this on every move, so the flag keeps the started event to one per turn.
		if (!isScrolling) {
			isScrolling = true;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingStarted(this);
			}
		}
	}

	private void finishScrolling() {
		if (isScrolling) {
			isScrolling = false;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingFinished(this);
			}
		}
		invalidate();
	}

	/**
	 * Moves the items down by delta px; every whole item passed changes the current item.
	 */
	private void doScroll(int delta) {
		int count = itemsCount();
		if (count == 0) {
			return;
		}
		scrollingOffset += delta;
		// Integer division truncates toward zero, so shift counts whole rows passed either way.
		// With 38 px rows, an offset of -45 gives shift -1: pos is currentItem + 1, and -7 px
		// remain.
		int shift = scrollingOffset / itemHeight;
		int pos = currentItem - shift;
		if (cyclic) {
			pos = ((pos % count) + count) % count;
		} else {
			pos = Math.max(0, Math.min(pos, count - 1));
			// After clamping, shift is recomputed from the rows actually moved, so the offset
			// keeps whatever lies past the end.
			shift = currentItem - pos;
		}
		scrollingOffset -= shift * itemHeight;
		currentItem = pos;
		// At an end, a leftover offset pointing past it is dropped, so the first and last items
		// cannot be pulled away from the band.
		if (!cyclic && ((pos == 0 && scrollingOffset > 0) || (pos == count - 1 && scrollingOffset < 0))) {
			scrollingOffset = 0;
		}
		invalidate();
	}

	private void justify() {
		// Within half a row the offset goes back to 0; beyond it, the wheel goes on a whole row.
		// With 38 px rows, an offset of 25 exceeds 19, so delta is 13, and doScroll turns the 38
		// px into one row.
		int delta = -scrollingOffset;
		if (scrollingOffset > itemHeight / 2) {
			delta = itemHeight - scrollingOffset;
		} else if (scrollingOffset < -itemHeight / 2) {
			delta = -itemHeight - scrollingOffset;
		}
		if (delta == 0) {
			scrollingOffset = 0;
			finishScrolling();
			return;
		}
		justifying = true;
		lastScrollY = 0;
		// A 200 ms run from 0 to delta. Its end, with justifying set, finishes the turn.
		scroller.startScroll(0, 0, 0, delta, 200);
		postOnAnimation(scrollStep);
	}

	private final Runnable scrollStep = new Runnable() {
		@Override
		public void run() {
			if (scroller.computeScrollOffset()) {
				int y = scroller.getCurrY();
				doScroll(y - lastScrollY);
				lastScrollY = y;
				postOnAnimation(this);
			} else if (!justifying) {
				justify();
			} else {
				justifying = false;
				scrollingOffset = 0;
				finishScrolling();
			}
		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			return true;
		}
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
			// Asked on each down, so a scrolling parent does not take over a drag of the wheel.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		// The detector handles the up of a fling, which then settles through scrollStep. An up or
		// cancel it leaves unhandled, as after a slow drag, settles here if no scroller run is
		// going.
		if (!gestureDetector.onTouchEvent(event) && (event.getActionMasked() == MotionEvent.ACTION_UP
				|| event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
			if (scroller.isFinished()) {
				justify();
			}
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = itemsCount();
		float textWidth = 0;
		// Measures only the first and last text. With 12 items, i takes 0, then 11, then 22 ends
		// the loop; with one item, the step of 1 stops after 0.
		for (int i = 0; i < count; i += Math.max(1, count - 1)) {
			textWidth = Math.max(textWidth, textPaint.measureText(viewAdapter.getItemText(i)));
		}
		int width = (int) textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
		int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = itemsCount();
		float centerY = getHeight() / 2f;
		float halfItem = itemHeight / 2f;
		// The two lines bound the middle band and are drawn even with no items.
		canvas.drawLine(0, centerY - halfItem, getWidth(), centerY - halfItem, linePaint);
		canvas.drawLine(0, centerY + halfItem, getWidth(), centerY + halfItem, linePaint);
		if (count == 0) {
			return;
		}
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// One extra row on each side keeps sliding rows drawn: 5 visible items give half 3, so i
		// runs from -3 to 3.
		int half = visibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			float y = centerY + i * itemHeight + scrollingOffset;
			// Fraction of the way to the outermost drawn row, capped at 1. The alpha then falls
			// from 255 at the centre to 51 at that row.
			float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
			// Only the current row gets the darker colour, and only while it sits less than half a
			// row from the centre.
			textPaint.setColor(i == 0 && Math.abs(scrollingOffset) < halfItem ? Color.parseColor("#333333") : Color.parseColor("#888888"));
			textPaint.setAlpha((int) (255 * (1 - 0.8f * distance)));
			// ascent is negative, so subtracting the mean of ascent and descent puts the middle of
			// the glyphs on y.
			canvas.drawText(viewAdapter.getItemText(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, textPaint);
		}
	}
}
