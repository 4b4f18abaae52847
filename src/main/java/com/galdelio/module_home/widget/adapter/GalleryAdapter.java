/*
 * Shows a horizontal gallery of cards for either plain image URLs or ContentItem entries. The
 * class passed to the constructor picks the card layout and the binding branch. Both branches load
 * the image through Glide with 24 px rounded corners and set the RoundImageView radius once the
 * drawable arrives. A click on a card's frame hands the clicked view and the item at that position
 * to the registered OnCampaignClickListener.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

import java.util.List;

public class GalleryAdapter<T> extends BaseCardAdapter {



    /**
     * Receives the tapped view and the raw list element; its type parameter is independent of the
     * adapter's.
     */
    public interface OnCampaignClickListener<T> {
        void onCampaignClick(View view, T item);
    }

    private LayoutInflater inflater;
    private List<T> items;
    private final Context context;
    /**
     * One RoundedCorners instance is reused for every bind in both branches.
     */
    RoundedCorners roundCorners = new RoundedCorners(24);
    private OnCampaignClickListener listener;
    /**
     * Decides the layout and the binding branch. isAssignableFrom(String.class) is also true for
     * Object or CharSequence, so those classes take the String path.
     */
    private final Class itemClass;

    /**
     * Both constructors give the same result. The layout must contain livebg as a RoundImageView
     * and frame as a RelativeLayout, because the lookups are cast directly.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RoundImageView image;
        RelativeLayout frame;

        public GalleryViewHolder(View view) {
            super(view);
            image = (RoundImageView) view.findViewById(R.id.livebg);
            frame = (RelativeLayout) view.findViewById(R.id.frame);
            frame.setOnClickListener(this);
        }

        public GalleryViewHolder(View view, int viewType) {
            super(view);
            image = (RoundImageView) view.findViewById(R.id.livebg);
            frame = (RelativeLayout) view.findViewById(R.id.frame);
            frame.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Indexes the current list by layout position. A listener must already be set through
            // setOnCampaignClickListener, since it is called without a check.
            Object item = items.get(getLayoutPosition());
            listener.onCampaignClick(v, item);
        }
    }

    public GalleryAdapter(Context context, List<T> items, Class itemClass) {
        this.itemClass = itemClass;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public GalleryAdapter<T>.GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GalleryViewHolder holder = null;
        if (itemClass.isAssignableFrom(String.class)) {
            View view = inflater.inflate(R.layout.gallery_item, parent, false);
            holder = new GalleryViewHolder(view, 0);
        }else if(itemClass.isAssignableFrom(ContentItem.class)) {
            View view = inflater.inflate(R.layout.learn_gallery_item, parent, false);
            holder = new GalleryViewHolder(view);
        }
        return holder;
    }

    /**
     * Only the reference changes; no change notification is sent, so the rows update only when the
     * adapter is refreshed elsewhere.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder vh = (GalleryViewHolder) holder;
        if (items != null) {
            if (itemClass.isAssignableFrom(String.class)) {
                String item = (String) items.get(position);
                RequestOptions options = RequestOptions.bitmapTransform(roundCorners)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED));
                Glide.with(context).load(item).apply(options).into(new DrawableImageViewTarget(vh.image) {
                    // Sets the view radius to 12, then lets DrawableImageViewTarget apply the
                    // drawable as usual.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        vh.image.setRadius(12);
                        super.onResourceReady(resource, transition);
                    }
                });
            }else if (itemClass.isAssignableFrom(ContentItem.class)){
                // The element is cast to ContentItem and its image URL is loaded with the same
                // rounded-corner options as the String branch.
                ContentItem item = (ContentItem) items.get(position);
                RequestOptions options = RequestOptions.bitmapTransform(roundCorners)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED));
                Glide.with(context).load(item.getImageUrl()).apply(options).into(new DrawableImageViewTarget(vh.image) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        vh.image.setRadius(12);
                        super.onResourceReady(resource, transition);
                    }
                });
            }
        }
    }

    public void setOnCampaignClickListener(OnCampaignClickListener listener) {
        this.listener = listener;
    }
}
