/*
 * Binds one lucky-bag winner row. It shows the winner's avatar and name, marks the prize as
 * shipped or not shipped, and reveals the delivery, address or logistics views that fit that
 * state. Every bind first hides all six optional views, so only the current branch decides which
 * of them show. The three buttons pass the bound adapter position to a LuckyBagClickListener set
 * through setOnClickListener, and taps are ignored while none is set. The delegate accepts items
 * of view type 2.
 */
package com.galdelio.module_mine.winning.delegate;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.resp.bean.WinningRecordResp;

public class LuckyBagDelegate implements ItemViewDelegate<WinningRecordResp> {


    /**
     * Receives button taps along with the row position; it stays null until setOnClickListener is
     * called.
     */
    private LuckyBagClickListener clickListener;

    @Override
    public void convert(ViewHolder holder, WinningRecordResp record, int position) {
        // Rows are recycled, so each optional view is hidden here and shown again only by the
        // branch below that needs it.
        holder.setVisible(R.id.checkLogistics, false);
        holder.setVisible(R.id.rl_deliver, false);
        holder.setVisible(R.id.notShipped, false);
        holder.setVisible(R.id.selectedAddress, false);
        holder.setVisible(R.id.unAddressed, false);
        holder.setVisible(R.id.setupAddress, false);
        RequestOptions glideOptions = RequestOptions
                .placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        // SimpleTarget is not bound to a view, so the avatar view is looked up by id when the
        // drawable arrives and is then rounded with radius 52.
        Glide.with(holder.itemView).load(record.getWinAvatar())
                .apply(glideOptions).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
                avatar.setImageDrawable(resource);
                avatar.setRadius(52);
            }

        });

        // Concatenating with an empty string turns a null name into the text "null".
        holder.setText(R.id.name, record.getWinUserName() + "");
        TextView timeView = (TextView) holder.findView(R.id.time);
        // A delivery flag of 1 means shipped; any other value, null included, takes the
        // not-shipped branch.
        if ("1".equals(record.getDeliver())) {
            timeView.setTextColor(Color.parseColor("#36384B"));
            timeView.setText("已发货");
            // When offTrade is 1, the row shows the delivery block with only the consignee phone;
            // otherwise it shows the address block and the logistics button.
            if ("1".equals(record.getOffTrade())){
                holder.setVisible(R.id.rl_deliver, true);
                holder.setText(R.id.phone, record.getConsigneePhone() + "");
            }else {
                holder.setVisible(R.id.selectedAddress, true);
                holder.setVisible(R.id.notShipped, true);
                holder.setVisible(R.id.checkLogistics, true);
                // Each consignee field falls back to an empty string when it is null or empty.
                holder.setText(R.id.userName, (TextUtils.isEmpty(record.getConsigneeName()) ? "" : record.getConsigneeName()) + "");
                holder.setText(R.id.userPhone,(TextUtils.isEmpty(record.getConsigneePhone()) ? "" : record.getConsigneePhone()) +  "");
                holder.setText(R.id.address, (TextUtils.isEmpty(record.getConsigneeAddress()) ? "" : record.getConsigneeAddress()) + "");

            }
        } else {
            timeView.setTextColor(Color.parseColor("#DF823E"));
            timeView.setText("未发货");
            // Without both an address and a phone the row shows the unaddressed prompt; with both
            // it shows the address block and the set-up-address button.
            if (TextUtils.isEmpty(record.getConsigneeAddress()) || TextUtils.isEmpty(record.getConsigneePhone())){
                holder.setVisible(R.id.notShipped, true);
                holder.setVisible(R.id.unAddressed, true);
            }else{
                holder.setVisible(R.id.setupAddress, true);
                holder.setVisible(R.id.notShipped, true);
                holder.setVisible(R.id.selectedAddress, true);
                holder.setText(R.id.userName, (TextUtils.isEmpty(record.getConsigneeName()) ? "" : record.getConsigneeName()) + "");
                holder.setText(R.id.userPhone,(TextUtils.isEmpty(record.getConsigneePhone()) ? "" : record.getConsigneePhone()) +  "");
                holder.setText(R.id.address, (TextUtils.isEmpty(record.getConsigneeAddress()) ? "" : record.getConsigneeAddress()) + "");
            }
        }

        // Listeners are attached again on every bind so that they carry this bind's position, and
        // each tap arrives through onNoDoubleClick.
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
        holder.setOnClickListener(R.id.setupAddress, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (clickListener != null){
                    clickListener.onSetupAddress(position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(WinningRecordResp item, int position) {
        // Only rows with view type 2 use this layout.
        return item.getViewType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_lucky_bag_kind;
    }

    /**
     * Holds one listener per delegate: a later call replaces the earlier one, and null turns the
     * buttons off.
     */
    public void setOnClickListener(LuckyBagClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Callbacks receive only the position captured at bind time, not the record itself.
     */
    public interface LuckyBagClickListener{
        void onCheckLogistics(int position);
        void onSetupAddress(int position);
        void onDeliver(int position);
    }
}
