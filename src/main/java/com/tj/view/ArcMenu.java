package com.tj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fan menu: the first child is the button in the bottom left corner; a tap on it spreads the
 * other children out on a quarter circle above and right of it, or gathers them back behind it.
 * A tap on a spread child reaches the menu item click listener with that child and its position
 * (0 for the second child) and leaves the menu open.
 */
public class ArcMenu extends ViewGroup {

	public interface OnMenuItemClickListener {
		void onClick(View view, int position);
	}

	private boolean open;
	private OnMenuItemClickListener onMenuItemClickListener;

	public ArcMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		onMenuItemClickListener = listener;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() > 0) {
			getChildAt(0).setOnClickListener(v -> toggle());
		}
		for (int i = 1; i < getChildCount(); i++) {
			final int position = i - 1;
			View item = getChildAt(i);
			item.setVisibility(View.INVISIBLE);
			item.setOnClickListener(v -> {
				if (onMenuItemClickListener != null) {
					onMenuItemClickListener.onClick(v, position);
				}
			});
		}
	}

	private void toggle() {
		open = !open;
		View button = getChildAt(0);
		for (int i = 1; i < getChildCount(); i++) {
			final View item = getChildAt(i);
			float dx = button.getLeft() + button.getWidth() / 2f - (item.getLeft() + item.getWidth() / 2f);
			float dy = button.getTop() + button.getHeight() / 2f - (item.getTop() + item.getHeight() / 2f);
			item.animate().cancel();
			if (open) {
				item.setTranslationX(dx);
				item.setTranslationY(dy);
				item.setAlpha(0f);
				item.setVisibility(View.VISIBLE);
				item.animate().translationX(0).translationY(0).alpha(1f).setDuration(250);
			} else {
				item.animate().translationX(dx).translationY(dy).alpha(0f).setDuration(250)
						.withEndAction(() -> item.setVisibility(View.INVISIBLE));
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (getChildCount() == 0) {
			return;
		}
		View button = getChildAt(0);
		int bw = button.getMeasuredWidth();
		int bh = button.getMeasuredHeight();
		int bx = getPaddingLeft();
		int by = getHeight() - getPaddingBottom() - bh;
		button.layout(bx, by, bx + bw, by + bh);
		float cx = bx + bw / 2f;
		float cy = by + bh / 2f;
		int items = getChildCount() - 1;
		for (int i = 1; i < getChildCount(); i++) {
			View item = getChildAt(i);
			int w = item.getMeasuredWidth();
			int h = item.getMeasuredHeight();
			float radius = Math.min(getWidth() - getPaddingRight() - cx - w / 2f, cy - getPaddingTop() - h / 2f);
			double angle = items == 1 ? Math.PI / 4 : Math.PI / 2 * (i - 1) / (items - 1);
			int x = (int) (cx + radius * Math.sin(angle) - w / 2f);
			int y = (int) (cy - radius * Math.cos(angle) - h / 2f);
			item.layout(x, y, x + w, y + h);
		}
	}
}
