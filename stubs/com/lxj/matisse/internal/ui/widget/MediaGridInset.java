// Stand-in for Matisse's MediaGridInset (grid spacing decoration), because the library is not served.
package com.lxj.matisse.internal.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MediaGridInset extends RecyclerView.ItemDecoration {
    private final int spanCount, spacing;
    private final boolean includeEdge;

    public MediaGridInset(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            out.left = spacing - column * spacing / spanCount;
            out.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) out.top = spacing;
            out.bottom = spacing;
        } else {
            out.left = column * spacing / spanCount;
            out.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) out.top = spacing;
        }
    }
}
