/*
 * Binds a VipMembersBean.RecordsDTO into the same vip_members_item layout that VipMembersDaysItem
 * uses. It shows the name, order count, avatar and remaining days, and forwards continue-buy
 * clicks to a VipMembersDaysItem.ContinueBuyListener. The day calculation matches
 * VipMembersDaysItem, but the label is written without a unit.
 */
package com.galdelio.module_mine.smallshop.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.VipMembersBean;

public class VipMembersItem implements ItemViewDelegate<VipMembersBean.RecordsDTO> {
    /**
     * This uses the listener interface declared in VipMembersDaysItem, so one implementation can
     * be passed to both delegates.
     */
    private VipMembersDaysItem.ContinueBuyListener listener;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.vip_members_item;
    }

    @Override
    public boolean isForViewType(VipMembersBean.RecordsDTO item, int position) {
        return true;
    }

    public void setOnClickListener(VipMembersDaysItem.ContinueBuyListener listener){
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, VipMembersBean.RecordsDTO t, int position) {
        holder.setText(R.id.member_name,t.getUserName());
        holder.setText(R.id.member_buys_num,"他购买过"+t.getOrderNum()+"件商品");

        CircleImageView headImg = (CircleImageView) holder.findView(R.id.head_img);

        // If Long.parseLong throws, restTime stays 0, and the finally block then yields a day
        // count of 1.
        Long restTime = Long.parseLong("0");
        int day = 0;
        try {
            //需要计算的时间
            long userData = Long.parseLong(t.getEndTime());
            restTime = userData - System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The boundary here is >=, so exactly 86400000 ms gives d = 1 and y = 0, and day = 1.
            // That is the same count VipMembersDaysItem reaches through its second branch.
            if (restTime >= 86400000) {
                long d = restTime/86400000;
                long y = restTime%86400000;
                if (y>0){
                    day = (int)(restTime / 86400000)+1; // 剩
                }else{
                    day = (int)(restTime / 86400000); // 剩
                }
            } else if (restTime < 86400000 && restTime >= 0) {
                day = 1;
            }
        }
        // The label is 剩余 followed only by the number, for example 剩余3, with no 天 suffix.
        holder.setText(R.id.end_time,"剩余"+day);

        Glide
                .with(AppManager.getAppManager().currentActivity())
                .load(t.getUserAvatar())
                .into(headImg);

        // Rebinding replaces the click listener, so the callback always receives the record
        // currently shown in this row.
        holder.findView(R.id.contiue_buy).setOnClickListener(new OnClickDoubeListener(){
            @Override
            public void onNoDoubleClick(View v) {
                listener.onContinueBuy(t);
            }
        });
    }
}
