/*
 * Binds one group member row with an avatar, a nickname and a role badge chosen from the member
 * type. Two badge views exist: one styled for member type 400 and one for 300. A bind shows at
 * most one of them and hides both for any other type. isForViewType accepts every item.
 */
package com.tencent.tuifans.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.tencent.R;
import com.tencent.tuicontact.component.CircleImageView;
import com.tencent.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.tuigroup.bean.GroupMemberInfo;

public class GroupMemberAdminItemDelagate implements ItemViewDelegate<GroupMemberInfo> {
    private OnUnfavoriteListener mOnUnfavoriteListener;


    public interface OnUnfavoriteListener {
        void onFans(int position);
    }

    public void setOnUnfavoriteListener(OnUnfavoriteListener onUnfavoriteListener) {
        this.mOnUnfavoriteListener = onUnfavoriteListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_member_item;
    }

    @Override
    public void convert(ViewHolder holder, final GroupMemberInfo groupMemberInfo, final int position) {
        CircleImageView circleImageView = holder.findView(R.id.avatar);
        TextView userName = holder.findView(R.id.user_name);
        TextView userTag = holder.findView(R.id.user_tag);
        TextView userTag2 = holder.findView(R.id.user_tag2);

        // The icon URL is parsed into a Uri and passed to GlideEngine, which loads it into the
        // round avatar view.
        GlideEngine.loadImage(circleImageView, Uri.parse(groupMemberInfo.getIconUrl()));
        userName.setText(groupMemberInfo.getNickName());

        int auth = groupMemberInfo.getMemberType();
        // Each branch sets the visibility of both badges, because a recycled row may still show
        // the badge of the member bound before it. For example, a type-300 row reused for a
        // type-200 member falls to the else branch and hides both badges.
        if (auth == 400) {
            //群主
            userTag.setVisibility(View.VISIBLE);
            userTag2.setVisibility(View.GONE);
            userTag.setText("群主");
            userTag.setTextColor(Color.parseColor("#FF1468"));
            userTag.setBackgroundColor(Color.parseColor("#FFECED"));
            userTag.setVisibility(View.VISIBLE);
        } else if (auth == 300) {
            //管理员
            userTag2.setVisibility(View.VISIBLE);
            userTag.setVisibility(View.GONE);
            userTag2.setText("管理员");
            userTag2.setTextColor(Color.parseColor("#4284F5"));
            userTag2.setBackgroundColor(Color.parseColor("#334284f5"));
            userTag2.setVisibility(View.VISIBLE);
        } else {
            userTag.setVisibility(View.GONE);
            userTag2.setVisibility(View.GONE);
        }


    }

    @Override
    public boolean isForViewType(GroupMemberInfo item, int position) {
        return true;
    }
}
