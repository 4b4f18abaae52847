/*
 * Binds one gift record into an adapter row: it loads the gift image, shows the name and the bean
 * count with a fixed unit suffix, and wires a send button. Tapping send first posts a "send2"
 * EventMessage on the default EventBus, then passes the record and its position to the listener
 * given to setOnSelectedListener, so that listener must be set before any row is tapped.
 */
package com.galdelio.module_live.widget.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnViewClickVibrate;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.VoteGiftEntry;

import app.common.events.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class GiftListDelegate implements ItemViewDelegate<VoteGiftEntry.VoteGiftEntryDto>{

    /**
     * Receives the tapped record and its adapter position; it is set through setOnSelectedListener
     * before rows are bound.
     */
    private OnGiftSelectedListener selectedListener;


    @Override
    public int getItemViewLayoutId() {
        return R.layout.popular_wish_gift_list;
    }

    @Override
    public boolean isForViewType(VoteGiftEntry.VoteGiftEntryDto item, int position) {
        // Accepts every item, so this delegate claims all rows of the adapter it is registered
        // with.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, VoteGiftEntry.VoteGiftEntryDto dto, int position) {
        final TextView giftname,value,send;
        final ImageView giftImage;

        giftname = (TextView) holder.findView(R.id.gift_name);
        value = (TextView) holder.findView(R.id.gift_value);
        send = (TextView) holder.findView(R.id.gift_send);
        giftImage = (ImageView) holder.findView(R.id.gift_image);
        GlideUtil.getInstance().loadImage(giftImage,dto.getGiftUrl());
        giftname.setText(dto.getName());
        value.setText(dto.getBean()+"乐米");
        // The new listener captures this bind's dto and position, and a recycled holder gets a
        // replacement on its next bind, so a tap always reports the record currently shown.
        send.setOnClickListener(new OnViewClickVibrate() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                // The event is posted before the listener call, so bus subscribers see "send2"
                // before the selection callback runs.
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
