/*
 * FloatLayoutAdapter backed by a mutable list of items; addItems and clearItems change the list
 * and then notify observers, so an attached FloatLayout rebuilds, while getView stays abstract for
 * subclasses.
 */
package com.galdelio.library_widget.floatlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter extends FloatLayoutAdapter {


    public ArrayList<Object> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // A null or empty list both report zero items.
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        // Replaces the single stored listener rather than adding to a set.
        this.itemClickListener = listener;
    }

    public void addOnItemLongClickListener(OnItemLongClickListener2 listener) {

    }

    public <T> void addItems(List<T> items) {
        // Appends to the items already present; use clearItems first to replace them.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener2 {

    }


}
