/*
 * Hides the delete button currently open in the shop list and clears the delegate's reference, so
 * a later long press has nothing to hide and repeated taps do nothing.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

class HideDeleteClickListener implements View.OnClickListener {
    final ItemClickListener itemClickListener;

    HideDeleteClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener.delegate.deleteView != null) {
            itemClickListener.delegate.deleteView.setVisibility(View.GONE);
            itemClickListener.delegate.deleteView = null;
        }
    }
}
