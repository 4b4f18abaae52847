/*
 * Binds one popularity-ranking row for StudioItems of view type 1. It shows the rank, name and
 * online count, a supporter line built from the raw online-member string, a rounded avatar, a rank
 * colour and the live indicators. An operate button appears only on the user's own row. Every view
 * it toggles is set both ways on each bind, so recycled rows are reset.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.StudioItem;

public class PopularityAdapter implements ItemViewDelegate<StudioItem> {

    @Override
    public void convert(final ViewHolder holder, StudioItem item, int position) {
        holder.setText(R.id.rank, NumberFormatUtils.formatNum(item.getLocation(), true).toString());
        holder.setText(R.id.name, item.getName());
        // The count stays 0 for a null or empty online-member string; otherwise the string is
        // parsed as a long.
        long count = 0;
        if (!TextUtils.isEmpty(item.getOnlineMemberNum())) {
            count = Long.valueOf(item.getOnlineMemberNum()).longValue();
        }
        holder.setText(R.id.count, NumberFormatUtils.formatNum(count, false).toString());
        // This uses the raw string, not the parsed count, so the number appears unformatted, for
        // example "1520" rather than formatNum's output.
        holder.setText(R.id.title, "粉丝团：" + item.getOnlineMemberNum() + "人助力");
        // These are the same options as in BringGoodsAdapter: a 100 by 100 decode size, the corner
        // transformation, and placeholder, error and fallback drawables.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .fallback(new ColorDrawable(Color.RED))
                .transform(new CornerRadiusTransformation(holder.getContext(), 42))
                .override(100, 100);

        // The result goes to a target tied to the avatar view, so a rebind replaces the earlier
        // request and placeholder, error and fallback drawables are shown.
        final RoundImageView image = holder.findView(R.id.avatar);
        Glide.with(holder.getContext())
                .load(item.getAvatar())
                .apply(options)
                .into(new DrawableImageViewTarget(image) {
                    @Override
                    protected void setResource(Drawable drawable) {
                        super.setResource(drawable);
                        // setResource also receives the placeholder, error and fallback drawables,
                        // which are non-null here, so the radius is applied to them too. A null
                        // drawable passed when the target is cleared leaves the radius unchanged.
                        if (drawable != null) {
                            image.setRadius(-1);
                        }
                    }
                });

        // Only locations 1 to 3 get distinct colours; every other value takes the last one.
        if (item.getLocation() == 1) {
            holder.setTextColorHex(R.id.rank, "#FB2F35");
        } else if (item.getLocation() == 2) {
            holder.setTextColorHex(R.id.rank, "#FE520F");
        } else if (item.getLocation() == 3) {
            holder.setTextColorHex(R.id.rank, "#F7A200");
        } else {
            holder.setTextColorHex(R.id.rank, "#ACABB0");
        }

        if (item.isLive()) {
            holder.setVisible(R.id.live_bg, true);
            holder.setVisible(R.id.live_tag_bg, true);
            holder.setVisible(R.id.live_tag, true);
        } else {
            holder.setVisible(R.id.live_bg, false);
            holder.setVisible(R.id.live_tag_bg, false);
            holder.setVisible(R.id.live_tag, false);
        }

        // Only the operate button and the count are swapped here; the title line stays as it is
        // for every row.
        if (item.isMy()) {
            holder.setVisible(R.id.operate, true);
            holder.setVisible(R.id.count, false);
        } else {
            holder.setVisible(R.id.operate, false);
            holder.setVisible(R.id.count, true);
        }

        // The tap only shows a centred toast; the button is visible just on the user's own row.
        holder.setOnClickListener(R.id.operate, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ToastUtils.showToastCenter("加入粉丝团");
            }
        });
    }

    @Override
    public boolean isForViewType(StudioItem item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_popularity;
    }
}
