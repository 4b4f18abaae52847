/*
 * Binds one ranked member row: rounded avatar, rank number, name, formatted bean count, an
 * optional follow button and an optional management popup. Tapping follow sends
 * HomeApiSimple.addFollow through followUser; on success it shows a thank-you toast and reports
 * the position to FollowClickListener. Tapping the avatar routes to the user's homepage with
 * ARouter. The popup is shown only when canManage is true and PlayerUrlHolder.playUrl is "staff"
 * or "Anchor", and its taps go to PopupClickListener together with the popup view.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.arouter.PlayerUrlHolder;
import com.galdelio.module_live.http.entries.MemberEntry;

public class MemberFollowDelegate implements ItemViewDelegate<MemberEntry> {
    private FollowClickListener followListener;
    private final boolean showFollowButton;
    private final boolean canManage;

    private PopupClickListener popupListener;
    public MemberFollowDelegate(boolean canManage, boolean showFollowButton) {
        this.canManage = canManage;
        this.showFollowButton = showFollowButton;
    }

    /**
     * position is passed through so the listener can update the right row after a successful
     * follow. Failures only show the server message as a toast.
     */
    private void followUser(LinkeReq linkeReq,int position) {
        HomeApiSimple.addFollow(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp lineResp) {
                ToastUtils.showToastCenter("谢谢您的关注~");
                if(followListener !=null){
                    followListener.onClick(position);
                }
            }
        });
    }
    /**
     * 数据转换,赋值
     */
    @Override
    public void convert(final ViewHolder holder, final MemberEntry entry, final int position) {
        ImageView circleImageView = (ImageView)holder.findView(R.id.avatar1);
        GlideUtil.getInstance().loadRoundImage(circleImageView,entry.getAvatar(), AndroidUtil.dip2px(19));

        if (showFollowButton) {
            // ifFollow is a string parsed with Boolean.valueOf, which is true only for "true" in
            // any letter case. A value of "1", any other value, or null shows the follow button.
            if (entry.getIfFollow() != null && Boolean.valueOf(entry.getIfFollow())) {
                holder.setVisible(R.id.icon_add_concerned,false);
            }else {
                holder.setVisible(R.id.icon_add_concerned,true);
                // The listener is attached only when the button is shown. It sends a
                // special-attention follow of type "user" for the entry's userId.
                holder.setOnClickListener(R.id.icon_add_concerned, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setIfSpecialAttention("1");
                        linkeReq.setLikedId("" + entry.getUserId());
                        linkeReq.setType("user");

                        followUser(linkeReq,position);
                    }
                });
            }
        }else {
            holder.setVisible(R.id.icon_add_concerned,false);

        }
        holder.setOnClickListener(R.id.avatarView, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", entry.getUserId()).navigation();
            }
        });
        // Rank is the zero-based position plus one, so position 0 shows "1". The first three ranks
        // each get their own fixed colour, and all later ranks share a fourth.
        holder.setText(R.id.num,""+(position+1));
        if(position ==0){
            holder.setTextColor2(R.id.num, Color.parseColor("#EA4240"));
        }else if (position ==1){
            holder.setTextColor2(R.id.num, Color.parseColor("#DE7C52"));
        }else if (position ==2){
            holder.setTextColor2(R.id.num, Color.parseColor("#D1AF47"));
        }else{
            holder.setTextColor2(R.id.num, Color.parseColor("#B4B4B4"));
        }
        holder.setText(R.id.name,entry.getUsername());
        View popupContainer = holder.findView(R.id.popupContainer);
        // Beans are parsed as a long and formatted with a "乐米" suffix. An empty value clears the
        // text.
        if(!TextUtils.isEmpty(entry.getBeans())){
            holder.setText(R.id.ledou,NumberFormatUtils.formatNum(Long.valueOf(entry.getBeans()), false).toString() + "乐米");
        }else {
            holder.setText(R.id.ledou,"");
        }
        if(canManage){
            // playUrl is a static value shared across rows, and the null check keeps equals from
            // being called on null.
            if(PlayerUrlHolder.playUrl !=null && (PlayerUrlHolder.playUrl.equals("staff") || PlayerUrlHolder.playUrl.equals("Anchor"))){
                holder.setVisible(R.id.popupContainer,true);
                holder.setOnClickListener(R.id.popupContainer, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if(popupListener != null){
                            // The popup view is passed so the listener can position its popup
                            // relative to it; position is the one captured at bind time.
                            popupListener.onPopupClick(position,popupContainer);
                        }
                    }
                });
            }else {
                holder.setVisible(R.id.popupContainer,false);
            }
        }else{
            holder.setVisible(R.id.popupContainer,false);
        }
    }


    @Override
    public int getItemViewLayoutId() {
            return R.layout.simple_user_item;
    }

    /**
     * 判断指定的 item 是否属于当前 item 样式
     */
    @Override
    public boolean isForViewType(MemberEntry msg, int position) {
        // Every entry matches, regardless of its content or position.
        return true;
    }
    public interface FollowClickListener {
        void onClick(int position);
    }
    public void setOnClickListener(FollowClickListener listener){
        this.followListener = listener;
    }
    public interface PopupClickListener {
        void onPopupClick(int position,View view);
    }
    public void setPopupClickListener(PopupClickListener listener){
        this.popupListener = listener;
    }
}
