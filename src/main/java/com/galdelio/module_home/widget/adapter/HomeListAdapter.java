/*
 * Card list adapter whose rows are FansInfo entries keyed by view type. setItems copies the
 * caller's list and appends a synthetic footer entry of type 7; for a null list it stores a single
 * entry of type -1 that inflates the common empty layout. onCreateViewHolder picks a layout and a
 * holder mode from the view type, and that mode decides which child views are looked up and
 * whether the frame is clickable. onBindViewHolder fills only real rows, with the fan's name and a
 * circular avatar. A click passes the item at the holder's layout position to the registered
 * OnCampaignClickListener.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.widget.slideback.AnimationImageView;
import com.galdelio.module_home.FansInfo;
import com.galdelio.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter<T> extends BaseCardAdapter {
    /**
     * Holds the list given to the constructor until setItems replaces it with a new list that also
     * carries the footer or empty entry.
     */
    private List<T> items;

    private LayoutInflater inflater;
    private OnCampaignClickListener campaignClickListener;
    /**
     * Compared with FansInfo in onBindViewHolder; binding runs only when this class is FansInfo or
     * one of its supertypes.
     */
    private final Class itemClass;
    /**
     * The radius is 500 dp converted to pixels by AndroidUtil.dip2px; it is used together with
     * circleCrop in the avatar options.
     */
    com.bumptech.glide.load.resource.bitmap.RoundedCorners roundedTransform = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(AndroidUtil.dip2px(500));

    public HomeListAdapter(Context context, List<T> items, Class itemClass) {
        this.itemClass = itemClass;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every element is cast to FansInfo whatever T is, so the list has to hold FansInfo
        // objects; the entries that setItems adds are always FansInfo.
        FansInfo content=(FansInfo) items.get(position);
        return content.getViewType();
    }

    public List<T> getItemsWithoutFooter() {
        // Drops the last element, which after setItems is the appended footer or empty entry;
        // subList returns a view over items, so changes to it write through.
        return items.subList(0, items.size() - 1);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder;
        // Type -1 uses the one-argument holder, which looks up no child views. Type 7 uses mode 1
        // (frame only), type 8 uses mode 2 (adds markView), and every other type uses mode 0 on
        // the same video_mark_item layout.
        if (viewType == -1) {
            final View itemView = inflater.inflate(R.layout.layout_common_empty, parent, false);
            itemViewHolder = new ItemViewHolder(itemView);
        } else if (viewType == 7) {
            final View itemView = inflater.inflate(R.layout.more_video_item, parent, false);
            itemViewHolder = new ItemViewHolder(itemView, 1);
        } else if (viewType == 8) {
            final View itemView = inflater.inflate(R.layout.video_mark_item, parent, false);
            itemViewHolder = new ItemViewHolder(itemView, 2);
        } else {
            final View itemView = inflater.inflate(R.layout.video_mark_item, parent, false);
            itemViewHolder = new ItemViewHolder(itemView, 0);
        }
        return itemViewHolder;
    }

    public void setItems(List<T> items) {
        if (null != items) {
            // A new ArrayList is built so that appending the footer entry does not add it to the
            // list the caller passed in.
            this.items = new ArrayList<T>();
            this.items.addAll(items);
            // The footer entry of type 7 goes after the real rows; for example three fans give
            // four rows, and the last of them inflates more_video_item.
            FansInfo fansInfo = new FansInfo();
            fansInfo.setViewType(7);
            this.items.add((T) fansInfo);
        } else {
            this.items = new ArrayList<T>();
            // A null list yields one row of type -1 rather than zero rows, so the empty layout is
            // shown.
            FansInfo new_fansInfo = new FansInfo();
            new_fansInfo.setViewType(-1);
            this.items.add((T) new_fansInfo);
        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        if (items != null && items.size() > 0) {
            if (itemClass.isAssignableFrom(FansInfo.class)){
                int itemViewType=getItemViewType(position);
                // Footer (7) and empty (-1) rows have no name or image views to fill, so binding
                // skips them.
                if (itemViewType!=-1&&itemViewType!=7) {
                    // The options are rebuilt on each bind: the launcher icon as placeholder and
                    // error, a red drawable for a null avatar URL, rounded and circle-cropped, and
                    // decoded at 50 dp.
                    RequestOptions roundedOptions = (RequestOptions) RequestOptions.bitmapTransform(roundedTransform)
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .fallback(new ColorDrawable(Color.RED))
                            .circleCrop()
                            .override(AndroidUtil.dip2px(50));
                    FansInfo info = (FansInfo) items.get(position);
                    itemHolder.nameView.setText(info.getFansName());
                    // Cancels the request from this holder's previous bind, so after recycling a
                    // slow earlier avatar cannot replace the current one.
                    if (itemHolder.avatarTarget != null) {
                        Glide.with(itemHolder.liveImage.getContext()).clear(itemHolder.avatarTarget);
                    }
                    // into returns the target it was given, and the holder keeps it so the next
                    // bind can clear it.
                    itemHolder.avatarTarget = Glide.with(itemHolder.liveImage.getContext())
                            .load(info.getAvatar()).apply(roundedOptions)

                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // The drawable goes into the inner ImageView of the
                                    // AnimationImageView; the width of 65 and play mode are
                                    // applied only once an image has arrived.
                                    itemHolder.liveImage.getImageView().setImageDrawable(resource);
                                    itemHolder.liveImage.getImageView().setAdjustViewBounds(true);
                                    itemHolder.liveImage.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    itemHolder.liveImage.setWidth(65);
                                    itemHolder.liveImage.setEnablePlay(true);

                                }
                            });
                }

            }


        }

    }


    /**
     * onClick calls this listener directly, so it needs to be set before rows with a clickable
     * frame are shown.
     */
    public void setOnCampaignClickListener(OnCampaignClickListener listener) {
        this.campaignClickListener = listener;
    }

    public static interface OnCampaignClickListener<T> {
        public void onCampaignClick(View v, T item);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AnimationImageView liveImage;
        TextView nameView;
        LinearLayout frame, liveStatus;
        TextView markView;
        /**
         * The last Glide target started for this holder, read in onBindViewHolder to clear it
         * before the next load.
         */
        SimpleTarget<Drawable> avatarTarget;

        /**
         * Used for the -1 empty row: no views are looked up and no click listener is attached, so
         * onClick is never triggered from this row.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition maps the clicked holder back to its index in items; the footer row
            // in mode 1 also reports its synthetic FansInfo entry.
            T item = items.get(getLayoutPosition());
            campaignClickListener.onCampaignClick(v, item);
        }

        public ItemViewHolder(View itemView, int intType) {
            super(itemView);
            // intType selects which views exist in the inflated layout; the fields that a mode
            // does not look up stay null.
            if (intType == 0) {
                liveImage = (AnimationImageView) itemView.findViewById(R.id.livebg);
                frame = (LinearLayout) itemView.findViewById(R.id.frame);
                liveStatus = (LinearLayout) itemView.findViewById(R.id.liveStatus);
                nameView = (TextView) itemView.findViewById(R.id.name);
                frame.setOnClickListener(this);
            } else if (intType == 1) {
                frame = (LinearLayout) itemView.findViewById(R.id.frame);
                frame.setOnClickListener(this);
            } else if (intType == 2) {
                liveImage = (AnimationImageView) itemView.findViewById(R.id.livebg);
                frame = (LinearLayout) itemView.findViewById(R.id.frame);
                markView = (TextView) itemView.findViewById(R.id.mark);
                nameView = (TextView) itemView.findViewById(R.id.name);
                liveStatus = (LinearLayout) itemView.findViewById(R.id.liveStatus);
                frame.setOnClickListener(this);
            }
        }
    }
}
