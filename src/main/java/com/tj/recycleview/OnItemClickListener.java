/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks. Every event the list
 * sees passes through onInterceptTouchEvent or onTouchEvent into one GestureDetector. The
 * detector's single-tap-up and long-press handlers find the child under the touch point. They then
 * report that child's ViewHolder and adapter position to the subclass, and touches that land
 * between children report nothing.
 */
package com.tj.recycleview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView条目的点击与长按
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

	private final RecyclerView recyclerView;
	private final GestureDetector gestureDetector;

	public OnItemClickListener(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				View child = OnItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
				if (child != null) {
					RecyclerView.ViewHolder vh = OnItemClickListener.this.recyclerView.getChildViewHolder(child);
					// The position comes from the adapter, so it can be RecyclerView.NO_POSITION
					// while an adapter change is still waiting for layout.
					onItemClick(vh, vh.getAdapterPosition());
				}
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				View child = OnItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
				if (child != null) {
					RecyclerView.ViewHolder vh = OnItemClickListener.this.recyclerView.getChildViewHolder(child);
					onItemLongClick(vh, vh.getAdapterPosition());
				}
			}
		});
	}

	public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

	public abstract void onItemLongClick(RecyclerView.ViewHolder vh, int position);

	@Override
	public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
		gestureDetector.onTouchEvent(e);
		// Returning false never takes the gesture from the list, so rows still scroll and get
		// their own touches while the detector only observes.
		return false;
	}

	@Override
	public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
		gestureDetector.onTouchEvent(e);
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
	}
}
