// Stand-in for CityPickerView's RecycleViewDividerForList (the library is not served): a 1px grey line between
// rows of a list.
package com.lljjcoder.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDividerForList extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final boolean showLast;
    private final Paint paint = new Paint();

    public RecycleViewDividerForList(Context context, int orientation, boolean showLast) {
        this.orientation = orientation;
        this.showLast = showLast;
        paint.setColor(0xFFE5E5E5);
    }

    private boolean skip(View view, RecyclerView parent) {
        return !showLast && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        if (skip(view, parent)) return;
        if (orientation == LinearLayoutManager.HORIZONTAL) out.set(0, 0, 0, 1);
        else out.set(0, 0, 1, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (skip(v, parent)) continue;
            if (orientation == LinearLayoutManager.HORIZONTAL) c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + 1, paint);
            else c.drawRect(v.getRight(), v.getTop(), v.getRight() + 1, v.getBottom(), paint);
        }
    }
}
