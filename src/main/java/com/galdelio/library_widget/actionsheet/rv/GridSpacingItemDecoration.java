/*
 * Gives grid cells equal gaps by dividing spacing among the columns of each row. A cell's column
 * is its adapter position modulo spanCount, so each item is taken to fill one span in row order.
 * With includeEdge the outer edges also get spacing; without it, only the gaps between cells do.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends   RecyclerView.ItemDecoration {


    private int spanCount;
    private int spacing;
    private boolean includeEdge;


    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // With spanCount 3 and spacing 30, includeEdge gives left/right of 30/10, 20/20 and 10/30
        // for columns 0, 1 and 2, so every gap and edge is 30; without includeEdge they are 0/20,
        // 10/10 and 20/0. Integer division can round, e.g. includeEdge with spacing 10 over 3
        // columns gives column 1 a left of 7 and a right of 6.
        int column = position % spanCount; // item column

        if (includeEdge) {

            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // With includeEdge only the first row gets a top offset and every row gets a bottom
            // one; without it, every row after the first gets a top offset and nothing is added
            // below.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom

        } else {

            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)

            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }


}
