// Stand-in for UGCKit (Tencent's short-video kit, a source module that was never published).
package com.tencent.qcloud.ugckit.component.swipemenu.touch;

public interface OnItemMoveListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
