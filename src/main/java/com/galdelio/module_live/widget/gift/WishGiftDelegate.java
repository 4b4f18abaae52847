/*
 * Binds a gift record into a row of the same popular_gift_list layout that PopularityGiftDelegate
 * uses. Only the label text and the badge background differ, and here they mark the gift as a wish
 * gift. The row at selectedPosition is highlighted and shows its send button. Tapping the button
 * posts a "send2" EventMessage and then reports the record and position to the listener. A new
 * selectedPosition appears only after the adapter rebinds the rows.
 */
package com.galdelio.module_live.widget.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnViewClickVibrate;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.VoteGiftEntry;

import app.common.events.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class WishGiftDelegate implements ItemViewDelegate<VoteGiftEntry.VoteGiftEntryDto>{

    private OnGiftSelectedListener selectedListener;
    /**
     * Starts at -1, which matches no position, so no row is highlighted and all send buttons stay
     * hidden until a position is set.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.popular_gift_list;
    }

    @Override
    public boolean isForViewType(VoteGiftEntry.VoteGiftEntryDto item, int position) {
        // Accepts every item, so this delegate claims every row of the adapter it is registered
        // with.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, VoteGiftEntry.VoteGiftEntryDto dto, int position) {
        final TextView giftname,value;
        final TextView giftType;
        final ImageView giftImage;
        final RelativeLayout giftItem;
        final LinearLayout send;
        giftItem = (RelativeLayout) holder.findView(R.id.giftitem);
        giftType = (TextView) holder.findView(R.id.gift_type);
        send = (LinearLayout) holder.findView(R.id.send);
        giftImage = (ImageView) holder.findView(R.id.image);
        giftname = (TextView) holder.findView(R.id.name);
        value = (TextView) holder.findView(R.id.value);

        giftType.setVisibility(View.VISIBLE);
        giftType.setBackgroundResource(com.galdelio.library_widget.R.drawable.bg_xinyuan_4dp);
        giftType.setText("心愿");
        GlideUtil.getInstance().loadImage(giftImage,dto.getGiftUrl());
        giftname.setText(dto.getName());
        value.setText(dto.getBean());
        // Both branches set the background and visibility, which clears any highlight a recycled
        // holder kept from its previous position.
        if (selectedPosition == position){
            giftItem.setBackgroundResource(com.galdelio.library_widget.R.drawable.gift_corn_normal);
            send.setVisibility(View.VISIBLE);
        }else {
            giftItem.setBackgroundResource(com.galdelio.library_widget.R.drawable.transparent);
            send.setVisibility(View.GONE);
        }
        // Each bind installs a new listener holding this dto and position, replacing the one from
        // any earlier bind of the holder.
        send.setOnClickListener(new OnViewClickVibrate() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                // The "send2" event goes out before selectedListener is called, so subscribers
                // handle it first.
                EventBus.getDefault().post(new EventMessage("send2",null));
                selectedListener.onItemSelected(dto,position);
            }
        });
    }

    public void setOnSelectedListener(OnGiftSelectedListener listener) {
        this.selectedListener = listener;
    }

    public interface OnGiftSelectedListener {
        void onItemSelected(VoteGiftEntry.VoteGiftEntryDto data,int position);
    }

}
