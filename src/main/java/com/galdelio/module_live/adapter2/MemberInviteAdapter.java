/*
 * Binds a ranked member list. Each row shows an avatar, a rank number colored for the top three,
 * the username, a bean count, and an optional follow icon. Tapping the follow icon sends an
 * add-follow request; on success it shows a thank-you toast and passes the row position to
 * OnFollowClickListener. Tapping the avatar area navigates to the homepage route with the member's
 * user id.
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
import com.galdelio.module_live.http.entries.MemberEntry;

public class MemberInviteAdapter implements ItemViewDelegate<MemberEntry> {
    private OnFollowClickListener followListener;

    /**
     * Only showFollowButton is stored. It is fixed for the adapter's lifetime and decides whether
     * any row can show the follow icon.
     */
    public MemberInviteAdapter(boolean isItemSelectionMode, boolean showFollowButton) {
        this.showFollowButton = showFollowButton;
    }

    @Override
    public boolean isForViewType(MemberEntry item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.simple_user_invite_item;
    }

    private final boolean showFollowButton;

    @Override
    public void convert(ViewHolder holder, MemberEntry t, int position) {

        GlideUtil.getInstance().loadRoundImage((ImageView) holder.findView(R.id.avatar1), t.getAvatar(), AndroidUtil.dip2px(19));
        // 校验
        if (showFollowButton) {
            // ifFollow is a string. Boolean.valueOf returns true only for "true", ignoring case,
            // so any other value, such as "1", shows the follow icon.
            if (t.getIfFollow() != null && Boolean.valueOf(t.getIfFollow())) {
                holder.setVisible(R.id.icon_add_concerned, false);
            } else {
                holder.setVisible(R.id.icon_add_concerned, true);
                // The follow request is marked as special attention "1" with target type "user",
                // and the captured position goes to followUser for the success callback.
                holder.setOnClickListener(R.id.icon_add_concerned, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        LinkeReq req = new LinkeReq();
                        req.setIfSpecialAttention("1");
                        req.setLikedId(t.getUserId() + "");
                        req.setType("user");
                        followUser(req, position);
                    }
                });
            }
        } else {
            holder.setVisible(R.id.icon_add_concerned, false);
        }

        holder.setOnClickListener(R.id.avatarView, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 跳转到主页
                ARouter.getInstance()
                        .build("/module_mine/homepage2")
                        .withString("authorId", t.getUserId())
                        .navigation();
            }
        });

        // The rank is position + 1, so the first row shows "1".
        holder.setText(R.id.num, (position + 1) + "");


        // Positions 0, 1 and 2 each get their own color, and every later rank shares a fourth
        // color.
        if (position == 0) {
            holder.setTextColor2(R.id.num, Color.parseColor("#EA4240"));
        } else if (position == 1) {
            holder.setTextColor2(R.id.num, Color.parseColor("#DE7C52"));

        } else if (position == 2) {
            holder.setTextColor2(R.id.num, Color.parseColor("#D1AF47"));
        } else {
            holder.setTextColor2(R.id.num, Color.parseColor("#B4B4B4"));
        }

        holder.setText(R.id.name, t.getUsername());


        holder.findView(R.id.popupContainer);

        // Beans are parsed as a long, formatted by NumberFormatUtils and prefixed with "+". When
        // beans is empty, the text is not set, so the view keeps its previous content. Non-numeric
        // text makes Long.valueOf throw.
        if (!TextUtils.isEmpty(t.getBeans())) {
            holder.setText(R.id.ledou, "+" + NumberFormatUtils.formatNum(Long.valueOf(t.getBeans()), false).toString());
        }


    }


    public void setOnClickListener(OnFollowClickListener followListener) {
        this.followListener = followListener;
    }

    /**
     * The request completes asynchronously through ISubscriber. Success shows a thank-you toast
     * and notifies the follow listener with the position captured at bind time. An error toasts
     * the exception's display message.
     */
    private void followUser(LinkeReq req, int position) {
        HomeApiSimple.addFollow(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onSuccess(LineResp data) {
                ToastUtils.showToastCenter("谢谢您的关注~");
                // A follow can succeed with no listener set, so the callback is skipped when none
                // is registered.
                if (followListener != null) {
                    followListener.onClick(position);
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    public interface SelectionListener {
    }

    public void setSelectionListener(SelectionListener listener) {
    }

    public interface OnFollowClickListener {
        void onClick(int position);
    }
}
