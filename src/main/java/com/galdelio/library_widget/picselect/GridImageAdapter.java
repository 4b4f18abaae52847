/*
 * Lists picked media in a RecyclerView grid of fixed square cells, each with a delete mark, plus a
 * trailing add cell while fewer than selectMax items are held. The adapter keeps its own copy of
 * the starting list. The delete mark removes an item from that copy, updates the grid and reports
 * the removed path. Clicks, long presses and add taps go to the two optional listeners.
 */
package com.galdelio.library_widget.picselect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked pictures: one cell per picture, with a delete mark, and an "add" cell at the
 * end while fewer than selectMax are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.Holder> {

    /** The grid's callbacks; the add and delete events come under both of their names. */
    public interface OnItemClickListener {
        /**
         * Default bodies let a page override only the callbacks it uses.
         */
        default void onItemClick(View v, int position) {}
        default void onAddPicture() {}
        default void openPicture() {}
        default void onDeletePicture(String path) {}
        default void onItemDelete(String path) {}
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        Holder(FrameLayout cell, ImageView image, ImageView delete) {
            super(cell);
            this.image = image;
            this.delete = delete;
        }
    }

    private final Context context;
    /**
     * This is a copy of the constructor's list; getData returns this live list, so changes made
     * through it need a notify call from the caller.
     */
    private final ArrayList<LocalMedia> data = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public GridImageAdapter(Context context, List<LocalMedia> data) {
        this.context = context;
        if (data != null) this.data.addAll(data);
    }

    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void remove(int position) {
        // Out-of-range positions are ignored, and the grid is not notified, so the caller must
        // refresh it.
        if (position >= 0 && position < data.size()) data.remove(position);
    }

    public void delete(int position) {
        remove(position);
    }

    private boolean isAddCell(int position) {
        return position == data.size();
    }

    @Override
    public int getItemCount() {
        // 3 items under the default limit give 4 cells, the last being the add cell; 9 items give
        // 9 cells and no add cell.
        return data.size() < selectMax ? data.size() + 1 : data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 80 dp in pixels, e.g. 240 px at density 3.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(size, size));
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cell.addView(delete, new FrameLayout.LayoutParams(size / 4, size / 4, android.view.Gravity.END));
        return new Holder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (isAddCell(position)) {
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            // Holders are reused, so the add cell hides the mark and the picture branch below
            // shows it again.
            holder.delete.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddPicture();
                    // Both add callbacks fire, in this order, on one tap.
                    listener.openPicture();
                }
            });
            // Clears a long-press handler left over from when this holder showed a picture.
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        LocalMedia media = data.get(position);
        // The compressed file is shown when there is one, otherwise the original path.
        String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // The position is read at click time because earlier deletions shift it; a value
            // outside the list, such as -1 while the layout is pending, is ignored.
            int index = holder.getAdapterPosition();
            if (index < 0 || index >= data.size()) return;
            // Listeners get the original path, not the compressed one shown in the cell.
            String removed = data.get(index).getPath();
            data.remove(index);
            notifyItemRemoved(index);
            // Rebinds the cells that moved up after the removed one.
            notifyItemRangeChanged(index, data.size());
            if (listener != null) {
                listener.onDeletePicture(removed);
                listener.onItemDelete(removed);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // The position may be -1 while the layout is pending.
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) longClickListener.onItemLongClick(holder, holder.getAdapterPosition(), v);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }
}
