/*
 * Implements ItemViewDelegate to bind a VipMembersBean.RecordsDTO member row. convert shows the
 * name and order count, the whole days left until the member's end time, and the avatar. It also
 * wires the continue-buy button to the listener given through setOnClickListener. The remaining
 * days are computed from the current clock on each bind.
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

public class VipMembersDaysItem implements ItemViewDelegate<VipMembersBean.RecordsDTO> {
    /**
     * Set through setOnClickListener and read only when the continue-buy button is clicked, not
     * when the row is bound.
     */
    private ContinueBuyListener listener;
    @Override
    public int getItemViewLayoutId() {
        return R.layout.vip_members_item;
    }

    @Override
    public boolean isForViewType(VipMembersBean.RecordsDTO item, int position) {
        return true;
    }

    public void setOnClickListener(ContinueBuyListener listener){
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, VipMembersBean.RecordsDTO t, int position) {
        holder.setText(R.id.member_name,t.getUserName());
        holder.setText(R.id.member_buys_num,"他购买过"+t.getOrderNum()+"件商品");

        CircleImageView headImg = (CircleImageView) holder.findView(R.id.head_img);

        // restTime starts at 0 so the finally block still has a value if parsing the end time
        // fails. With that fallback, an unparseable end time shows 1 day.
        Long restTime = Long.parseLong("0");
        int day = 0;
        try {
            //需要计算的时间
            long userData = Long.parseLong(t.getEndTime());
            // The difference is taken against System.currentTimeMillis, so the end time is
            // compared as a millisecond value.
            restTime = userData - System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The day count rounds up, using 86400000 ms per day. For example, 216000000 ms gives
            // 216000000/86400000 = 2 with a remainder of 43200000 > 0, so day becomes 3.
            if (restTime > 86400000) {
                long d = restTime/86400000;
                long y = restTime%86400000;
                if (y>0){
                    day = (int)(restTime / 86400000)+1; // 剩
                }else{
                    day = (int)(restTime / 86400000); // 剩
                }
            } else if (restTime <= 86400000 && restTime >= 0) {
                day = 1;
            }
        }
        holder.setText(R.id.end_time,"剩余" + day + "天");

        // The avatar load is tied to the activity AppManager reports as current, not to the
        // holder's own view.
        Glide
                .with(AppManager.getAppManager().currentActivity())
                .load(t.getUserAvatar())
                .into(headImg);

        // A new OnClickDoubeListener is attached on every bind, replacing the one a recycled view
        // held. Its closure therefore always refers to this row's record t.
        holder.findView(R.id.contiue_buy).setOnClickListener(new OnClickDoubeListener(){
            @Override
            public void onNoDoubleClick(View v) {
                listener.onContinueBuy(t);
            }
        });
    }

    public interface ContinueBuyListener{
        void onContinueBuy(VipMembersBean.RecordsDTO dto);
    }
}
