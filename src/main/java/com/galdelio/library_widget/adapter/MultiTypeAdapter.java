/*
 * RecyclerView adapter that hands row typing, creation and binding to delegates held in a
 * DelegateManager. getItemViewType asks which delegate accepts the item, onCreateViewHolder
 * inflates that delegate's layout and attaches click handlers, and onBindViewHolder lets the
 * accepting delegate fill the row. Delegates should be added before the list is shown, since view
 * types come from adding order.
 */
package com.galdelio.library_widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
* 类描述：多类型adapter
*/
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context context;
    /**
     * The adapter reads this list in place; addAll and setData change it without notifying, so
     * callers trigger the refresh.
     */
    protected volatile List<T> data;
    protected OnItemClickListener itemClickListener;
    protected DelegateManager delegateManager;
    public int selectedPosition = -1;

    public MultiTypeAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        delegateManager = new DelegateManager<T>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (data != null && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegates every row gets the base class default type.
        if (!hasDelegates()) {
            return super.getItemViewType(position);
        }
        return delegateManager.getItemViewType(data.get(position), position);
    }

    public void addAll(List<T> list) {
        data.addAll(list);
    }

    public MultiTypeAdapter addItemDelegate(ItemViewDelegate<T> itemViewDelegate) {
        delegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    /**
     * Passes the holder's adapter position, read at bind time, rather than a position argument.
     */
    public void convert(ViewHolder vh, T item) {
        delegateManager.convert(vh, item, vh.getAdapterPosition());
    }

    public ArrayList<T> getDataArrayList() {
        // The cast holds only when the list given in is an ArrayList; any other List throws
        // ClassCastException.
        return (ArrayList) data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewDelegate itemViewDelegate = delegateManager.getDelegate(viewType);
        if (null != itemViewDelegate) {
            int layoutId = itemViewDelegate.getItemViewLayoutId();
            ViewHolder holder = ViewHolder.inflate2(context, parent, layoutId);
            onItemViewCreated(holder, holder.getItemView());
            bindItemClickListeners(parent, holder, viewType);
            return holder;
        }
        // An unmatched type, such as -1 from DelegateManager, gets a bare empty View with no click
        // handlers and no onItemViewCreated call.
        return ViewHolder.create(context, new View(context));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void bindItemClickListeners(final ViewGroup parent, final ViewHolder holder, int viewType) {
        // Subclasses turn off clicks for a view type by overriding isItemClickable.
        if (!isItemClickable(viewType)) return;
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Position and listener are both read at click time, so moves after binding
                    // and a listener set later are both honoured.
                    int position = holder.getAdapterPosition();
                    itemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    int position = holder.getAdapterPosition();
                    // The long click counts as consumed only when the listener returns true.
                    return itemClickListener.onItemLongClick(v, holder, position);
                }
                return false;
            }
        });
    }

    /**
     * Subclass hook, called once per inflated holder before its click handlers are bound.
     */
    public void onItemViewCreated(ViewHolder viewHolder, View view) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    protected boolean hasDelegates() {
        return delegateManager.getDelegateCount() > 0;
    }

    protected boolean isItemClickable(int viewType) {
        return true;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
