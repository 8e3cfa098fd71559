/*
 * Adds to ListAdapter what the sticky grid needs: a header id compared between neighbouring
 * positions, and the header view for a section's first position.
 */
package com.tj.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * An adapter for StickyGridHeadersGridView: consecutive items with the same header id form a
 * section, shown under the header view of its first item.
 */
public interface StickyGridHeadersSimpleAdapter extends ListAdapter {

	long getHeaderId(int position);

	View getHeaderView(int position, View convertView, ViewGroup parent);
}
