/*
 * Renders one blocked user in a list row that reuses the follow-item layout. The name and avatar
 * come from the entry's user info, and the fans-detail block and live badge are hidden. The action
 * button is relabelled and set to white text, and a click on it is forwarded, with the entry, to
 * the listener registered through setOnUnfavoriteListener.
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
import com.galdelio.module_mine.http.entries.BlackListEntry;

public class BlackListItemDelegate implements ItemViewDelegate<BlackListEntry> {

    /**
     * Stays null until setOnUnfavoriteListener is called; clicks made before then do nothing.
     */
    private OnUnfavoriteListener unfavoriteListener;
    public BlackListItemDelegate(UserRelationRepository userRelationRepository) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.focus_item;
    }

    @Override
    public boolean isForViewType(BlackListEntry item, int position) {
        return true;
    }


    @Override
    public void convert(ViewHolder holder, BlackListEntry entry, int position) {
        LevelImageTextView nameView = (LevelImageTextView) holder.findView(R.id.name);
        // The medal image is cleared first so a recycled row never shows another user's medal.
        nameView.setImageUrl(null);
        // Without user info the name text is left as the layout or an earlier bind of this
        // recycled row set it.
        if(entry.getUserInfo() != null) {
            nameView.setNameText( entry.getUserInfo().getUsername()+"",14f, Color.parseColor("#B0B0B4"));
        }
        holder.setVisible(R.id.black_fans_more_info_layout,false);
        if(entry.getUserInfo() != null) {
            // Placeholder and error both show the launcher icon, a null avatar URL shows a red
            // fill, and the image is requested at 100 by 100 pixels.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(100, 100);

            Glide.with(holder.itemView)
                    .load(entry.getUserInfo().getAvatar())
                    .apply(requestOptions)
                    .into(new DrawableImageViewTarget((RoundImageView) holder.findView(R.id.avatar)){
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
                            // The base target sets the drawable first, then the corner radius of
                            // 68 is applied to the same view.
                            super.onResourceReady(resource, transition);
                            avatar.setRadius(68);
                        }
                    });
        }

        holder.setText(R.id.focus,"取消拉黑");
        holder.setTextColor2(R.id.focus, Color.parseColor("#ffffff"));

        holder.setVisible(R.id.liveStatus,false);

        // The guard listener delivers taps through onNoDoubleClick, and the entry captured here is
        // the one bound to this row.
        holder.setOnClickListener(R.id.focus, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(unfavoriteListener != null) {
                    unfavoriteListener.onUnfavorite(entry);
                }
            }
        });
    }

    public void setOnUnfavoriteListener(OnUnfavoriteListener unfavoriteListener) {
        this.unfavoriteListener = unfavoriteListener;
    }

    public interface OnUnfavoriteListener {
        public void onUnfavorite(BlackListEntry entry);
    }
}
