package com.galdelio.library_widget.picselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A long press on a picture cell of a GridImageAdapter (the pages start dragging it from there).
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
