/*
 * Binds a home-page group-buy card of view type 30 into home_group_item. convert loads the cover
 * at 232dp square with its top two corners rounded, sets the promotion label, shop name and title,
 * and styles a status tag from the status code. Any exception during binding is caught and
 * printed, so the remaining views for that row are left unset. It has no flags and no countdown or
 * commission views.
 */
package com.galdelio.library_widget.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;

/**
 * 首页团购数据展示
 */
public class HomeGroupDelegate implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(final ViewHolder holder, final ContentItem item, final int position) {

        try {
            // The launcher icon is used as placeholder and error image, and red is used when the
            // cover is null.
            RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(AndroidUtil.dip2px(232), AndroidUtil.dip2px(232));

            // The view is declared final so the anonymous target can set its corner radii after
            // loading.
            final RoundImageView roundImageView = (RoundImageView) holder.findView(R.id.avatar);
            Glide.with(holder.itemView)
                    .load(item.getCover())
                    .apply(options)
                    .into(new DrawableImageViewTarget(roundImageView) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The first two corner radii are 12dp and the last two are 0.
                            super.onResourceReady(resource, transition);
                            roundImageView.setCornerRadii(AndroidUtil.dip2px(12), AndroidUtil.dip2px(12),
                                    0, 0);
                        }
                    });

            // Promotion type "1" gets one label; anything else, including null, gets the other.
            holder.setText(R.id.model, "1".equals(item.getPromotionType()) ? "团长推广" : "全员推广");
            holder.setText(R.id.shopName, item.getShopName());
            // Appending "" turns a null name into the text "null".
            holder.setText(R.id.title, item.getName() + "");

            TextView statusView = (TextView) holder.findView(R.id.status);
            // The tag is made visible before the status check so a tag hidden on an earlier bind
            // can reappear.
            statusView.setVisibility(View.VISIBLE);

            // Only the codes "0", "1" and "3" get a tag. "2", other values and an empty status
            // hide it, unlike the posted list, which also styles "2".
            if (!TextUtils.isEmpty(item.getStatus())) {
                if ("0".equals(item.getStatus())) {
                    statusView.setText("未开始");
                    statusView.setTextColor(Color.parseColor("#20B3FF"));
                    statusView.setBackgroundResource(R.drawable.main_tag_blue_bg);
                } else if ("1".equals(item.getStatus())) {
                    statusView.setText("报名中");
                    statusView.setTextColor(Color.parseColor("#FF4A50"));
                    statusView.setBackgroundResource(R.drawable.main_tag_red_bg);
                } else if ("3".equals(item.getStatus())) {
                    statusView.setText("报名结束");
                    statusView.setTextColor(Color.parseColor("#CCCCCC"));
                    statusView.setBackgroundResource(R.drawable.main_tag_grey_bg);
                } else {
                    statusView.setVisibility(View.GONE);
                }
            } else {
                statusView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Uses the same view type 30 that GroupPostedDelegate checks.
        return item.getViewType() == 30;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.home_group_item;
    }
}
