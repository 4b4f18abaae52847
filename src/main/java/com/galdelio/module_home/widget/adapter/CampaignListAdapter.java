/*
 * Fills a RecyclerView grid of cards from a list whose element type is fixed when the adapter is
 * built: either plain image URL strings, or ContentItem records shown in one of two card styles
 * chosen by the constructor's viewType. onCreateViewHolder picks the layout and the matching
 * CampaignViewHolder constructor, and onBindViewHolder follows the same itemClass and viewType
 * branches so it fills only the views that constructor looked up. Images load through Glide, some
 * into custom SimpleTarget objects kept on the holder, and every bind clears the holder's earlier
 * loads first so a recycled card does not show a late image from its previous item. Taps on a
 * card's frame go to whichever of the two click listeners are set.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_base.widget.slideback.AnimationImageView;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

import java.util.List;

/**
 * T is the list element type and has to agree with itemClass, because binding casts each element
 * to String or ContentItem based only on itemClass, never on the element's own runtime class.
 */
public class CampaignListAdapter<T> extends BaseCardAdapter {

    private final Context context;
    /**
     * Class token tested with isAssignableFrom to choose both the layout and the binding path; it
     * decides this for every row, so all items in the list are handled as one type.
     */
    private final Class itemClass;
    /**
     * Kept as the caller's list, not a copy; getItemCount, onBindViewHolder and onClick all read
     * it directly by position.
     */
    private List<T> items;
    private LayoutInflater inflater;
    private OnCampaignClickListener campaignClickListener;

    private OnItemClickListener itemClickListener;

    /**
     * Device width in pixels, read once in the constructor; -1 means unknown, and then holders
     * keep the frame width from the layout.
     */
    private int screenWidth = -1;
    /**
     * Card style for ContentItem lists: 0 uses user_gallery_item with time, watch-count and
     * live-name areas, and any other value uses user_gallery_item2 with a name line and two avatar
     * slots. It is also the field read in onBindViewHolder, where no local of that name exists.
     */
    private int viewType = 0;

    /**
     * Built once and reused by every avatar request, together with circleCrop, so each bind does
     * not create a new transform.
     */
    com.bumptech.glide.load.resource.bitmap.RoundedCorners cornerTransform = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(AndroidUtil.dip2px(360));

    public CampaignListAdapter(Context context, List<T> items, Class itemClass, int viewType) {
        super();
        this.itemClass = itemClass;
        this.context = context;
        this.viewType = viewType;
        inflater = LayoutInflater.from(context);
        this.items = items;
        screenWidth = AndroidUtil.getDeviceWidth();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CampaignViewHolder holder = null;
        if (itemClass.isAssignableFrom(String.class)) {
            View view = inflater.inflate(R.layout.gallery_item, parent, false);
            // The one-int constructor looks up only the cover image and the frame, which is all
            // the String branch of onBindViewHolder touches.
            holder = new CampaignViewHolder(view, 0);
        } else if (itemClass.isAssignableFrom(ContentItem.class)) {
            if (this.viewType == 0) {
                View view = inflater.inflate(R.layout.user_gallery_item, parent, false);
                holder = new CampaignViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.user_gallery_item2, parent, false);
                // The two-int constructor looks up avatar2View but not timeText, topText or the
                // two side layouts, matching what the non-zero viewType bind branch uses.
                holder = new CampaignViewHolder(view, 0, 2);
            }
        }

        return holder;
    }

    /**
     * Both listeners can be set at once; onClick calls the campaign listener first and then this
     * one, which also gets the position.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T value, int pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CampaignViewHolder campaignHolder = (CampaignViewHolder) holder;
        // A recycled holder may still wait for the previous item's cover and avatar; cancel them
        // so they cannot land on this row.
        Glide.with(this.context).clear(campaignHolder.coverTarget);
        Glide.with(this.context).clear(campaignHolder.avatarTarget);
        // The cover path used when there is no image URL loads straight into coverImage without a
        // stored target, so the view itself is also cleared to cancel that request.
        Glide.with(this.context).clear(campaignHolder.coverImage);
        // Reset so the fields only hold targets started by this bind; a branch that starts no such
        // load leaves them null.
        campaignHolder.coverTarget = null;
        campaignHolder.avatarTarget = null;
        RequestOptions options = null;
        if (null != items) {
            //string
            if (itemClass.isAssignableFrom(String.class)) {
                // Each element is cast to String here, so when itemClass is String the list must
                // hold only URLs.
                String url = (String) items.get(position);
                options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED));
                // The bitmap gets a 12dp corner transform during loading, and the callback also
                // sets an 8dp radius on the view before showing the drawable.
                campaignHolder.coverTarget = Glide.with(context).load(url).apply(options)
                        .transform(new CornerRadiusTransformation(context, AndroidUtil.dip2px(12)))
                        .into(new SimpleTarget<Drawable>() {

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                campaignHolder.coverImage.setRadius(AndroidUtil.dip2px(8));
                                campaignHolder.coverImage.setImageDrawable(resource);
                            }
                        });


            } else if (itemClass.isAssignableFrom(ContentItem.class)) {

                if (viewType == 0) {
                    ContentItem item = (ContentItem) items.get(position);
                    // An empty time string or a value of zero hides the time label; otherwise the
                    // string is parsed as a long and formatted by TimeUitls.dealTime. Example: "0"
                    // hides the label the same way an empty string does.
                    if (TextUtils.isEmpty(item.getTime()) || Long.valueOf(item.getTime()) == 0) {
                        campaignHolder.timeText.setVisibility(View.GONE);
                    } else {
                        campaignHolder.timeText.setText(TimeUitls.dealTime(Long.valueOf(item.getTime())));
                        campaignHolder.timeText.setVisibility(View.VISIBLE);
                    }

                    // Both side areas are hidden first, so a card reused from a live item does not
                    // keep its live area when it now shows a non-live item, and the reverse.
                    campaignHolder.type2Layout.setVisibility(View.GONE);
                    campaignHolder.type1Layout.setVisibility(View.GONE);

                    // Live items show the name and an animated avatar loaded at a 35dp override;
                    // the avatar view is then set 50dp wide and its playback enabled.
                    if (item.isIfLive()) {
                        campaignHolder.type2Layout.setVisibility(View.VISIBLE);
                        campaignHolder.nameText.setText(item.getName());
                        options = RequestOptions
                                .bitmapTransform(cornerTransform)
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .fallback(new ColorDrawable(Color.RED)).circleCrop()
                                .override(AndroidUtil.dip2px(35));
                        // Stored on the holder so the next bind of this holder clears it before an
                        // old avatar can be set.
                        campaignHolder.avatarTarget = Glide.with(holder.itemView).load(item.getAvatar())
                                .apply(options)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        campaignHolder.avatarView.getImageView().setImageDrawable(resource);
                                        campaignHolder.avatarView.getImageView().setAdjustViewBounds(true);
                                        campaignHolder.avatarView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        campaignHolder.avatarView.setWidth(AndroidUtil.dip2px(50));
                                        campaignHolder.avatarView.setEnablePlay(true);
                                    }
                                });

                    } else {
                        campaignHolder.type1Layout.setVisibility(View.VISIBLE);
                        // The label is hidden for zero views, but its text is still set, so it is
                        // correct when a later bind makes it visible again; the count is formatted
                        // by NumberFormatUtils.formatNum before the fixed suffix is added.
                        if (item.getWatchCount() == 0) {
                            campaignHolder.topText.setVisibility(View.GONE);
                        } else {
                            campaignHolder.topText.setVisibility(View.VISIBLE);
                        }

                        campaignHolder.topText.setText(NumberFormatUtils.formatNum(item.getWatchCount(), false) + "看过");
                    }

                    // A null or empty title becomes an empty string, so a reused card never keeps
                    // the previous title.
                    campaignHolder.descText.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
                    // With an image URL the cover loads at 420x580 px with the corner transform
                    // into a stored target; without one, item.getContent() is loaded as a bitmap,
                    // center-cropped at 420x440 px, straight into coverImage.
                    if (!TextUtils.isEmpty(item.getImageUrl())) {
                        options = new RequestOptions()
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .override(420, 580)
                                .fallback(new ColorDrawable(Color.RED));
                        campaignHolder.coverTarget = Glide.with(this.context).load(item.getImageUrl()).apply(options)
                                .transform(new CornerRadiusTransformation(context, AndroidUtil.dip2px(12)))
                                .into(new SimpleTarget<Drawable>() {

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        campaignHolder.coverImage.setRadius(AndroidUtil.dip2px(8));
                                        campaignHolder.coverImage.setImageDrawable(resource);
                                    }
                                });
                    } else {
                        options = new RequestOptions()
                                .override(420, 440)
                                .centerCrop();
                        // This request targets the ImageView itself, so the clear on coverImage at
                        // the start of each bind is what cancels it.
                        Glide.with(holder.itemView).asBitmap()
                                .load(item.getContent())
                                .apply(options)
                                .into(campaignHolder.coverImage);
                    }
                } else {
                    // Second card style: the name is always set, and exactly one of the two avatar
                    // views ends up visible, the animated avatarView for live items and the round
                    // avatar2View otherwise.
                    ContentItem item = (ContentItem) items.get(position);

                    campaignHolder.nameText.setText(item.getName());
                    // Both avatars are hidden first so recycling cannot leave both visible at
                    // once.
                    campaignHolder.avatar2View.setVisibility(View.GONE);
                    campaignHolder.avatarView.setVisibility(View.GONE);

                    if (item.isIfLive()) {
                        campaignHolder.avatarView.setVisibility(View.VISIBLE);
                        // The live avatar here loads at a 20dp override and the view is set 20dp
                        // wide, smaller than the 35dp load and 50dp width used by style 0.
                        options = RequestOptions
                                .bitmapTransform(cornerTransform)
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .fallback(new ColorDrawable(Color.RED)).circleCrop()
                                .override(AndroidUtil.dip2px(20));
                        campaignHolder.avatarTarget = Glide.with(holder.itemView).load(item.getAvatar())
                                .apply(options)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        campaignHolder.avatarView.getImageView().setImageDrawable(resource);
                                        campaignHolder.avatarView.getImageView().setAdjustViewBounds(true);
                                        campaignHolder.avatarView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        campaignHolder.avatarView.setWidth(AndroidUtil.dip2px(20));
                                        campaignHolder.avatarView.setEnablePlay(true);
                                    }
                                });
                    } else {
                        campaignHolder.avatar2View.setVisibility(View.VISIBLE);
                        // The non-live avatar loads at a 35dp override and the callback sets a
                        // 100dp radius on avatar2View, which is large enough to round it fully.
                        options = RequestOptions
                                .bitmapTransform(cornerTransform)
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .fallback(new ColorDrawable(Color.RED)).circleCrop()
                                .override(AndroidUtil.dip2px(35));
                        campaignHolder.avatarTarget = Glide.with(holder.itemView).load(item.getAvatar())
                                .apply(options)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        campaignHolder.avatar2View.setImageDrawable(resource);
                                        campaignHolder.avatar2View.setRadius(AndroidUtil.dip2px(100));
                                    }
                                });
                    }
                    campaignHolder.descText.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
                    // Same cover rules as style 0: the URL gives the rounded 420x580 cover in a
                    // stored target, otherwise the content is center-cropped at 420x440 straight
                    // into the view.
                    if (!TextUtils.isEmpty(item.getImageUrl())) {
                        options = new RequestOptions()
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .override(420, 580)
                                .fallback(new ColorDrawable(Color.RED));
                        campaignHolder.coverTarget = Glide.with(this.context).load(item.getImageUrl()).apply(options)
                                .transform(new CornerRadiusTransformation(context, AndroidUtil.dip2px(12)))
                                .into(new SimpleTarget<Drawable>() {

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        campaignHolder.coverImage.setRadius(AndroidUtil.dip2px(8));
                                        campaignHolder.coverImage.setImageDrawable(resource);
                                    }
                                });
                    } else {
                        options = new RequestOptions()
                                .override(420, 440)
                                .centerCrop();
                        Glide.with(holder.itemView).asBitmap()
                                .load(item.getContent())
                                .apply(options)
                                .into(campaignHolder.coverImage);
                    }
                }
            }
        }
    }

    /**
     * Inner, non-static class so it can read screenWidth, items and both listeners of the adapter.
     * Its three constructors look up different view sets and the fields a constructor skips stay
     * null, so a holder must only be bound by the branch matching the constructor that made it.
     */
    public class CampaignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RoundImageView coverImage;
        TextView topText;
        TextView timeText;
        TextView descText;
        RelativeLayout frameLayout;

        RelativeLayout type2Layout;
        LinearLayout type1Layout;
        TextView nameText;


        //avatorview
        AnimationImageView avatarView;//live avator
        RoundImageView avatar2View;//others avator

        /**
         * Custom Glide targets of the current cover and avatar loads, kept so the next
         * onBindViewHolder can clear them; null when the last bind started no such load.
         */
        SimpleTarget<Drawable> coverTarget;
        SimpleTarget<Drawable> avatarTarget;

        /**
         * Used for ContentItem style 0 (user_gallery_item); it hides both side areas up front, and
         * onBindViewHolder shows the one the item needs.
         */
        public CampaignViewHolder(View view) {
            super(view);
            this.coverImage = (RoundImageView) view.findViewById(R.id.livebg);
            this.topText = (TextView) view.findViewById(R.id.top);
            this.descText = (TextView) view.findViewById(R.id.desc);
            this.timeText = (TextView) view.findViewById(R.id.time);
            this.frameLayout = (RelativeLayout) view.findViewById(R.id.frame);

            this.type2Layout = (RelativeLayout) view.findViewById(R.id.left_type2);
            this.type1Layout = (LinearLayout) view.findViewById(R.id.left_type1);
            this.nameText = (TextView) view.findViewById(R.id.name);
            this.avatarView = (AnimationImageView) view.findViewById(R.id.avatar);
            this.type1Layout.setVisibility(View.GONE);
            this.type2Layout.setVisibility(View.GONE);
            if (screenWidth != -1) {
                // two items per row
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                int dp36 = AndroidUtil.dip2px(36);
                // Two cards share the screen width minus 36dp. Example: on a 1080 px screen where
                // dip2px(36) gives 108 px, each card is (1080 - 108) / 2 = 486 px; integer
                // division drops any odd pixel.
                layoutParams.width = (screenWidth - dp36) / 2;
                frameLayout.setLayoutParams(layoutParams);
            }
            // Only the frame carries the click handler, so taps elsewhere in the item view do not
            // reach onClick.
            frameLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            T item = items.get(getLayoutPosition());
            if (null != CampaignListAdapter.this.campaignClickListener) {
                CampaignListAdapter.this.campaignClickListener.onCampaignClick(v, item);
            }

            if (null != itemClickListener) {
                itemClickListener.onItemClick(v, item, getLayoutPosition());
            }
        }

        /**
         * Used for ContentItem styles other than 0 (user_gallery_item2); the two int arguments are
         * never read and only select this constructor.
         */
        public CampaignViewHolder(View view, int i, int i1) {
            super(view);
            this.avatar2View = (RoundImageView) view.findViewById(R.id.avatar2);
            this.coverImage = (RoundImageView) view.findViewById(R.id.livebg);
            this.descText = (TextView) view.findViewById(R.id.desc);
            this.frameLayout = (RelativeLayout) view.findViewById(R.id.frame);
            this.nameText = (TextView) view.findViewById(R.id.name);
            this.avatarView = (AnimationImageView) view.findViewById(R.id.avatar);

            if (screenWidth != -1) {
                // two items per row
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                int dp36 = AndroidUtil.dip2px(36);
                layoutParams.width = (screenWidth - dp36) / 2;
                frameLayout.setLayoutParams(layoutParams);
            }
            frameLayout.setOnClickListener(this);
        }

        /**
         * Used for String lists; it looks up only the cover and the frame and skips the width
         * setting, so these cards keep their layout width.
         */
        public CampaignViewHolder(View view, int i) {
            super(view);
            this.coverImage = (RoundImageView) view.findViewById(R.id.livebg);
            this.frameLayout = (RelativeLayout) view.findViewById(R.id.frame);
            this.frameLayout.setOnClickListener(this);
        }
    }


    /**
     * The adapter stores this listener as a raw type, so the item passed is whatever element the
     * list holds at that position.
     */
    public interface OnCampaignClickListener<T> {
        void onCampaignClick(View v, T item);
    }

    public void setOnCampaignClickListener(OnCampaignClickListener listener) {
        this.campaignClickListener = listener;
    }
}
