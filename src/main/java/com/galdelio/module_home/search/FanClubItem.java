/*
 * Binds a fan club search result row of view type 31: the name, the fan count with the 人 suffix,
 * the group id, two round images and a join/enter button. The id is coloured differently when the
 * item came from a precise search. Both the button's label and style and the FanClubActionListener
 * method a tap calls follow item.isIfFollow(), so the callback matches what the user saw.
 * Callbacks receive the adapter position captured at bind time.
 */
package com.galdelio.module_home.search;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

/**
 * 搜索粉丝团
 */
public class FanClubItem implements ItemViewDelegate<ContentItem> {
    private FanClubActionListener listener;

    @Override
    public void convert(final ViewHolder holder, final ContentItem item, final int position) {
        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        holder.setText(R.id.name, item.getName() + "");
        holder.setText(R.id.numberFans, item.getFansCount() + "人");

        final TextView groupId = (TextView) holder.findView(R.id.groupID);
        groupId.setText(item.getId());
        if (item.isPreciseSearch()) {
            groupId.setTextColor(Color.parseColor("#FF4A50"));
        } else {
            groupId.setTextColor(Color.parseColor("#666666"));
        }

        final TextView joinFanClub = (TextView) holder.findView(R.id.joinFanClub);
        if (item.isIfFollow()) {
            joinFanClub.setText("进入粉丝团");
            joinFanClub.setTextColor(Color.parseColor("#666666"));
            joinFanClub.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_f5f5f5_100dp));
        } else {
            joinFanClub.setText("加入粉丝团");
            joinFanClub.setTextColor(Color.parseColor("#FFFFFF"));
            joinFanClub.setBackground(holder.getContext().getResources().getDrawable(R.drawable.button_corn));
        }

        RoundImageView avatar = (RoundImageView) holder.findView(R.id.avatar);
        RoundImageView avatar2= (RoundImageView) holder.findView(R.id.avatar2);
        // Both images get 100dp converted to pixels and the default group chat icon, passed to
        // GlideUtil.loadRoundImage.
        GlideUtil.getInstance().loadRoundImage(avatar, item.getAvatar(), AndroidUtil.dip2px(100), R.mipmap.icon_group_chat_default);
        GlideUtil.getInstance().loadRoundImage(avatar2, item.getCover(), AndroidUtil.dip2px(100), R.mipmap.icon_group_chat_default);

        holder.setOnClickListener(R.id.joinFanClub, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Taps are ignored while no listener is set. isIfFollow() is read at tap time to
                // choose between onExit and onJoin.
                if (listener != null) {
                    if (item.isIfFollow()) {
                        listener.onExit(position);
                    } else {
                        listener.onJoin(position);
                    }
                }
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 31;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.search_fan_club_item;
    }

    public interface FanClubActionListener {
        void onJoin(int pos);

        void onExit(int pos);
    }

    /**
     * One listener serves every row bound by this delegate, and a later call replaces the earlier
     * listener.
     */
    public void setOnClickListener(FanClubActionListener listener) {
        this.listener = listener;
    }
}
