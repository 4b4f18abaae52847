/*
 * Feeds a horizontal RecyclerView of followed users from a list of FansInfo entries, and picks one
 * of four row layouts from each entry's view type. setItems replaces the data with a copy and
 * appends one synthetic entry: type 7 for a trailing "more" tile, or a lone type -1 empty-state
 * entry when given null. onCreateViewHolder inflates the layout for that type, and the holder
 * looks up only the views that layout holds. onBindViewHolder then loads avatars through Glide and
 * toggles the live badge, while taps on a row's frame go to the registered OnCampaignClickListener
 * with the entry at that position.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.FansInfo;
import com.galdelio.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class FocusGalleryAdapter<T> extends BaseCardAdapter {

    /**
     * Element class given by the caller. Rows are bound only when FansInfo can be assigned to it;
     * for any other class every row is left as inflated.
     */
    private final Class itemClass;
    private final Context context;

    private LayoutInflater inflater;
    /**
     * Each element is cast to FansInfo in getItemViewType, onBindViewHolder and by clients, so the
     * list must hold FansInfo objects whatever T is. The constructor keeps the caller's list as
     * given, while setItems swaps in a fresh copy.
     */
    private List<T> items;
    private OnCampaignClickListener campaignClickListener;


    public FocusGalleryAdapter(Context context, List<T> items, Class itemClass) {
        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(AndroidUtil.dip2px(500.0F));

        this.itemClass = itemClass;

        this.context = context;
        inflater = LayoutInflater.from(context);

        this.items = items;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return null == items ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((FansInfo) items.get(position)).getViewType();
    }

    /**
     * Maps view types to layouts: -1 is the empty state with a bare holder (no views looked up, no
     * click), 7 the more tile (holder type 1), 8 the mark item (holder type 2), and anything else
     * the gallery card (holder type 0).
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = null;
        if (viewType == -1) {
            View view = inflater.inflate(R.layout.layout_common_empty, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == 7) {
            View view = inflater.inflate(R.layout.more_item, parent, false);
            holder = new ItemViewHolder(view, 1);
        } else if (viewType == 8) {
            View view = inflater.inflate(R.layout.focus_mark_item, parent, false);
            holder = new ItemViewHolder(view, 2);
        } else {
            View view = inflater.inflate(R.layout.focus_gallery_item, parent, false);
            holder = new ItemViewHolder(view, 0);
        }

        return holder;
    }

    public void setItems(List<T> items) {
        // Example: three fans give four rows, the last with view type 7, which binds nothing and
        // is routed as "more" when tapped. Null gives exactly one row of type -1, so the empty
        // layout shows instead of a blank strip.
        if (items != null) {
            this.items = new ArrayList<>();
            this.items.addAll(items);

            FansInfo enty = new FansInfo();
            enty.setViewType(7);

            this.items.add((T) enty);

        } else {
            this.items = new ArrayList<>();
            FansInfo enty = new FansInfo();
            enty.setViewType(-1);

            this.items.add((T) enty);

        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ItemViewHolder holder2 = (ItemViewHolder) holder;

        if (null != items && items.size() > 0) {
            Class _itemClass = itemClass;
            if (!_itemClass.isAssignableFrom(FansInfo.class)) {
                return;
            }

            // Synthetic entries carry no avatar, so types -1 and 7 return before any image
            // loading.
            int viewType = getItemViewType(position);
            if (viewType == -1) {
                return;
            }
            if (viewType == 7) {
                return;
            }

            if (viewType == 8) {
                FansInfo item = ((FansInfo) items.get(position));
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher_round)
                        .error(R.mipmap.ic_launcher_round)
                        .fallback(new ColorDrawable(0xffff0000))
                        .override(100, 100);
                // Cancels the Glide request still tied to this recycled holder, so a late image
                // from the row it showed before cannot land in liveBg; the new target is kept for
                // the next bind to clear.
                Glide.with(context).clear(holder2.avatarTarget);
                holder2.avatarTarget = Glide.with(context)
                        .load(item.getAvatar()).transform(new CornerRadiusTransformation(context,22f)).apply(options).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                holder2.liveBg.setImageDrawable(resource);
                                holder2.liveBg.setRadius(-1);
                            }
                        });

                if (item.isIfLive()) {   // 是否在直播
                    holder2.liveStatus.setVisibility(View.VISIBLE);
                } else {
                    holder2.liveStatus.setVisibility(View.GONE);
                }

                return;
            }

            final FansInfo item = ((FansInfo) items.get(position));

            // countView is hidden and emptied on every bind of a gallery card.
            holder2.countView.setVisibility(View.GONE);
            holder2.countView.setText("");

            // Set in both branches because a recycled holder may still show the previous entry's
            // badge.
            if (item.isIfLive()) {   // 是否在直播
                holder2.liveStatus.setVisibility(View.VISIBLE);
            } else {
                holder2.liveStatus.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
                    .fallback(new ColorDrawable(0xffff0000));
            // Same 22f corner transformation and 100×100 size as the type 8 branch, applied
            // through the options instead of the request.
            options.transform(new CornerRadiusTransformation(context,22f)).override(100, 100);

            Glide.with(context).clear(holder2.avatarTarget);
            holder2.avatarTarget = Glide.with(context)
                    .load(item.getAvatar())
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            holder2.liveBg.setImageDrawable(resource);
                            holder2.liveBg.setRadius(-1);
                        }
                    });

            GlideUtil.getInstance().loadRoundImage(holder2.liveBg, item.getAvatar(), AndroidUtil.dip2px(44), R.mipmap.ic_launcher_round);
        }
    }

    /**
     * 可用于响应用户交互
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Which fields are set depends on the holder type: type 0 finds liveBg, frame, countView
         * and liveStatus; type 1 only frame; type 2 liveBg, frame, markView and liveStatus; the
         * one-argument constructor finds none. Binding uses only the fields its view type set.
         */
        RoundImageView liveBg;
        RelativeLayout frame;
        TextView countView;
        TextView markView;
        LinearLayout liveStatus;
        /**
         * The last Glide target started for this holder, kept so the next bind can clear it.
         */
        SimpleTarget<Drawable> avatarTarget;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public ItemViewHolder(View itemView, int type) {
            super(itemView);
            if (type == 0) {
                liveBg = (RoundImageView) itemView.findViewById(R.id.livebg);
                frame = (RelativeLayout) itemView.findViewById(R.id.frame);
                countView = (TextView) itemView.findViewById(R.id.count);
                liveStatus = (LinearLayout) itemView.findViewById(R.id.liveStatus);
                frame.setOnClickListener(this);
            } else if (type == 1) {
                frame = (RelativeLayout) itemView.findViewById(R.id.frame);
                frame.setOnClickListener(this);
            } else if (type == 2) {
                liveBg = (RoundImageView) itemView.findViewById(R.id.livebg);
                frame = (RelativeLayout) itemView.findViewById(R.id.frame);
                markView = (TextView) itemView.findViewById(R.id.mark);
                liveStatus = (LinearLayout) itemView.findViewById(R.id.liveStatus);
                frame.setOnClickListener(this);
            }

        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition picks the entry under the tapped row as currently laid out; the
            // entry is handed on unchanged, synthetic type 7 entries included.
            Object item = items.get(getLayoutPosition());
            campaignClickListener.onCampaignClick(v, item);
        }
    }

    public void setOnCampaignClickListener(OnCampaignClickListener campaignClickListener) {
        this.campaignClickListener = campaignClickListener;
    }
    public interface OnCampaignClickListener<T> {
        public void onCampaignClick(View view, T data);
    }

}
