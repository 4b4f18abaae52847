/*
 * Adds spacing around grid cells in a RecyclerView by filling the offset rect of each item that
 * sits between the headers and the footers. The column comes from the position modulo the span
 * count, or from a staggered layout's span index. The spacing is then split so that every column
 * gets about the same horizontal share and every inner gap equals the full spacing.
 */
package com.galdelio.module_mine.bean;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int headerCount;
    /**
     * Defaults to one footer, so without setHeaderFooterCount the last adapter item gets no
     * offsets.
     */
    private int footerCount = 1;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Returns this so the call can be chained after the constructor; the counts move the range of
     * positions that get decorated.
     */
    public GridSpacingItemDecoration setHeaderFooterCount(int headerCount, int footerCount) {
        this.headerCount = headerCount;
        this.footerCount = footerCount;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Index of the last item: with 10 items size is 9, and with one footer only positions up
        // to 8 get offsets.
        int size = state.getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);
        // Headers, footers and NO_POSITION (-1) fail this check and get no offset from this
        // decoration.
        if (headerCount <= position && position <= size - footerCount) {
            position -= headerCount;
            // Position is now counted from the first non-header item, so headers do not shift the
            // columns.
            int column = position % spanCount;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A staggered grid places items in whichever span is shortest, so its span index
            // replaces the modulo guess.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                column = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex(); //获取item占据一行中的哪一列;
            }
            if (includeEdge) {
                // With edges included, 3 spans and spacing 30, the columns get left/right 30/10,
                // 20/20 and 10/30, so the outer edges get the full 30 and each inner gap is 10+20
                // = 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets a top inset, and every row gets a bottom inset, so each
                // row boundary is spaced once.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, 3 spans and spacing 30 give left/right 0/20, 10/10 and 20/0, so
                // the outer edges stay flush and each inner gap is still 30.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Every row after the first gets a top inset that separates it from the row above.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
