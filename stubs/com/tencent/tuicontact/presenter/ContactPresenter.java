// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// Creates a group chat in the IM stand-in with the given members; answers the group id.
package com.tencent.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuicontact.bean.GroupInfo;
import com.tencent.tuicontact.bean.GroupMemberInfo;
import com.tencent.tuicore.component.interfaces.IUIKitCallback;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenter {
    public void createGroupChat(GroupInfo groupInfo, IUIKitCallback<String> callback) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupInfo.getId());
        info.setGroupName(groupInfo.getGroupName());
        info.setGroupType(groupInfo.getGroupType());
        info.setGroupAddOpt(groupInfo.getJoinType());
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        for (GroupMemberInfo member : groupInfo.getMemberDetails()) {
            V2TIMCreateGroupMemberInfo created = new V2TIMCreateGroupMemberInfo();
            created.setUserID(member.getAccount());
            created.setRole(member.getMemberType());
            members.add(created);
        }
        V2TIMManager.getGroupManager().createGroup(info, members, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String id) { if (callback != null) callback.onSuccess(id); }

            @Override
            public void onError(int code, String desc) { if (callback != null) callback.onError("TUIContact", code, desc); }
        });
    }
}
