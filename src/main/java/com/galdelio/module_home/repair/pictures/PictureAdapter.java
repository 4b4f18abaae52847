/*
 * Shows a list of pictures in a grid, loading each one with Glide into a view with rounded
 * corners. Tapping a cell's delete button removes that entry, refreshes the grid and reports the
 * changed list to a ListChangeListener.
 */
package com.galdelio.module_home.repair.pictures;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.repair.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 本地添加图片的GridView－Adapter
 */
public class PictureAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, so a delete here also removes the entry from the
     * caller's list.
     */
    private List<T> items;
    private Context context;

    /**
     * The listener must be set before calling this. The list is cast to ArrayList, so a list of
     * another type throws ClassCastException.
     */
    public void setItems(List<T> items) {
        this.items = items;
        listener.update((ArrayList) items);
        notifyDataSetChanged();
    }

    ListChangeListener listener;

    public void setListener(ListChangeListener listener) {
        this.listener = listener;
    }

    public PictureAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        inflater = LayoutInflater.from(context);
        // A fresh cell is inflated on every call, and the recycled view is ignored.
        view = inflater.inflate(R.layout.local_gv_item_pic, null);
        final RoundImageView imageView = (RoundImageView) view
                .findViewById(R.id.pic);
        T item = items.get(position);

        // An ImageItem loads from getImage(), while any other item is handed to Glide as the load
        // source itself.
        if (item instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) item;
            Glide.with(context).load(imageItem.getImage()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The drawable and the radius of 12 are applied only once Glide has finished
                    // loading.
                    imageView.setImageDrawable(resource);
                    imageView.setRadius(12);
                }
            });
        } else {
            Glide.with(context).load(item).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    imageView.setImageDrawable(resource);
                    imageView.setRadius(12);
                }
            });
        }

        view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete does nothing unless a listener is set. It removes the position captured
                // when the cell was built, redraws, and then reports the list.
                if (listener != null) {
                    items.remove(position);
                    notifyDataSetChanged();
                    listener.update((ArrayList) items);
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    /**
     * Receives the full list after every setItems call and after every delete.
     */
    public interface ListChangeListener<T> {
        void update(ArrayList<T> list);
    }
}
