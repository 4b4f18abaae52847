/*
 * Binds RoomSetting rows whose view type is 1 into a connect item. It loads the avatar into a
 * rounded image view, shows the name, and forwards clicks on the connect button to a listener by
 * row position. The avatar goes through a Glide request with a custom target that also sets the
 * placeholder and error images. The listener is held in a field set through setListener, so clicks
 * before that call do nothing.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.RoomSetting;

public class ConnectItemConverter implements ItemViewDelegate<RoomSetting> {

    /**
     * Receiver for connect-button clicks, null until setListener is called. Each click checks it
     * at click time, so a listener set after binding still gets clicks.
     */
    private  OnConnectItemClickListener listener;

    @Override
    public void convert(final ViewHolder holder, RoomSetting roomSetting, final int position) {
        // Placeholder and error both use the round launcher icon, and the red fallback drawable is
        // what Glide shows when the avatar model is null. The image is cropped to rounded corners
        // and decoded at 100 by 100.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .fallback(new ColorDrawable(Color.RED))
                .transform(new CornerRadiusTransformation(holder.getContext(), 42))
                .override(100, 100);
        // The target is a SimpleTarget rather than the view itself, so each callback looks up the
        // avatar view and sets the drawable on it.
        Glide.with(holder.getContext()).
                load(roomSetting.getAvatar())
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {

                        RoundImageView roundImageView = (RoundImageView) holder.findView(R.id.avatar);
                        roundImageView.setImageDrawable(drawable);
                        roundImageView.setRadius(-1);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        ((RoundImageView) holder.findView(R.id.avatar)).setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        ((RoundImageView) holder.findView(R.id.avatar)).setImageDrawable(errorDrawable);
                    }
                });
        holder.setText(R.id.name,roomSetting.getName());
        holder.setOnClickListener(R.id.PKConnect, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(RoomSetting item, int position) {
         if (item.getViewType() ==1){
             return true;
         }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_connect_item;
    }


    public interface OnConnectItemClickListener {
        void onItemClick(int position);
    }
    public void setListener(OnConnectItemClickListener onOffShelfClickListener){
        listener = onOffShelfClickListener;
    }
}
