/*
 * Binds a lucky-bean winner row with the winner's avatar and name, and shows the 乐米 amount for
 * every bag type except same-city bags. It accepts view type 1, the same type the other record
 * delegates here accept.
 */
package com.galdelio.module_mine.winning.delegate;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.resp.bean.WinningRecordResp;

public class LuckyBeanDelegate implements ItemViewDelegate<WinningRecordResp> {

    @Override
    public void convert(ViewHolder holder, WinningRecordResp record, int position) {
        // Uses the launcher icon while loading or on failure, a red fill when the model is null,
        // and decoding at 100×100.
        RequestOptions glideOptions = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        // The unbound SimpleTarget looks up the avatar view by id when the drawable arrives, then
        // rounds it with radius 52.
        Glide.with(holder.itemView).load(record.getWinAvatar())
                .apply(glideOptions).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
                avatar.setImageDrawable(resource);
                avatar.setRadius(52);
            }

        });
        holder.setText(R.id.name, record.getWinUserName() + "");
        // Type 3 hides the amount and every other type shows it; a LeDou of 20 reads 20乐米. The
        // explicit setVisible(true) brings back a view hidden by an earlier type-3 bind.
        if ("3".equals(record.getLuckyBagType())){
            holder.setVisible(R.id.time, false);
        }else{
            holder.setVisible(R.id.time, true);
            holder.setText(R.id.time, record.getLeDou() + "乐米");
        }
    }

    @Override
    public boolean isForViewType(WinningRecordResp item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_lucky_bean;
    }
}
