/*
 * Item decoration that spaces the grid items lying between the header and footer positions;
 * headers and footers get no offsets. The column is the position after the headers modulo
 * spanCount, or the span index in staggered layouts.
 */
package com.galdelio.module_home.web.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;//是否包含边缘间距
    private int headerCount;// item 头部个数
    /**
     * Defaults to 1, so without setHeaderFooter the last item gets no spacing.
     */
    private int footerCount = 1;// item 尾部个数
    private int spanCount;// 列数
    private int spacing;// 间距

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingDecoration setHeaderFooter(int headerCount, int footerCount) {
        this.headerCount = headerCount;
        this.footerCount = footerCount;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Index of the last item; the last footerCount positions are footers.
        int itemPosition = state.getItemCount() - 1;
        int currentPosition = parent.getChildAdapterPosition(view);

        if (currentPosition >= headerCount && currentPosition <= itemPosition - footerCount) {
            int column = (currentPosition - headerCount) % spanCount; // item 所在的列

            // StaggeredGridLayoutManager 取条目实际所在的列
            boolean isStaggered = view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams;
            if (isStaggered) {
                column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            }

            if (includeEdge) {
                // Integer math splits the spacing evenly. With spanCount 3 and spacing 30, the
                // columns get left/right 30/10, 20/20 and 10/30, so the outer edges and the inner
                // gaps are all 30.
                outRect.left = spacing - column * spacing / spanCount; // 计算item左边距
                outRect.right = (column + 1) * spacing / spanCount; // 计算item右边距

                if ((currentPosition - headerCount) < spanCount) { // top edge 计算顶部间距
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;  // 计算item底部间距
            } else {
                // Same example without edges: 0/20, 10/10 and 20/0, which leaves 30 between
                // columns and none at the sides.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Every row except the first gets top spacing.
                if ((currentPosition - headerCount) >= spanCount) {
                    outRect.top = spacing; // item 头部间距
                }
            }
        }
    }
}
