/*
 * Shows picked media as a RecyclerView row of fixed square cells, each with a delete mark, plus a
 * trailing add cell while fewer than selectMax items are held. Binding finds the picture and the
 * mark by their child index in the cell. A delete tap removes the item from the shared list,
 * updates the grid and reports the item's path. Add and item taps go straight to the listener.
 */
package com.galdelio.library_widget.picselect;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.utils.AndroidUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a form, in a row: one cell per picture with a delete mark, then an
 * "add" cell while fewer than selectMax are picked. It shows the list it is given, not a copy.
 */
public class PictureSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnPictureClickListener {
        void onAddClick();

        void onDeleteClick(String url);

        void onItemClick(View v, int position);
    }

    private final Context context;
    private final ArrayList<LocalMedia> data;
    private int selectMax = 9;
    private OnPictureClickListener listener;

    public PictureSelectAdapter(Context context, List<LocalMedia> list) {
        this.context = context;
        // A null list makes the ArrayList constructor throw a NullPointerException; any other List
        // type is copied, so later changes to it will not show here.
        this.data = list instanceof ArrayList ? (ArrayList<LocalMedia>) list : new ArrayList<>(list);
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

    public void setOnItemClickListener(OnPictureClickListener listener) {
        this.listener = listener;
    }

    public void remove(int position) {
        // No notify call is made here; the caller must refresh the grid.
        if (position >= 0 && position < data.size()) data.remove(position);
    }

    @Override
    public int getItemCount() {
        // With 2 items and the default limit, 3 cells show, the third being the add cell.
        return data.size() < selectMax ? data.size() + 1 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = AndroidUtil.dip2px(80);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(picture, new FrameLayout.LayoutParams(size, size));
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        cell.addView(delete, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.END | Gravity.TOP));
        // ViewHolder is abstract, so an empty subclass wraps the cell; the views are found again
        // by index when binding.
        return new RecyclerView.ViewHolder(cell) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        // The child order comes from onCreateViewHolder: picture first, delete mark second.
        ImageView picture = (ImageView) cell.getChildAt(0);
        View delete = cell.getChildAt(1);
        if (position == data.size()) {
            picture.setImageResource(android.R.drawable.ic_input_add);
            // The mark is hidden on the add cell and shown again for pictures, since cells are
            // reused.
            delete.setVisibility(View.GONE);
            cell.setOnClickListener(v -> { if (listener != null) listener.onAddClick(); });
            return;
        }
        LocalMedia media = data.get(position);
        // The loaded image is sized to the cell side.
        Glide.with(context).load(media.getAvailablePath()).override(AndroidUtil.dip2px(80)).into(picture);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(v -> {
            // The position is read at tap time because earlier deletions shift positions; -1 or a
            // stale index is ignored.
            int at = holder.getAdapterPosition();
            if (at < 0 || at >= data.size()) return;
            String url = data.get(at).getAvailablePath();
            data.remove(at);
            notifyItemRemoved(at);
            // The count data.size() + 1 makes the range reach the add cell.
            notifyItemRangeChanged(at, data.size() + 1);
            // The path was read before removal, so the listener gets the deleted item's path.
            if (listener != null) listener.onDeleteClick(url);
        });
        cell.setOnClickListener(v -> { if (listener != null) listener.onItemClick(v, holder.getAdapterPosition()); });
    }
}
