// Stand-in for SectionedRecyclerView (not served by the registry): an adapter of sections, each a header, its items and an optional footer.
package com.truizlop.sectionedrecyclerview;

import android.support.v7.widget.GridLayoutManager;

/** Section headers and footers take a whole row of the grid; items take one span. */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)
                ? layoutManager.getSpanCount() : 1;
    }
}
