/*
 * Binds an online member into a ranked row: a round avatar, an optional follow button, a 1-based
 * rank number and a masked name. The rank is coloured for the first three places. When following
 * is enabled and the member is not followed yet, tapping the button sends a follow request through
 * HomeApiSimple.addFollow. On success that request shows a thank-you toast and reports the row
 * position to the listener set by setOnClickListener, if there is one.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.entries.MemberEntry;

/***
 * 在线用户
 *
 */
public class OnlineUserAdapter implements ItemViewDelegate<MemberEntry> {

    /**
     * Fixed at construction; when false, the follow button is hidden on every row.
     */
    private final boolean followEnabled;
    private OnlineUserClickListener clickListener;

    public interface OnlineUserClickListener{
        void onClick(int position);
    }

    public OnlineUserAdapter(boolean isFollowUser, boolean followEnabled) {
        this.followEnabled = followEnabled;
    }

    @Override
    public void convert(ViewHolder holder, MemberEntry entry, int position) {
        GlideUtil.getInstance().loadRoundImage((ImageView) holder.findView(R.id.avatar1), entry.getAvatar(), AndroidUtil.dip2px(19));
        if (followEnabled){
            // ifFollow is a string. Boolean.valueOf gives true only for "true" in any letter case,
            // so null or any other text counts as not followed and shows the button.
            if (entry.getIfFollow() != null && Boolean.valueOf(entry.getIfFollow())){
                holder.setVisible(R.id.icon_add_concerned, false);
            }else{
                holder.setVisible(R.id.icon_add_concerned, true);
                holder.setOnClickListener(R.id.icon_add_concerned, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Requests a special-attention follow of type "user" for this member's id.
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setIfSpecialAttention("1");
                        linkeReq.setLikedId(entry.getUserId()+"");
                        linkeReq.setType("user");
                        followUser(linkeReq,position);
                    }
                });
            }
        }else{
            holder.setVisible(R.id.icon_add_concerned, false);
        }

        holder.setOnClickListener(R.id.avatarView, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });
        // The rank is the position plus one, so the first row shows 1.
        holder.setText(R.id.num, position + 1 + "");
        // Positions 0 to 2 get their own colour; every later row is grey.
        if (position == 0){
            holder.setTextColor2(R.id.num, Color.parseColor("#EA4240"));
        }else if (position == 1){
            holder.setTextColor2(R.id.num, Color.parseColor("#DE7C52"));
        }else if (position == 2){
            holder.setTextColor2(R.id.num, Color.parseColor("#D1AF47"));
        }else{
            holder.setTextColor2(R.id.num, Color.parseColor("#B4B4B4"));
        }
        // The extra text view is shown only on the hundredth row, position 99.
        if (position == 99){
            holder.setVisible(R.id.text, true);
        }else{
            holder.setVisible(R.id.text, false);
        }

        if (!TextUtils.isEmpty(entry.getUsername())){
            // Only the first character is kept, e.g. "Alice" becomes "A**". An empty or null name
            // shows 空**.
            holder.setText(R.id.name, entry.getUsername().charAt(0) + "**");
        }else{
            holder.setText(R.id.name, "空**");
        }
    }

    @Override
    public boolean isForViewType(MemberEntry data, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_user_online_item;
    }

    public void setOnClickListener(OnlineUserClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * An error shows the server's display message as a toast. On success the listener is told the
     * position captured at bind time.
     */
    private void followUser(LinkeReq linkeReq,int position) {
        HomeApiSimple.addFollow(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }

            @Override
            protected void onSuccess(com.galdelio.library_base.http.resp.LineResp resp) {

                ToastUtils.showToastCenter(("谢谢您的关注~"));
                if (clickListener != null){
                    clickListener.onClick(position);
                }
            }
        });
    }
}
