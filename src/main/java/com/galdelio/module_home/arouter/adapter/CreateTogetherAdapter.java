/*
 * Draws one user row for a list of invitable users: avatar, name, fan and like counts, user id and
 * an invite button. The host sets currentUserId and selectedPosition through the setters, and
 * convert reads both on every bind. The setters only store values, so the host must have rows
 * rebound before a change shows. isForViewType accepts every item, so this delegate draws every
 * row of its adapter.
 */
package com.galdelio.module_home.arouter.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.CreateTogetherEntry;
import com.galdelio.library_widget.view.CircleImageView;

public class CreateTogetherAdapter implements ItemViewDelegate<CreateTogetherEntry.UserDTO.RecordsDTO> {
    /**
     * -1 matches no row because positions start at 0, so no invite shows as sent until
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private String currentUserId = "";
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_create_together;
    }

    @Override
    public boolean isForViewType(CreateTogetherEntry.UserDTO.RecordsDTO item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, CreateTogetherEntry.UserDTO.RecordsDTO item, int position) {
        CircleImageView userAvatic = (CircleImageView) holder.findView(R.id.circleImage);
        TextView user_name = (TextView) holder.findView(R.id.user_name);
        TextView user_fans_num = (TextView) holder.findView(R.id.user_fans_num);
        TextView user_likes_num = (TextView) holder.findView(R.id.user_likes_num);
        TextView user_id = (TextView) holder.findView(R.id.user_id);
        TextView invite = (TextView) holder.findView(R.id.invite);
        // Starts the fan count at a formatted zero; the line below overwrites it only when the
        // item has a follow count.
        user_fans_num.setText(NumberFormatUtils.formatNum(0L).toString());
        user_name.setText(item.getUserName());
        Glide.with(AppManager.getAppManager().currentActivity()).load(item.getAvatar()).into(userAvatic);
        if(!TextUtils.isEmpty(item.getFollowNum())){
            // Long.parseLong throws NumberFormatException when the count text is not a whole
            // number.
            user_fans_num.setText(NumberFormatUtils.formatNum(Long.parseLong(item.getFollowNum())));
        }
        if(!TextUtils.isEmpty(item.getLikes())){
            user_likes_num.setText(NumberFormatUtils.formatNum(Long.parseLong(item.getLikes())));
        }else{
            user_likes_num.setText(NumberFormatUtils.formatNum(0L).toString());
        }
        user_id.setText(item.getUserId());
        // currentUserId is the receiver of equals; the row whose id matches it gets the highlight
        // colour, and every other row gets the plain colour.
        if(currentUserId.equals(item.getUserId()))
        {
            user_id.setTextColor(Color.parseColor("#FF4A50"));
        }else{
            user_id.setTextColor(Color.parseColor("#666666"));
        }
        // Both branches set background, label and colour, because a reused row would otherwise
        // keep the sent look of the row it last showed; only the selected position gets the sent
        // label.
        if(selectedPosition==position)
        {
            invite.setBackgroundResource(R.drawable.bg_f3f2f7_6dp);
            invite.setText("已发送");
            invite.setTextColor(Color.parseColor("#333333"));
        }else{
            invite.setBackgroundResource(R.drawable.button_corn_6_padding);
            invite.setText("邀请");
            invite.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public void setCurrentUserId(String currentUserId)
    {
        this.currentUserId=currentUserId;
    }
    public void setSelectedPosition(int position){
        this.selectedPosition=position;
    }
}
