/*
 * Binds one row of the gift record layout. It loads up to three avatar images, formats the
 * creation time, and builds a title from the lucky-bag type. It then fills a progress view and two
 * counters from the play, win and deliver counts. Each bind first cancels the avatar loads still
 * pending on the recycled row and then starts new ones through view-bound Glide targets. The
 * delegate accepts items whose view type is 1.
 */
package com.galdelio.module_mine.winning.delegate;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.c_progress.ProgressView;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.resp.bean.WinningRecordResp;

public class GiftRecordDelegate implements ItemViewDelegate<WinningRecordResp> {

    @Override
    public void convert(ViewHolder holder, WinningRecordResp record, int position) {
        // Options shared by every avatar load: the launcher icon while loading or on error, a red
        // fill when the model is null, and decoding at 100×100.
        RequestOptions glideOptions = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);
        // Has to run before the new loads: it cancels Glide requests still bound to the three
        // avatar views from the row's previous item, so a late result cannot land on this item.
        clearAvatarLoads(holder);
        // The branches step down from three avatars to one, and a null or empty list starts no
        // loads; a list of 5 still uses only the first three.
        if (record.getAvatarList() != null && record.getAvatarList().size() >= 3) {
            // ViewTarget ties the request to avatar1, which is what lets clearAvatarLoads cancel
            // it; on success the drawable is set and the view is rounded with radius 52.
            Glide.with(holder.itemView).load(record.getAvatarList().get(0))
                    .apply(glideOptions).into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar1)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar1);
                    avatar.setImageDrawable(resource);
                    avatar.setRadius(52);
                }

            });
            Glide.with(holder.itemView).load(record.getAvatarList().get(1))
                    .apply(glideOptions).into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar2)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar2);
                    avatar.setImageDrawable(resource);
                    avatar.setRadius(52);
                }

            });
            Glide.with(holder.itemView).load(record.getAvatarList().get(2))
                    .apply(glideOptions).into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar3)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar3);
                    avatar.setImageDrawable(resource);
                    avatar.setRadius(52);
                }

            });
        } else if (record.getAvatarList() != null && record.getAvatarList().size() >= 2) {
            Glide.with(holder.itemView).load(record.getAvatarList().get(0))
                    .apply(glideOptions).into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar1)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar1);
                    avatar.setImageDrawable(resource);
                    avatar.setRadius(52);
                }
            });
            Glide.with(holder.itemView).load(record.getAvatarList().get(1))
                    .apply(glideOptions).into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar2)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar2);
                    avatar.setImageDrawable(resource);
                    avatar.setRadius(52);
                }

            });
        } else if (record.getAvatarList() != null && record.getAvatarList().size() >= 1) {
            Glide.with(holder.itemView).load(record.getAvatarList().get(0))
                    .apply(glideOptions).into(new ViewTarget<View, Drawable>(holder.findView(R.id.avatar1)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar1);
                    avatar.setImageDrawable(resource);
                    avatar.setRadius(52);
                }

            });
        }

        holder.setText(R.id.time, TimeUitls.dateFormat(record.getCreationTime(), "yyyy-MM-dd HH:mm:ss"));
        // Type 1 is a physical bag, type 2 a 乐米 bag whose title is shown as the total amount, and
        // type 3 a same-city bag; any other type leaves the title text untouched.
        if ("1".equals(record.getLuckyBagType())){
            holder.setText(R.id.title, "实物福袋：" + record.getLuckyBagTitle());
        }else if ("2".equals(record.getLuckyBagType())){
            holder.setText(R.id.title, "乐米福袋：合计" + record.getLuckyBagTitle() + "乐米");
        }else if ("3".equals(record.getLuckyBagType())){
            holder.setText(R.id.title, "同城福袋：" + record.getLuckyBagTitle());
        }

        ProgressView progressview = ((ProgressView) holder.findView(R.id.progressview));
        // Shown as 0 participants when the play count is null; the progress block below runs only
        // for a non-null play count.
        String playNum = "0";
        if (record.getPlayNum() != null){
            playNum = record.getPlayNum();
            // An empty but non-null play count is shown as 1.
            if (TextUtils.isEmpty(playNum)){
                playNum = "1";
            }
            // The total is the win count, or 1 when it is empty; Long.valueOf throws
            // NumberFormatException on a non-numeric string.
            progressview.setTotal(TextUtils.isEmpty(record.getWinNum()) ? 1 : Long.valueOf(record.getWinNum()));
            // Physical bags measure progress by delivered prizes and other types by the win count
            // itself: winNum 5 with deliverNum 2 sets progress 2 against total 5 for type 1, and 5
            // against 5 otherwise.
            if ("1".equals(record.getLuckyBagType())) {
                progressview.setProgressA(TextUtils.isEmpty(record.getDeliverNum()) ? 0 : Integer.valueOf(record.getDeliverNum()));
            }else{
                progressview.setProgressA(TextUtils.isEmpty(record.getWinNum()) ? 0 : Integer.valueOf(record.getWinNum()));
            }
            // Runs once both the total and the progress are set, and before they are read back for
            // the counter text.
            progressview.updateProgress();
            holder.setText(R.id.numbers, progressview.getProgressA() + "/" + progressview.getTotal());
        }

        // Participant label; for example, a play count of 12 reads 共12人.
        holder.setText(R.id.number, "共" + playNum + "人");
    }

    /**
     * Cancels the Glide request on each of the three avatar views, looked up by id on this holder.
     */
    private void clearAvatarLoads(ViewHolder holder) {
        for (int id : new int[]{R.id.avatar1, R.id.avatar2, R.id.avatar3}) {
            Glide.with(holder.itemView).clear((View) holder.findView(id));
        }
    }

    @Override
    public boolean isForViewType(WinningRecordResp item, int position) {
        // LuckyBeanDelegate and WinningRecordDelegate accept the same view type 1.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_gift_record;
    }
}
