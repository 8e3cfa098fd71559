/*
 * Adds swipe-to-reveal menus to a ListView. setAdapter wraps the app's adapter in MenuAdapter,
 * which puts each row view in a SwipeMenuLayout with the buttons of the menu cached for its view
 * type. Before the list sees an event, dispatchTouchEvent decides on the first move past the touch
 * slop whether the gesture scrolls or swipes. It drags the row under the finger and snaps it open
 * or closed on release. At most one row is open, tracked in mOpenRow, and a touch outside its
 * buttons closes it.
 */
package com.tj.swipemenulistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * A ListView whose rows slide left to reveal the buttons of a swipe menu. The menu creator fills one
 * menu per view type of the adapter; a type with no buttons can't be swiped. A tap on a button
 * reaches the menu item click listener with the row's position and closes the row.
 */
public class SwipeMenuListView extends ListView {

	public interface OnMenuItemClickListener {
		void onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private static final int TOUCH_NONE = 0;
	private static final int TOUCH_SWIPE = 1;
	private static final int TOUCH_SCROLL = 2;
	/**
	 * Per-gesture states: NONE until the slop is passed, then SWIPE or SCROLL; SWALLOW marks a
	 * gesture that only closed the open row and is hidden from the list.
	 */
	private static final int TOUCH_SWALLOW = 3;

	private SwipeMenuCreator mMenuCreator;
	private OnMenuItemClickListener mOnMenuItemClickListener;
	/**
	 * Built on first use by menuFor; rows keep the buttons they were built with, since
	 * SwipeMenuLayout copies them only in its constructor.
	 */
	private final SparseArray<SwipeMenu> mMenus = new SparseArray<>();
	private final int mTouchSlop;
	private int mTouchState = TOUCH_NONE;
	private float mDownX, mDownY;
	/**
	 * The touched row's offset at ACTION_DOWN, so dragging an open row continues from where it is.
	 */
	private int mStartOffset;
	private SwipeMenuLayout mTouchRow;
	private SwipeMenuLayout mOpenRow;

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		mMenuCreator = menuCreator;
		mMenus.clear();
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		mOnMenuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	private SwipeMenu menuFor(int viewType) {
		SwipeMenu menu = mMenus.get(viewType);
		// The creator runs once per view type until the cache is cleared; with no creator the menu
		// stays empty and rows of that type can't be swiped.
		if (menu == null) {
			menu = new SwipeMenu(getContext(), viewType);
			if (mMenuCreator != null) {
				mMenuCreator.create(menu);
			}
			mMenus.put(viewType, menu);
		}
		return menu;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = ev.getX();
				mDownY = ev.getY();
				mTouchState = TOUCH_NONE;
				// pointToPosition gives -1 off the rows and getChildAt returns null out of range,
				// so mTouchRow is null there and on children that aren't SwipeMenuLayout.
				View child = getChildAt(pointToPosition((int) ev.getX(), (int) ev.getY()) - getFirstVisiblePosition());
				mTouchRow = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
				if (mOpenRow != null) {
					// a touch on the open row's buttons goes to them; any other touch only closes it
					if (mOpenRow != mTouchRow || ev.getX() < mOpenRow.getWidth() - mOpenRow.offset) {
						mOpenRow.smoothClose();
						mOpenRow = null;
						mTouchState = TOUCH_SWALLOW;
						return true;
					}
				}
				mStartOffset = mTouchRow != null ? mTouchRow.offset : 0;
				break;
			case MotionEvent.ACTION_MOVE:
				if (mTouchState == TOUCH_SWALLOW) {
					return true;
				}
				float dx = mDownX - ev.getX();
				if (mTouchState == TOUCH_NONE) {
					// Vertical movement is checked first, so a move past the slop on both axes
					// scrolls, and a scrolling gesture can't turn into a swipe.
					if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
						mTouchState = TOUCH_SCROLL;
					} else if (Math.abs(dx) > mTouchSlop && mTouchRow != null && mTouchRow.menuWidth() > 0) {
						mTouchState = TOUCH_SWIPE;
						// A copy of the event as ACTION_CANCEL makes the list drop its pressed
						// state and pending click or long press, as it sees no more of this
						// gesture.
						MotionEvent cancel = MotionEvent.obtain(ev);
						cancel.setAction(MotionEvent.ACTION_CANCEL);
						super.dispatchTouchEvent(cancel);
						cancel.recycle();
					}
				}
				if (mTouchState == TOUCH_SWIPE) {
					// dx grows as the finger moves left; setOffset clamps the sum, e.g. start 0,
					// dx 350 and a 300 px menu give 300.
					mTouchRow.setOffset(mStartOffset + (int) dx);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				int state = mTouchState;
				mTouchState = TOUCH_NONE;
				if (state == TOUCH_SWALLOW) {
					return true;
				}
				if (state == TOUCH_SWIPE) {
					// With a 300 px menu, offset 151 opens and 150 closes; both outcomes consume
					// the up event, so a swipe never ends as a click.
					if (mTouchRow.offset > mTouchRow.menuWidth() / 2) {
						mTouchRow.smoothTo(mTouchRow.menuWidth());
						mOpenRow = mTouchRow;
					} else {
						mTouchRow.smoothClose();
					}
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Wraps each row of the app's adapter in a SwipeMenuLayout holding the row and its menu.
	 */
	private class MenuAdapter implements WrapperListAdapter {

		private final ListAdapter mAdapter;

		MenuAdapter(ListAdapter adapter) {
			mAdapter = adapter;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SwipeMenuLayout row;
			if (convertView instanceof SwipeMenuLayout) {
				row = (SwipeMenuLayout) convertView;
				// The list recycles a row only into a position of the same view type, which
				// MenuAdapter reports unchanged, so the row's existing menu still fits.
				row.setContent(mAdapter.getView(position, row.content, parent));
				// The recycled row now shows another position, so it is closed without animation
				// and no longer counts as open.
				if (row == mOpenRow) {
					mOpenRow = null;
				}
				row.setOffset(0);
			} else {
				row = new SwipeMenuLayout(mAdapter.getView(position, null, parent),
						menuFor(mAdapter.getItemViewType(position)));
			}
			// Refreshed on every bind so a button tap reports the position the row shows now.
			row.position = position;
			return row;
		}

		@Override
		public ListAdapter getWrappedAdapter() {
			return mAdapter;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return mAdapter.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return mAdapter.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			mAdapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			mAdapter.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return mAdapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return mAdapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return mAdapter.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return mAdapter.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return mAdapter.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return mAdapter.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return mAdapter.isEmpty();
		}
	}

	/**
	 * A row: the adapter's view, shifted left by offset, with the menu buttons to its right.
	 */
	private class SwipeMenuLayout extends ViewGroup {

		View content;
		final LinearLayout menuView;
		int position;
		int offset;
		private ValueAnimator animator;

		SwipeMenuLayout(View content, final SwipeMenu menu) {
			super(SwipeMenuListView.this.getContext());
			this.content = content;
			addView(content);
			menuView = new LinearLayout(getContext());
			List<SwipeMenuItem> items = menu.getMenuItems();
			for (int i = 0; i < items.size(); i++) {
				SwipeMenuItem item = items.get(i);
				TextView button = new TextView(getContext());
				button.setText(item.getTitle());
				button.setTextColor(item.getTitleColor());
				button.setTextSize(item.getTitleSize());
				button.setGravity(Gravity.CENTER);
				button.setBackground(item.getBackground());
				final int index = i;
				// Inside the lambda this is the row, so mOpenRow is cleared only when it points at
				// this row.
				button.setOnClickListener(v -> {
					if (mOnMenuItemClickListener != null) {
						mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
					}
					if (mOpenRow == this) {
						mOpenRow = null;
					}
					smoothClose();
				});
				menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
			}
			addView(menuView);
		}

		void setContent(View view) {
			if (view != content) {
				removeView(content);
				content = view;
				addView(view, 0);
			}
		}

		int menuWidth() {
			// The sum of the button widths, and 0 until the row is first measured, so an
			// unmeasured row can't be swiped.
			return menuView.getMeasuredWidth();
		}

		void setOffset(int value) {
			// Places the children directly without a layout pass, so it can run on every move and
			// animation frame.
			offset = Math.max(0, Math.min(value, menuWidth()));
			placeChildren();
		}

		void smoothClose() {
			smoothTo(0);
		}

		void smoothTo(int target) {
			// Cancelling first keeps two animations from setting the offset at once; the new one
			// starts from the current offset.
			if (animator != null) {
				animator.cancel();
			}
			animator = ValueAnimator.ofInt(offset, target);
			animator.setDuration(200);
			animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
			animator.start();
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			LayoutParams params = content.getLayoutParams();
			content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					getChildMeasureSpec(heightMeasureSpec, 0, params == null ? LayoutParams.WRAP_CONTENT : params.height));
			int height = content.getMeasuredHeight();
			menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			setMeasuredDimension(width, height);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			placeChildren();
		}

		private void placeChildren() {
			int width = getWidth();
			int height = getHeight();
			// E.g. width 1080 and offset 300: content spans -300 to 780 and a 300 px menu spans
			// 780 to 1080.
			content.layout(-offset, 0, width - offset, height);
			menuView.layout(width - offset, 0, width - offset + menuView.getMeasuredWidth(), height);
		}
	}
}
