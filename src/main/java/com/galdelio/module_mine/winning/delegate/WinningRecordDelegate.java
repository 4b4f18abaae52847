/*
 * Binds a winning-record row: the anchor's avatar and name, the creation time and bag title, then
 * a status icon and the address, delivery or logistics views chosen by bag type and delivery
 * state. All optional views and the empty-area click are reset first, because the row may be
 * recycled from another record. A same-city bag with a coupon URL opens that URL on tap. The three
 * buttons pass the bound position to a WinningRecordClickListener when one is set. The delegate
 * accepts view type 1.
 */
package com.galdelio.module_mine.winning.delegate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.resp.bean.WinningRecordResp;

public class WinningRecordDelegate implements ItemViewDelegate<WinningRecordResp> {

    /**
     * Set through setOnClickListener; while it is null the buttons do nothing.
     */
    private WinningRecordClickListener clickListener;

    @Override
    public void convert(ViewHolder holder, WinningRecordResp record, int position) {
        // Uses the launcher icon while loading or on error, a red fill for a null avatar URL, and
        // decoding at 100×100.
        RequestOptions glideOptions = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        // Found once and captured by the target, so the callback does not search the holder again;
        // the ViewTarget also binds the request to this view.
        RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
        Glide.with(holder.itemView).load(record.getAnchorAvatar())
                .apply(glideOptions).into(new ViewTarget<RoundImageView, Drawable>(avatar) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                avatar.setImageDrawable(resource);
                // Anchor avatars use radius 64, where the winner avatars in the other delegates
                // use 52.
                avatar.setRadius(64);
            }

        });

        // A null anchor name or null title shows as the text "null" because of the empty-string
        // concatenation.
        holder.setText(R.id.name, record.getAnchorName() + "");
        holder.setText(R.id.time, TimeUitls.dateFormat(record.getCreationTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.title, record.getLuckyBagTitle() + "");

        // Reset block: every status view is hidden here before the branches below show the ones
        // this record needs.
        holder.setVisible(R.id.statusImg, false);
        holder.setVisible(R.id.notShipped, false);
        holder.setVisible(R.id.selectedAddress, false);
        holder.setVisible(R.id.checkLogistics, false);
        holder.setVisible(R.id.unAddressed, false);
        holder.setVisible(R.id.rl_deliver, false);

        holder.setVisible(R.id.coupon, false);
        // Removes any coupon link a recycled row may still carry; only the same-city branch sets a
        // new one.
        holder.findView(R.id.ll_empty).setOnClickListener(null);
        // Type 2 needs no address, so this branch shows only the arrived icon.
        if ("2".equals(record.getLuckyBagType())) {
            holder.setVisible(R.id.statusImg, true);
            holder.setImageRes(R.id.statusImg, R.mipmap.icon_has_arrived);
        } else if ("1".equals(record.getLuckyBagType()) && "2".equals(record.getDeliver())) {
            // Physical bag with delivery state 2 gets the not-shipped icon; a physical bag with a
            // delivery value other than 1 or 2 matches no branch and shows no status.
            holder.setVisible(R.id.statusImg, true);
            //未发货
            holder.setImageRes(R.id.statusImg, R.mipmap.icon_not_shipped);
            holder.setVisible(R.id.notShipped, true);
            // The address block needs both an address and a phone; if either is missing, the row
            // shows the unaddressed prompt.
            if (TextUtils.isEmpty(record.getConsigneeAddress()) || TextUtils.isEmpty(record.getConsigneePhone())){
                holder.setVisible(R.id.unAddressed, true);
            }else{
                holder.setVisible(R.id.selectedAddress, true);
                holder.setText(R.id.userName, (TextUtils.isEmpty(record.getConsigneeName()) ? "" : record.getConsigneeName()) + "");
                holder.setText(R.id.userPhone,(TextUtils.isEmpty(record.getConsigneePhone()) ? "" : record.getConsigneePhone()) +  "");
                holder.setText(R.id.address, (TextUtils.isEmpty(record.getConsigneeAddress()) ? "" : record.getConsigneeAddress()) + "");
            }
        } else if ("1".equals(record.getLuckyBagType()) && "1".equals(record.getDeliver())) {
            //已发货
            holder.setVisible(R.id.statusImg, true);
            // Shipped physical bag: offTrade 1 shows only the delivery block, and any other value
            // shows the address block plus the logistics button.
            holder.setImageRes(R.id.statusImg, R.mipmap.icon_shipped);
            if ("1".equals(record.getOffTrade())) {
                holder.setVisible(R.id.rl_deliver, true);
            }else {
                holder.setVisible(R.id.notShipped, true);
                holder.setVisible(R.id.selectedAddress, true);
                holder.setVisible(R.id.checkLogistics, true);
                // In the shipped case with an address, the set-up-address button gets the grey
                // background.
                holder.setBackgroundRes(R.id.setupAddress, R.drawable.button_corn_6_grey);
                holder.setText(R.id.userName, (TextUtils.isEmpty(record.getConsigneeName()) ? "" : record.getConsigneeName()) + "");
                holder.setText(R.id.userPhone,(TextUtils.isEmpty(record.getConsigneePhone()) ? "" : record.getConsigneePhone()) +  "");
                holder.setText(R.id.address, (TextUtils.isEmpty(record.getConsigneeAddress()) ? "" : record.getConsigneeAddress()) + "");
            }
        } else if ("3".equals(record.getLuckyBagType()) && !TextUtils.isEmpty(record.getCouponSkipurl())) {
            //同城福袋
            holder.setOnClickListener(R.id.ll_empty, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Builds an ACTION_VIEW intent for the coupon URL, so whichever app handles
                    // that URI opens it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(record.getCouponSkipurl());
                    intent.setData(uri);
                    // Starts from the activity that AppManager reports as current, not from the
                    // row's own context.
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                }
            });
        }

        // The buttons are bound again on each bind so they report this bind's position; they do
        // nothing while clickListener is null.
        holder.setOnClickListener(R.id.setupAddress, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null){
                    clickListener.onSetupAddress(position);
                }
            }
        });
        holder.setOnClickListener(R.id.deliver, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null){
                    clickListener.onDeliver(position);
                }
            }
        });
        holder.setOnClickListener(R.id.checkLogistics, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null){
                    clickListener.onCheckLogistics(position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(WinningRecordResp item, int position) {
        // Same view-type test as GiftRecordDelegate and LuckyBeanDelegate.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_winning_record;
    }

    /**
     * Replaces any earlier listener; passing null turns the buttons off.
     */
    public void setOnClickListener(WinningRecordClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface WinningRecordClickListener{
        void onCheckLogistics(int position);
        void onSetupAddress(int position);
        void onDeliver(int position);

    }
}
