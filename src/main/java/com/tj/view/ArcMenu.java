/*
 * Click wiring is set up in onViewAdded as each child arrives, while onLayout places the items and
 * toggle only animates offsets from those places. Because toggle measures each item's distance
 * from its laid-out spot to the button, layout must have run before the first tap. The open flag
 * is the only state: it flips on each tap and decides whether a child added later starts visible.
 */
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
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		// A child's role is fixed when it is added: whichever view is at index 0 at that moment
		// gets toggle, so the button must be added first.
		if (indexOfChild(child) == 0) {
			child.setOnClickListener(v -> toggle());
		} else {
			child.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
			child.setOnClickListener(v -> {
				if (onMenuItemClickListener != null) {
					// The position is read at click time, so it follows any later reordering; the
					// second child reports 0.
					onMenuItemClickListener.onClick(v, indexOfChild(v) - 1);
				}
			});
		}
	}

	private void toggle() {
		open = !open;
		View button = getChildAt(0);
		for (int i = 1; i < getChildCount(); i++) {
			final View item = getChildAt(i);
			// The offset from the item's laid-out centre to the button's centre. For example, a
			// button centre at (40, 560) and an item centre at (240, 360) give dx −200 and dy 200.
			float dx = button.getLeft() + button.getWidth() / 2f - (item.getLeft() + item.getWidth() / 2f);
			float dy = button.getTop() + button.getHeight() / 2f - (item.getTop() + item.getHeight() / 2f);
			// A tap during an animation replaces it: opening snaps the item back to the button
			// first, while closing continues from wherever the item currently stands.
			item.animate().cancel();
			if (open) {
				item.setTranslationX(dx);
				item.setTranslationY(dy);
				item.setAlpha(0f);
				item.setVisibility(View.VISIBLE);
				item.animate().translationX(0).translationY(0).alpha(1f).setDuration(250);
			} else {
				// INVISIBLE rather than GONE, because measureChildren skips GONE children and the
				// items must keep their size and place for the next open.
				item.animate().translationX(dx).translationY(dy).alpha(0f).setDuration(250)
						.withEndAction(() -> item.setVisibility(View.INVISIBLE));
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// measureChildren measures each child that is not GONE against this view's specs, less its
		// padding.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		// wrap_content: room for the button and a fan three items wide and high
		int item = 0;
		for (int i = 1; i < getChildCount(); i++) {
			item = Math.max(item, Math.max(getChildAt(i).getMeasuredWidth(), getChildAt(i).getMeasuredHeight()));
		}
		View button = getChildAt(0);
		// For example, zero padding, a 48 px button and items up to 40 px give 48 + 3·40 = 168 px
		// each way, before resolveSize applies the parent's limits.
		int width = getPaddingLeft() + getPaddingRight() + (button == null ? 0 : button.getMeasuredWidth()) + 3 * item;
		int height = getPaddingTop() + getPaddingBottom() + (button == null ? 0 : button.getMeasuredHeight()) + 3 * item;
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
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
		// The button sits on the bottom padding, so the fan has all the space above and to the
		// right of it.
		int by = getHeight() - getPaddingBottom() - bh;
		button.layout(bx, by, bx + bw, by + bh);
		float cx = bx + bw / 2f;
		float cy = by + bh / 2f;
		int items = getChildCount() - 1;
		for (int i = 1; i < getChildCount(); i++) {
			View item = getChildAt(i);
			int w = item.getMeasuredWidth();
			int h = item.getMeasuredHeight();
			// The largest radius that keeps this item inside both the right and top padding. It is
			// worked out per item, so a larger item ends up on a shorter radius.
			float radius = Math.min(getWidth() - getPaddingRight() - cx - w / 2f, cy - getPaddingTop() - h / 2f);
			// Angles run from 0 (straight up) to π/2 (straight right) in equal steps, and a single
			// item sits at π/4. For example, three items get 0, π/4 and π/2.
			double angle = items == 1 ? Math.PI / 4 : Math.PI / 2 * (i - 1) / (items - 1);
			// sin gives x and minus cos gives y because the angle is measured clockwise from
			// straight up, and screen y grows downward.
			int x = (int) (cx + radius * Math.sin(angle) - w / 2f);
			int y = (int) (cy - radius * Math.cos(angle) - h / 2f);
			item.layout(x, y, x + w, y + h);
		}
	}
}
