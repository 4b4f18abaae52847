/*
 * Sets gaps around RecyclerView grid cells in getItemOffsets, only for adapter positions inside
 * the window set by setRange, and counts rows and columns from the window's first item.
 */
package com.galdelio.module_live.model;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {


    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int start;
    private int tail = 1;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Spacing is applied only to items after the first {@code start} ones and before the last {@code tail} ones.
     */
    public GridSpacingDecoration setRange(int start, int tail) {
        this.start = start;
        this.tail = tail;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int end = state.getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);
        // With 10 items, start 1 and tail 1, end is 9, so only positions 1 to 8 get gaps.
        if (start > position || position > end - tail) {
            return;
        }
        position -= start;
        int column = position % spanCount;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A staggered grid places items by its own spans, so the assigned span index replaces
        // position modulo spanCount.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredGridLP = (StaggeredGridLayoutManager.LayoutParams) lp;
            column = staggeredGridLP.getSpanIndex();
        }

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right offsets of 30/10,
            // 20/20 and 10/30, so every cell loses the same width.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // In the same example without edges, the columns get 0/20, 10/10 and 20/0, and only
            // rows after the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
