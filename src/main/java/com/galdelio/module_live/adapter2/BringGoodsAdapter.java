/*
 * Binds one ranked live-room row for StudioItem entries of view type 1. It fills in the rank, name
 * and online count, loads a rounded avatar through Glide, colours the rank, and sets a category
 * tag and the live indicators. Every view it toggles is set both ways on each bind, so a recycled
 * row never keeps the look of an earlier item. On rows flagged as the user's own, the tag and
 * count are swapped for a title and an operate button whose tap only shows a toast.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.StudioItem;

public class BringGoodsAdapter implements ItemViewDelegate<StudioItem> {

    @Override
    public void convert(final ViewHolder holder, StudioItem item, int position) {
        // Rank text is the item's location passed through formatNum with the flag true. The same
        // location value also picks the rank colour further down.
        holder.setText(R.id.rank, NumberFormatUtils.formatNum(item.getLocation(), true).toString());
        holder.setText(R.id.name, item.getName());
        // The count stays 0 when the online-member string is null or empty. Otherwise it is parsed
        // as a long, so "1520" becomes 1520 before it goes through formatNum with the flag false.
        long count = 0;
        if (!TextUtils.isEmpty(item.getOnlineMemberNum())) {
            count = Long.valueOf(item.getOnlineMemberNum()).longValue();
        }
        holder.setText(R.id.count, NumberFormatUtils.formatNum(count, false).toString());

        // Glide shows the placeholder while loading and the error drawable on failure, and it uses
        // the fallback drawable when the avatar model is null. override fixes the decoded size at
        // 100 by 100 pixels whatever the view's size, and the corner transformation is built with
        // the value 42.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .fallback(new ColorDrawable(Color.RED))
                .transform(new CornerRadiusTransformation(holder.getContext(), 42))
                .override(100, 100);

        // The avatar view is the Glide target, so placeholder, error and fallback are shown on it.
        RoundImageView image = holder.findView(R.id.avatar);
        // The radius is set here, before the load starts; PopularityAdapter sets it only once a
        // drawable arrives.
        image.setRadius(-1);
        Glide.with(holder.getContext())
                .load(item.getAvatar())
                .apply(options)
                .into(image);

        // Only locations 1, 2 and 3 get their own colours. Any other value, including 0 or a
        // negative, takes the last colour.
        if (item.getLocation() == 1) {
            holder.setTextColorHex(R.id.rank, "#FB2F35");
        } else if (item.getLocation() == 2) {
            holder.setTextColorHex(R.id.rank, "#FE520F");
        } else if (item.getLocation() == 3) {
            holder.setTextColorHex(R.id.rank, "#F7A200");
        } else {
            holder.setTextColorHex(R.id.rank, "#ACABB0");
        }

        // The two branches mirror each other and set all four views, so a row that switches
        // between owner and non-owner on rebind is fully reset.
        if (item.isMy()) {
            holder.setVisible(R.id.title, true);
            holder.setVisible(R.id.operate, true);
            holder.setVisible(R.id.tag, false);
            holder.setVisible(R.id.count, false);
        } else {
            holder.setVisible(R.id.title, false);
            holder.setVisible(R.id.operate, false);
            holder.setVisible(R.id.tag, true);
            holder.setVisible(R.id.count, true);
        }

        // Tag codes 10 to 50 each map to a category label. Other non-empty codes hide the tag view.
        if (!TextUtils.isEmpty(item.getTag())) {
            if ("10".equals(item.getTag())) {
                holder.setText(R.id.tag, "购物");
            } else if ("20".equals(item.getTag())) {
                holder.setText(R.id.tag, "游戏");
            } else if ("30".equals(item.getTag())) {
                holder.setText(R.id.tag, "聊天");
            } else if ("40".equals(item.getTag())) {
                holder.setText(R.id.tag, "语音");
            } else if ("50".equals(item.getTag())) {
                holder.setText(R.id.tag, "音乐");
            } else {
                holder.setVisible(R.id.tag, false);
            }
        } else {
            // The tag is turned visible only in the non-owner branch above. On the user's own row
            // a known code therefore sets text on a view that stays hidden.
            holder.setVisible(R.id.tag, false);
        }

        // The three live indicator views are always shown or hidden together.
        if (item.isLive()) {
            holder.setVisible(R.id.live_bg, true);
            holder.setVisible(R.id.live_tag_bg, true);
            holder.setVisible(R.id.live_tag, true);
        } else {
            holder.setVisible(R.id.live_bg, false);
            holder.setVisible(R.id.live_tag_bg, false);
            holder.setVisible(R.id.live_tag, false);
        }

        // The operate button, shown only on the user's own row, does nothing but show a centred
        // toast.
        holder.setOnClickListener(R.id.operate, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ToastUtils.showToastCenter("请先进入他的直播间");
            }
        });
    }

    @Override
    public boolean isForViewType(StudioItem item, int position) {
        // PopularityAdapter tests the same view type, so which delegate binds a type-1 item
        // depends on the list it is registered with.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_bring_goods;
    }
}
