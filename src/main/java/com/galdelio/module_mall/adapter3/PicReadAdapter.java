/*
 * Shows each list item as a rounded image loaded with Glide, and on a tap opens ImagePreview over
 * the whole list starting at that item. Items of type BitmapBean2 are loaded by their path, and
 * any other item is handed to Glide as it is. setItems replaces the list and redraws.
 */
package com.galdelio.module_mall.adapter3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.bitmap.BitmapBean2;

import java.util.List;

public class PicReadAdapter<T> extends BaseAdapter {
    /**
     * Null until setItems is called. getCount then reports 0, but getItem and getView assume the
     * list is set.
     */
    private List<T> items;
    private Context context;
    private LayoutInflater inflater;
    public PicReadAdapter (Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
        // Each call inflates a new row and does not reuse the recycled view passed in.
        inflater = LayoutInflater.from (context);
        view = inflater.inflate (R.layout.gv_item_pic_read,null);
        final RoundImageView image = view.findViewById(R.id.pic);
        T item = items.get(position);
        if (item instanceof BitmapBean2) {
            String url = ((BitmapBean2) item).getPath ();
            Glide.with(context)
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            image.setImageDrawable (resource);
                            image.setRadius (24);
                        }
                    });
        } else {
            Glide.with(context)
                    .load(item)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            image.setImageDrawable (resource);
                            image.setRadius (24);
                        }
                    });
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreview imagePreview = ImagePreview.getInstance();
                // The cast requires the adapter's context to be an Activity; any other context
                // throws ClassCastException on the first tap.
                imagePreview.setContext((Activity) context);
                imagePreview.setIndex(position);
                // The preview receives the same list the adapter holds, with this row's position
                // as its start index.
                imagePreview.setImageList(items);
                imagePreview.start();
            }
        });
        return view;
    }
}
