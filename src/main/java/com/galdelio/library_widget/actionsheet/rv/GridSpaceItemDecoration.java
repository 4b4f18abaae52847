package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Grid spacing that can leave the first and last items of the list without space. */
public class GridSpaceItemDecoration extends GridSpacingItemDecoration {
    private int noSpaceStart;
    private int noSpaceEnd;

    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }

    /** The first {@code start} and the last {@code end} items get no space. */
    public GridSpaceItemDecoration setNoShowSpace(int start, int end) {
        noSpaceStart = start;
        noSpaceEnd = end;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position < noSpaceStart || position >= count - noSpaceEnd) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
