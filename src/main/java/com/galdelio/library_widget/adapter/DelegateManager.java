package com.galdelio.library_widget.adapter;

import d.b.h_2;

/**
* 类描述：Adapter代理，管理ItemViewDelegate
*/
public class DelegateManager<T> {
    //以viewType为键存放各个代理
    h_2<ItemViewDelegate<T>> delegates = new h_2<>();

    /**
     * Null delegates are ignored and return this for chaining.
     */
    public DelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        int viewType = delegates.l();
        if (delegate != null) {
            delegates.j(viewType, delegate);
        }
        return this;
    }

    /**
     * Delegates are tried from first added to last; only the first match binds the item, and
     * nothing happens when none match.
     */
    public void convert(ViewHolder holder, T item, int position) {
        int delegatesCount = delegates.l();
        for (int i = 0; i < delegatesCount; i++) {
            ItemViewDelegate<T> delegate = delegates.m(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
    }

    public ItemViewDelegate getDelegate(int viewType) {
        return delegates.f(viewType);
    }

    public int getDelegateCount() {
        return delegates.l();
    }

    /**
     * Delegates are tried from last added to first; returns -1 when none match.
     */
    public int getItemViewType(T item, int position) {
        int delegatesCount = delegates.l();
        for (int i = delegatesCount - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.m(i);
            if (delegate.isForViewType(item, position)) {
                return delegates.i(i);
            }
        }
        return -1;
    }
}
