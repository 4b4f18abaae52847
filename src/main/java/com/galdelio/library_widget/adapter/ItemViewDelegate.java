/*
 * Contract for one row kind: its layout, which items it takes, and how it binds them.
 */
package com.galdelio.library_widget.adapter;

/**
* 类描述：Adapter代理接口，所有的item 都要实现此接口
*/
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
