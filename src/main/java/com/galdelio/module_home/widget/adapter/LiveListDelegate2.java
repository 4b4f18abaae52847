/*
 * Binds one live list row for items of view type 2. convert plays an animated GIF marker and fills
 * the name, visit count and description. It then picks between a learn block and a buy block,
 * which shows the current price and a struck-through old price, based on the free flag and whether
 * the item was bought. Avatar and cover images load through DrawableImageViewTarget subclasses
 * that set the drawable and then a view radius. Tapping the avatar opens the author homepage
 * route.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class LiveListDelegate2 implements
        ItemViewDelegate<ContentItem> {


    @Override
    public void convert(final ViewHolder holder, final ContentItem item, int position) {
        ImageView live_logo = (ImageView) holder.findView(R.id.live_logo);

        // asGif loads the drawable resource as an animated GIF into live_logo.
        Glide.with(holder.getContext()).asGif().load(R.drawable.live_gift).into(live_logo);

        holder.setText(R.id.name, item.getName());

        holder.setText(R.id.top, item.getVisits() + "");

        holder.setText(R.id.content, item.getDesc());

        //类型-0-购买，1-免费
        if ("1".equals(item.getIsFree())) {
            // Free items ("1") show the learn block labeled 免费. Items with "0" show the learn
            // block as bought when getBuy is true, or the buy block otherwise. Any other value
            // leaves both blocks and the status text as they were.
            holder.findView(R.id.rl_buy).setVisibility(View.GONE);
            holder.findView(R.id.rl_Learn).setVisibility(View.VISIBLE);
            holder.setText(R.id.status, "免费");
        } else if ("0".equals(item.getIsFree())) {
            if (item.getBuy()) {
                holder.findView(R.id.rl_buy).setVisibility(View.GONE);
                holder.findView(R.id.rl_Learn).setVisibility(View.VISIBLE);
                holder.setText(R.id.status, "已购买");
            } else {
                holder.findView(R.id.rl_buy).setVisibility(View.VISIBLE);
                holder.findView(R.id.rl_Learn).setVisibility(View.GONE);
                holder.setText(R.id.price, item.getPrice());
                //原价删除线
                holder.setText(R.id.oldPrice, item.getOldPrice());
                holder.setText(R.id.status, "购买课程");
                Paint paint = ((TextView) holder.findView(R.id.oldPrice)).getPaint();
                // Strike-through is added only on this unpaid branch; the OR keeps the paint's
                // other flags.
                paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        RequestOptions options2 = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        // The target sets the drawable itself and then applies radius 68 to the view, after the
        // bitmap has already received 22 px corners from the transformation.
        final RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
        Glide.with(holder.itemView)
                .load(item.getAvatar())
                .apply(options2)
                .transform(new CornerRadiusTransformation(holder.getContext(), 22))
                .into(new DrawableImageViewTarget(avatar) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(68);
                    }
                });

        RequestOptions options3 = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED));


        final RoundImageView livebg = (RoundImageView) holder.findView(R.id.livebg);
        Glide.with(holder.itemView).
                load(item.getImageUrl()).apply(options3)
                .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                .into(new DrawableImageViewTarget(livebg) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        livebg.setImageDrawable(resource);
                        // The cover uses 12 for both the bitmap corners and the view radius. It
                        // has no size override, so it loads at the view's size.
                        livebg.setRadius(12);
                    }
                });

        // The divider view is hidden for the first row only.
        holder.setVisible(R.id.view, position != 0);

        holder.setOnClickListener(R.id.avatar, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Navigation passes the item id as authorId and is skipped when the id is null.
                if (item.getId() != null) {
                    ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", item.getId()).navigation();
                }

            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_list_item;
    }
}
