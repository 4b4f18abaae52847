/*
 * Binds a RecyclerView grid whose rows are all one kind, chosen by the class passed to the
 * constructor: image URLs (String), goods entries or menu entries. onCreateViewHolder and
 * onBindViewHolder run the same chain of isAssignableFrom checks in the same order, so the
 * inflated layout and the binding match for a given itemClass. Glide loads each image into a
 * DrawableImageViewTarget around the holder's RoundImageView, with rounding and placeholders set
 * per kind. A click on a row's frame view is looked up by layout position in the current list and
 * forwarded to the optional campaign listener.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.http.entries.MenuListEntry;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

import java.util.List;

public class GridAdapter<T> extends BaseCardAdapter {

    private final Context context;
    private LayoutInflater inflater;

    private List<T> items;
    /**
     * Selects between the icon-strip and the picture-card layout for GoodsItem rows. Creation and
     * binding both check it, so the holder and its binding stay matched.
     */
    private boolean useIconLayout = true;
    private OnCampaignClickListener campaignClickListener;
    /**
     * Raw Class used for dispatch. Each check asks whether itemClass is String, GoodsItem or
     * MenuListEntry, or a supertype of one. Passing Object.class therefore takes the String
     * branch, because String is tested first.
     */
    private final Class itemClass;
    /**
     * Five built-in icons cycled by position as placeholder and error images for GoodsItem icon
     * rows. For example, position 7 uses index 7 % 5 = 2, the third icon.
     */
    private int[] iconResIds = new int[]{R.mipmap.icon_ls, R.mipmap.icon_yifu, R.mipmap.icon_meiz, R.mipmap.icon_jiankan, R.mipmap.icon_peijian};
    /**
     * Applied as a bitmap transform to String images and GoodsItem icons, with a corner radius of
     * 24 pixels.
     */
    RoundedCorners cornerTransform = new RoundedCorners(24);

    public GridAdapter(Context context, List<T> itemList, Class itemClass) {
        this.itemClass = itemClass;
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = itemList;
    }

    public interface OnCampaignClickListener<T> {
        void onCampaignClick(View v, T data);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridAdapter.ViewHolder viewHolder = null;
        View view;
        if (itemClass.isAssignableFrom(String.class)) {
            view = inflater.inflate(R.layout.gallery_item, parent, false);
            // String rows use the holder with type 0, which looks up only the image and frame, so
            // title and indicator stay null.
            viewHolder = new GridAdapter.ViewHolder(view, 0);
        } else if (itemClass.isAssignableFrom(GoodsItem.class) && useIconLayout) {
            view = inflater.inflate(R.layout.best_gallery_item, parent, false);
            // Both GoodsItem layouts use the one-argument holder, so each must provide a frame
            // view. The icon layout must also provide desc and indicator, because binding uses
            // them.
            viewHolder = new GridAdapter.ViewHolder(view);
        } else if (itemClass.isAssignableFrom(GoodsItem.class) && !useIconLayout) {
            view = inflater.inflate(R.layout.best_gallery_goods_item, parent, false);
            viewHolder = new GridAdapter.ViewHolder(view);
        } else if (itemClass.isAssignableFrom(MenuListEntry.class)) {
            view = inflater.inflate(R.layout.home_type_item, parent, false);
            // Menu rows use holder type 1, which reads the icon and name views instead of livebg
            // and desc.
            viewHolder = new GridAdapter.ViewHolder(view, 1);
        }
        return viewHolder;
    }

    public void setItems(List<T> itemList) {
        // Replaces the list reference without notifying the RecyclerView. Later binds and clicks
        // read the new list.
        this.items = itemList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, final int position) {
        final ViewHolder holder = (ViewHolder) genericHolder;
        if (items != null) {
            if (itemClass.isAssignableFrom(String.class)) {
                String imageUrl = (String) items.get(position);
                // Placeholder and error show the launcher icon. The fallback, which Glide uses
                // when the URL is null, paints solid red.
                RequestOptions options = RequestOptions.bitmapTransform(cornerTransform)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED));

                // Loads into a target bound to the view, so the RoundImageView radius is set
                // when the drawable arrives.
                Glide.with(context).load(imageUrl).apply(options).into(new DrawableImageViewTarget(holder.image) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The radius is set on the RoundImageView before super applies the
                        // drawable, on top of the 24-pixel bitmap rounding.
                        holder.image.setRadius(12);
                        super.onResourceReady(resource, transition);
                    }
                });
            } else if (itemClass.isAssignableFrom(GoodsItem.class)) {
                GoodsItem item = (GoodsItem) items.get(position);
                if (useIconLayout) {
                    // The icon name is looked up as a mipmap resource of this package.
                    // getIdentifier returns 0 when no such resource exists.
                    int iconResId = context.getResources().getIdentifier(item.getIcon(), "mipmap", context.getPackageName());
                    // Each cell gets an equal share of the device width plus a 40-pixel left
                    // margin. For example, a 1080-pixel width with 5 items gives 216 pixels per
                    // cell.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth()/ items.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(40,0,0,0);
                    params.gravity = Gravity.CENTER;
                    holder.frame.setLayoutParams(params);
                    // When more is 1, the indicator shows unless a variant icon exists whose name
                    // adds a trailing 1, for example home1 for home. That variant replaces the
                    // icon and hides the indicator. The item's own color, if set, tints the title,
                    // and parseColor throws IllegalArgumentException on text it cannot parse.
                    if (item.getMore() == 1) {
                        holder.indicator.setVisibility(View.VISIBLE);
                        int iconResId1 = context.getResources().getIdentifier(item.getIcon() + "1", "mipmap", context.getPackageName());
                        if (iconResId1 > 0) {
                            iconResId = iconResId1;
                            holder.indicator.setVisibility(View.GONE);
                        }
                        if (item.getColor() != null) holder.title.setTextColor(Color.parseColor(item.getColor()));
                    } else {
                        // Other values hide the indicator and reset the title to gray. This also
                        // clears a color left by an earlier bind of this recycled holder.
                        holder.indicator.setVisibility(View.GONE);
                        holder.title.setTextColor(Color.parseColor("#888888"));
                    }
                    holder.title.setText(item.getGoodsTypeName());
                    RequestOptions options = RequestOptions.bitmapTransform(cornerTransform)
                            .placeholder(iconResIds[position%5]).error(iconResIds[position%5]).fallback(new ColorDrawable(Color.RED));

                    // Glide loads by resource id here, and the target sets the drawable itself
                    // instead of calling super.
                    Glide.with(context).load(iconResId).apply(options).into(new DrawableImageViewTarget(holder.image) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            holder.image.setImageDrawable(resource);
                        }
                    });

                } else {
                    // Picture cards show the item's name and its remote picture, with
                    // CornerRadiusTransformation applied and the view radius set to 88 when the
                    // image arrives.
                    holder.title.setText(item.getName());
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .fallback(new ColorDrawable(Color.RED));
                    Glide.with(context).load(item.getPicUrl()).apply(options)
                            .transform(new CornerRadiusTransformation(context, 44)).
                            into(new DrawableImageViewTarget(holder.image) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            holder.image.setRadius(88);
                            holder.image.setImageDrawable(resource);
                        }
                    });
                }
            } else if (itemClass.isAssignableFrom(MenuListEntry.class)) {
                MenuListEntry item = (MenuListEntry) items.get(position);
                if (item != null) {
                    // Concatenating with an empty string turns a null menu name into the text
                    // null.
                    holder.title.setText(item.getMenuName() + "");
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .fallback(new ColorDrawable(Color.RED));
                    Glide.with(context).load(item.getMenuImg()).apply(options).into(new DrawableImageViewTarget(holder.image) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            holder.image.setImageDrawable(resource);
                        }
                    });
                }
            }
        }
    }

    public void setOnCampaignClickListener(OnCampaignClickListener listener) {
        this.campaignClickListener = listener;
    }

    /**
     * One holder class serves all three row kinds. Which fields are filled depends on the
     * constructor used, and each constructor registers the holder as the frame's click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RoundImageView image;
        TextView title;
        View indicator;
        RelativeLayout frame;

        public ViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.livebg);
            title = v.findViewById(R.id.desc);
            indicator = v.findViewById(R.id.indicator);
            frame = v.findViewById(R.id.frame);
            frame.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's current place in the laid-out list and is used as
            // an index into items.
            T item = items.get(getLayoutPosition());
            if (campaignClickListener != null) campaignClickListener.onCampaignClick(v, item);
        }

        public ViewHolder(View v, int type) {
            super(v);
            // type must be 0 or 1 so that frame is found before the listener is attached below.
            if (type ==0) {
                image = v.findViewById(R.id.livebg);
                frame = v.findViewById(R.id.frame);
            }else if(type == 1){
                image = v.findViewById(R.id.icon);
                title = v.findViewById(R.id.name);
                frame = v.findViewById(R.id.frame);
            }
            frame.setOnClickListener(this);
        }
    }
}
