/*
 * Lays out a sectioned grid. Given a StickyGridHeadersSimpleAdapter, the view wraps it in
 * SectionAdapter, which flattens its items into a row-aligned run of header, item and filler
 * entries for GridView. onMeasure tells SectionAdapter the column count so rows can be padded.
 * Clicks are mapped back to the wrapped adapter's positions, and dispatchDraw paints the current
 * section's header over the top rows. Any other adapter goes straight to GridView.
 */
package com.tj.stickygridheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView that groups the items of a StickyGridHeadersSimpleAdapter into sections, each starting
 * on a new row under a full-width header; the header of the section at the top stays pinned while
 * its items scroll beneath it. Item clicks report the adapter's own positions.
 */
public class StickyGridHeadersGridView extends GridView {

	/**
	 * Kinds of SectionAdapter entry; HEADER and FILLER entries are never enabled, so only ITEM
	 * positions can be clicked.
	 */
	private static final int ITEM = 0;
	private static final int HEADER = 1;
	private static final int FILLER = 2;

	private SectionAdapter mSectionAdapter;
	private OnItemClickListener mOnItemClickListener;
	/**
	 * Having no initialiser, it keeps the value stored by setNumColumns during GridView's
	 * constructor; 0 or less (auto-fit) means the count is read back from GridView after
	 * measuring.
	 */
	private int mRequestedColumns;
	private View mStickyHeader;

	public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnItemClickListener((parent, view, position, id) -> {
			if (mOnItemClickListener == null) {
				return;
			}
			if (mSectionAdapter == null) {
				mOnItemClickListener.onItemClick(parent, view, position, id);
			} else if (mSectionAdapter.kind(position) == ITEM) {
				int original = mSectionAdapter.original(position);
				mOnItemClickListener.onItemClick(parent, view, original, mSectionAdapter.adapter.getItemId(original));
			}
		});
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	@Override
	public void setNumColumns(int numColumns) {
		// also called from GridView's constructor, before this class's fields are initialised
		mRequestedColumns = numColumns;
		super.setNumColumns(numColumns);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mSectionAdapter != null) {
			mSectionAdapter.release();
		}
		// The pinned view came from the previous adapter, so it is not offered as a convertView to
		// the new one.
		mStickyHeader = null;
		if (adapter instanceof StickyGridHeadersSimpleAdapter) {
			mSectionAdapter = new SectionAdapter((StickyGridHeadersSimpleAdapter) adapter);
			super.setAdapter(mSectionAdapter);
		} else {
			mSectionAdapter = null;
			super.setAdapter(adapter);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mSectionAdapter != null && mRequestedColumns > 0) {
			mSectionAdapter.setColumns(mRequestedColumns);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// With auto-fit the count is known only after GridView's own measure; a change rebuilds
		// the entries and notifies, which lays the grid out again.
		if (mSectionAdapter != null && mRequestedColumns <= 0) {
			mSectionAdapter.setColumns(getNumColumns());
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mSectionAdapter == null || getChildCount() == 0) {
			return;
		}
		int first = getFirstVisiblePosition();
		int section = mSectionAdapter.sectionStart(first);
		// Nothing is pinned for an empty or out-of-range position, nor when the first visible row
		// is a section header whose top is still at or below the top padding.
		if (section < 0 || (mSectionAdapter.kind(first) == HEADER && getChildAt(0).getTop() >= getPaddingTop())) {
			return;
		}
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		// section is the wrapped adapter's position of the section's first item; passing the
		// previous pinned view back as convertView reuses one header view across frames.
		mStickyHeader = mSectionAdapter.adapter.getHeaderView(section, mStickyHeader, this);
		mStickyHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		mStickyHeader.layout(0, 0, width, mStickyHeader.getMeasuredHeight());
		int top = getPaddingTop();
		// the next section's header pushes the pinned one up
		for (int i = 1; i < getChildCount(); i++) {
			if (mSectionAdapter.kind(first + i) == HEADER) {
				// Only the first header below the top row matters; e.g. header height 40, top
				// padding 0 and next header top 30 give top -10, sliding the pinned header 10 px
				// up.
				top = Math.min(top, getChildAt(i).getTop() - mStickyHeader.getHeight());
				break;
			}
		}
		canvas.save();
		canvas.translate(getPaddingLeft(), top);
		mStickyHeader.draw(canvas);
		canvas.restore();
	}

	/**
	 * The header cell spans the whole row; the fillers after it and after a section's last item are
	 * empty cells that complete their rows.
	 */
	private class HeaderCell extends FrameLayout {

		HeaderCell(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int columns = mSectionAdapter.columns;
			// A cell is measured one column wide; scaling it to the row, e.g. 100 px columns, 3
			// columns, 10 px spacing giving 320 px, lets it cover the fillers beside it.
			int width = MeasureSpec.getSize(widthMeasureSpec) * columns + getHorizontalSpacing() * (columns - 1);
			super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
		}
	}

	private class SectionAdapter extends BaseAdapter {

		final StickyGridHeadersSimpleAdapter adapter;
		/**
		 * Starts at 1 so the constructor's first rebuild adds no fillers; the grid sets the real
		 * count during measure.
		 */
		int columns = 1;
		private final List<int[]> entries = new ArrayList<>(); // {kind, original position, section start}
		private final DataSetObserver observer = new DataSetObserver() {
			@Override
			public void onChanged() {
				rebuild();
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				rebuild();
				notifyDataSetInvalidated();
			}
		};

		SectionAdapter(StickyGridHeadersSimpleAdapter adapter) {
			this.adapter = adapter;
			adapter.registerDataSetObserver(observer);
			rebuild();
		}

		void release() {
			adapter.unregisterDataSetObserver(observer);
		}

		void setColumns(int value) {
			if (value > 0 && value != columns) {
				columns = value;
				rebuild();
				notifyDataSetChanged();
			}
		}

		/**
		 * Walks the wrapped adapter once; with 3 columns and header ids A,A,A,A,B it yields
		 * header, 2 fillers, 4 items, 2 fillers, header, 2 fillers, 1 item, 2 fillers: 15 entries,
		 * five rows.
		 */
		private void rebuild() {
			entries.clear();
			int sectionStart = -1;
			for (int i = 0; i < adapter.getCount(); i++) {
				// Sections are runs of equal ids between neighbours, so an id that comes back
				// after a different one opens a new section.
				if (i == 0 || adapter.getHeaderId(i) != adapter.getHeaderId(i - 1)) {
					fillRow(sectionStart);
					sectionStart = i;
					entries.add(new int[]{HEADER, i, i});
					fillRow(i);
				}
				entries.add(new int[]{ITEM, i, sectionStart});
			}
			// Afterwards the entry count is a multiple of columns, or zero when the adapter is
			// empty.
			fillRow(sectionStart);
		}

		private void fillRow(int sectionStart) {
			while (entries.size() % columns != 0) {
				entries.add(new int[]{FILLER, -1, sectionStart});
			}
		}

		int kind(int position) {
			// Out-of-range positions count as fillers, so dispatchDraw can probe past the last
			// entry without an exception.
			return position >= 0 && position < entries.size() ? entries.get(position)[0] : FILLER;
		}

		int original(int position) {
			return entries.get(position)[1];
		}

		int sectionStart(int position) {
			return position >= 0 && position < entries.size() ? entries.get(position)[2] : -1;
		}

		@Override
		public int getCount() {
			return entries.size();
		}

		@Override
		public Object getItem(int position) {
			return kind(position) == ITEM ? adapter.getItem(original(position)) : null;
		}

		@Override
		public long getItemId(int position) {
			return kind(position) == ITEM ? adapter.getItemId(original(position)) : -1;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			return kind(position) == ITEM && adapter.isEnabled(original(position));
		}

		@Override
		public int getViewTypeCount() {
			// Wrapped types come first, then one type for header cells and one for fillers; e.g.
			// with 2 item types headers are 2 and fillers 3, so recycling never mixes them.
			return adapter.getViewTypeCount() + 2;
		}

		@Override
		public int getItemViewType(int position) {
			int kind = kind(position);
			if (kind == HEADER) {
				return adapter.getViewTypeCount();
			} else if (kind == FILLER) {
				return adapter.getViewTypeCount() + 1;
			}
			return adapter.getItemViewType(original(position));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int kind = kind(position);
			if (kind == ITEM) {
				return adapter.getView(original(position), convertView, parent);
			} else if (kind == HEADER) {
				HeaderCell cell = convertView instanceof HeaderCell ? (HeaderCell) convertView : new HeaderCell(parent.getContext());
				// The header view already inside a recycled cell goes back as convertView and is
				// swapped only when the adapter returns a different view.
				View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
				View header = adapter.getHeaderView(original(position), old, cell);
				if (header != old) {
					cell.removeAllViews();
					cell.addView(header);
				}
				return cell;
			}
			return convertView != null ? convertView : new View(parent.getContext());
		}
	}
}
