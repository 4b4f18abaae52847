// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// Loads a group's members from the IM stand-in into the GroupInfo.
package com.tencent.tuigroup.presenter;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.tuigroup.bean.GroupInfo;
import com.tencent.tuigroup.bean.GroupMemberInfo;

public class GroupInfoPresenter {
    public GroupInfoPresenter(Object view) {}

    public void getGroupMembers(GroupInfo groupInfo, IUIKitCallback<Object> callback) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupInfo.getId(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, groupInfo.getNextSeq(), new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                groupInfo.getMemberDetails().clear();
                for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) groupInfo.getMemberDetails().add(new GroupMemberInfo().covertTIMGroupMemberInfo(member));
                groupInfo.setNextSeq(result.getNextSeq());
                if (callback != null) callback.onSuccess(groupInfo);
            }

            @Override
            public void onError(int code, String desc) { if (callback != null) callback.onError("TUIGroup", code, desc); }
        });
    }
}
