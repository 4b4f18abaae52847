/*
 * Keeps the item view delegates keyed by view type and picks which one handles each list item.
 * Types follow the order delegates are added, starting at 0. Type lookup and binding both scan
 * from the newest delegate back, so a later delegate wins when several accept the same item.
 */
package com.galdelio.library_widget.adapter;

import androidx.collection.SparseArrayCompat;

/**
* 类描述：Adapter代理，管理ItemViewDelegate
*/
public class DelegateManager<T> {
    //以viewType为键存放各个代理
    SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    /**
     * The type is the current count, so types run 0, 1, 2 in adding order; a null delegate takes
     * no type, and the next one added gets that number.
     */
    public DelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        int viewType = delegates.size();
        if (delegate != null) {
            delegates.put(viewType, delegate);
        }
        return this;
    }

    /**
     * Delegates are tried from last added to first; only the first match binds the item, and
     * nothing happens when none match.
     */
    public void convert(ViewHolder holder, T item, int position) {
        int delegatesCount = delegates.size();
        for (int i = delegatesCount - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
    }

    public ItemViewDelegate getDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public int getDelegateCount() {
        return delegates.size();
    }

    public int getItemViewType(T item, int position) {
        int delegatesCount = delegates.size();
        for (int i = delegatesCount - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // -1 means no delegate accepts the item; getDelegate finds none for it.
        return -1;
    }
}
