/*
 * Handles clicks on goods rows inside one shop's nested list. A long press shows that row's delete
 * button and first hides any other, since ShopGoodsDelegate keeps a single deleteView across all
 * shop rows. A click on a type-0 row installs a HideDeleteClickListener on that view, so its next
 * tap closes the open button.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;

class ItemClickListener implements MultiTypeAdapter.OnItemClickListener {
    final ShopGoodsDelegate delegate;
    final OrderItem item;
    final MultiTypeAdapter adapter;
    final int position;

    ItemClickListener(ShopGoodsDelegate delegate, OrderItem item, MultiTypeAdapter adapter, int position) {
        this.delegate = delegate;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == 0) {
            view.setOnClickListener(new HideDeleteClickListener(this));
        }
    }

    @Override

    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int partyPosition) {
        if (delegate.deleteView != null) {
            delegate.deleteView.setVisibility(View.GONE);
        }
        delegate.deleteView = view.findViewById(R.id.delete);
        delegate.deleteView.setVisibility(View.VISIBLE);
        delegate.deleteView.setOnClickListener(new DeleteClickListener(this, partyPosition));
        // Returning true consumes the long press.
        return true;
    }
}
