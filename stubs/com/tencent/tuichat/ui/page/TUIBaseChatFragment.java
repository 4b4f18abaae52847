// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// The base of the app's chat pages: builds the chat view; the app's page binds its presenter. In a
// group chat the title bar's right button opens TUIKit's group profile menu, which leads to the
// app's group screens (members, notice, 接龙, join threshold for the owner, fan-group level).
package com.tencent.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.bean.GroupInfo;
import com.tencent.tuichat.presenter.ChatPresenter;
import com.tencent.tuichat.ui.view.ChatView;
import com.tencent.tuicore.component.TitleBarLayout;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected ChatView chatView;
    protected TitleBarLayout titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The chat view is built in code here and is the whole page, where TUIKit's fragment
        // inflates its page from a layout and finds the chat view inside it.
        chatView = new ChatView(inflater.getContext());
        titleBar = chatView.getTitleBar();
        baseView = chatView;
        return baseView;
    }

    protected void initView() {
        titleBar.setOnLeftClickListener(v -> { if (getActivity() != null) getActivity().finish(); });
        if (getChatInfo() instanceof GroupInfo) titleBar.setOnRightClickListener(this::showGroupProfile);
    }

    private void showGroupProfile(View anchor) {
        String groupId = getChatInfo().getId();
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                int role = 0;
                for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList())
                    if (member.getUserID().equals(V2TIMManager.getInstance().getLoginUser())) role = member.getRole();
                boolean admin = role >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
                String count = String.valueOf(result.getMemberInfoList().size());
                PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
                menu.getMenu().add("群成员");
                menu.getMenu().add("群公告");
                menu.getMenu().add("接龙");
                if (role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) menu.getMenu().add("入群门槛");
                menu.getMenu().add("粉丝团等级");
                menu.setOnMenuItemClickListener(item -> {
                    String title = item.getTitle().toString();
                    if (title.equals("群成员")) {
                        com.tencent.tuigroup.bean.GroupInfo groupInfo = new com.tencent.tuigroup.bean.GroupInfo();
                        groupInfo.setId(groupId);
                        ARouter.getInstance().build("/library_tencent_tuikit/groupmember").withSerializable("groupInfo", groupInfo)
                                .withString("groupId", groupId).withString("groupMember", count).withString("userType", admin ? "admin" : "normal").navigation();
                    } else if (title.equals("群公告")) {
                        V2TIMManager.getGroupManager().getGroupsInfo(java.util.Collections.singletonList(groupId), new V2TIMValueCallback<java.util.List<V2TIMGroupInfoResult>>() {
                            @Override
                            public void onSuccess(java.util.List<V2TIMGroupInfoResult> results) {
                                ARouter.getInstance().build("/library_tencent_tuikit/groupNotice").withString("groupId", groupId)
                                        .withString("userType", admin ? "admin" : "normal").withString("groupNotice", results.get(0).getGroupInfo().getNotification()).navigation();
                            }

                            @Override
                            public void onError(int code, String desc) { }
                        });
                    } else if (title.equals("粉丝团等级")) {
                        ARouter.getInstance().build("/library_tencent_tuikit/fansGroupLevel").withString("contributionGroup", groupId).navigation();
                    } else {
                        Intent intent = new Intent().setClassName(anchor.getContext(), title.equals("接龙") ? "com.tencent.tuifans.JieLongActivity" : "com.tencent.tuifans.GroupJoinTypeActivity");
                        startActivity(intent.putExtra("groupId", groupId).putExtra("isBegin", true));
                    }
                    return true;
                });
                menu.show();
            }

            @Override
            public void onError(int code, String desc) { }
        });
    }

    public abstract ChatInfo getChatInfo();

    public abstract ChatPresenter getPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) getPresenter().detach();
    }
}
