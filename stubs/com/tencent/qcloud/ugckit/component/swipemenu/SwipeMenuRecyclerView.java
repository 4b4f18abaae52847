// Stand-in for UGCKit (Tencent's short-video kit, a source module that was never published).
// A RecyclerView whose rows can be dragged to a new place by a long press; the listener moves them.
package com.tencent.qcloud.ugckit.component.swipemenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.ugckit.component.swipemenu.touch.OnItemMoveListener;

public class SwipeMenuRecyclerView extends RecyclerView {
    private boolean longPressDrag;
    private OnItemMoveListener listener;

    public SwipeMenuRecyclerView(Context context) { this(context, null); }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull ViewHolder vh) {
                // The swipe directions are 0, so onSwiped and onItemDismiss never run here, and
                // rows show no swipe menu, unlike the swipe-menu list of that name.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() { return longPressDrag; }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                return listener != null && listener.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
            }

            @Override
            public void onSwiped(@NonNull ViewHolder vh, int direction) {
                if (listener != null) listener.onItemDismiss(vh.getAdapterPosition());
            }
        }).attachToRecyclerView(this);
    }

    public void setLongPressDragEnabled(boolean enabled) { longPressDrag = enabled; }

    public void setOnItemMoveListener(OnItemMoveListener listener) { this.listener = listener; }
}
