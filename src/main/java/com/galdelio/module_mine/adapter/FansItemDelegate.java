/*
 * Renders one fan in a list row with medal, name, counts, avatar, live badge and a follow-back
 * button. The button's look follows the item's focus flag. A click first notifies the listener
 * registered through setOnUnfavoriteListener with the bound position. It then flips the flag on
 * the item and restyles the button in place without rebinding the row.
 */
package com.galdelio.module_mine.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.arouter.UserRelationRepository;
import com.galdelio.module_mine.model.FansInfo;

public class FansItemDelegate implements ItemViewDelegate<FansInfo> {

    /**
     * Null until set; clicks then only flip and restyle the local focus state.
     */
    private OnFansListener fansListener;
    public FansItemDelegate(UserRelationRepository userRelationRepository) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fans_item;
    }

    @Override
    public boolean isForViewType(FansInfo item, int position) {
        // Only items with view type 1 are claimed; every other view type is rejected here.
        return item.getViewType() == 1;
    }


    @Override
    public void convert(ViewHolder holder, FansInfo entry, int position) {

        LevelImageTextView nameView = (LevelImageTextView) holder.findView(R.id.name);
        nameView.setImageUrl(entry.getMedalUrl());
        nameView.setNameText( entry.getFansName()+"",14f, Color.parseColor("#282828"));
        holder.setText(R.id.user_fans,entry.getFansNumber());
        holder.setText(R.id.user_like,entry.getLikeNumber());
        // Launcher icon while loading or on error, a red fill for a null URL, and 100 by 100
        // pixels; after the drawable is set the view gets a corner radius of 68.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(100, 100);

        Glide.with(holder.itemView)
                .load(entry.getAvatar())
                .apply(requestOptions)
                .into(new DrawableImageViewTarget((RoundImageView) holder.findView(R.id.avatar)){
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
                        super.onResourceReady(resource, transition);
                        avatar.setRadius(68);
                    }
                });

        holder.setVisible(R.id.liveStatus, entry.isIfLive());
        // A followed fan gets button_corn_5 with grey text, otherwise button_corn_4 with white
        // text, and only in that second branch is the button hidden when isHideFocus is true.
        if(entry.isFocus()){
            holder.setBackgroundRes(R.id.focus, R.drawable.button_corn_5);
            holder.setText(R.id.focus,"已关注");
            holder.setTextColor2(R.id.focus, Color.parseColor("#717F8A"));
        }else{
            holder.setBackgroundRes(R.id.focus, R.drawable.button_corn_4);
            holder.setText(R.id.focus,"回关");
            holder.setTextColor2(R.id.focus, Color.parseColor("#FFFFFF"));
            holder.setVisible(R.id.focus, !entry.isHideFocus());
        }


        holder.setOnClickListener(R.id.focus, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The listener runs before the flag flips, so it sees the item's previous focus
                // value.
                if(fansListener != null){
                    fansListener.onFans(position);
                }
                // Example: tapping an unfollowed fan once sets focus true and switches the button
                // to button_corn_5 with grey text; a second tap reverses both.
                entry.setFocus(!entry.isFocus());
                if(entry.isFocus()){
                    holder.setBackgroundRes(R.id.focus, R.drawable.button_corn_5);
                    holder.setText(R.id.focus,"已关注");
                    holder.setTextColor2(R.id.focus, Color.parseColor("#717F8A"));
                }else{
                    holder.setBackgroundRes(R.id.focus, R.drawable.button_corn_4);
                    holder.setText(R.id.focus,"回关");
                    holder.setTextColor2(R.id.focus, Color.parseColor("#FFFFFF"));

                }
            }
        });
    }

    /**
     * Registers the listener called on follow-button clicks, replacing any earlier one.
     */
    public void setOnUnfavoriteListener(OnFansListener fansListener){
        this.fansListener = fansListener;
    }

    public interface OnFansListener{
        void onFans(int position);
    }

}
