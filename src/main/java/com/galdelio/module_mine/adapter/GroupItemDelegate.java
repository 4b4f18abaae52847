/*
 * Binds one group-member row of an AccountInfo list for view type 1. It fills the name, a masked
 * phone number and the creation time, formatted from a millisecond string. It then loads the
 * avatar with rounded corners through Glide and sets the round view's radius once the image
 * arrives.
 */
package com.galdelio.module_mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.model.AccountInfo;

public class GroupItemDelegate implements ItemViewDelegate<AccountInfo> {

    @Override
    public void convert(ViewHolder holder, AccountInfo info, int position) {
        holder.setText(R.id.name, info.getName());
        holder.setText(R.id.date, "" + TextTools.phoneEncrypt(info.getPhone()));

        // An empty creation time falls back to 0. Non-numeric text makes Long.valueOf throw
        // NumberFormatException.
        long createTime = 0;
        if (!TextUtils.isEmpty(info.getCreateTime())) {
            createTime = Long.valueOf(info.getCreateTime());
        }

        // The pattern "yyyy.MM.dd HH:mm" renders the time as, for example, "2020.01.31 09:05".
        holder.setText(R.id.phone, TimeUitls.dateFormat(createTime, "yyyy.MM.dd HH:mm"));

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        // The decoded image is clipped with a 12 corner-radius transformation. Only after it is
        // delivered does the callback set the view's own radius to 24.
        Glide.with(holder.itemView)
                .load(info.getAvatar())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 12))
                .into(new DrawableImageViewTarget((RoundImageView) holder.getView(R.id.head)) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        RoundImageView iv = holder.getView(R.id.head);
                        iv.setRadius(24);
                    }
                });
    }

    @Override
    public boolean isForViewType(AccountInfo item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_item_mine;
    }
}
