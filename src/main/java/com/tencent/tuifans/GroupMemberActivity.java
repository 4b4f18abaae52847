/*
 * Shows a group's members in two lists, owner/admins and ordinary members, and lets the signed-in
 * owner or an admin change roles or remove people with a long-press. initView reads the extras
 * written by start, then initData pages through the full member list from the IM SDK into a
 * snapshot. loadData splits that snapshot into the two adapters and records whether the signed-in
 * user is owner or admin, and the long-press handlers use those flags. Every successful role
 * change or removal calls initData again, and the search box filters the latest snapshot by
 * nickname.
 */
package com.tencent.tuifans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.actionsheet.ImMessageGroupManageSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.tencent.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.tuifans.adapter.GroupMemberAdminItemDelagate;
import com.tencent.tuigroup.bean.GroupInfo;
import com.tencent.tuigroup.bean.GroupMemberInfo;
import com.tencent.tuigroup.presenter.GroupInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets ARouter open this screen, and start opens it directly; either way the extras
 * must use the keys read in initView.
 */
@Route(path = "/library_tencent_tuikit/groupmember")
public class GroupMemberActivity extends BaseActivity {
    private TextView home_title_tv;
    private TextView admin_title;
    private TextView normal_title;
    private LinearLayout sortMemberList;
    /**
     * Used only for getGroupMembers in initData; it is built with a null argument and its success
     * result is not read here.
     */
    private GroupInfoPresenter mPresenter;
    /**
     * Group passed in by the caller; its id is what the paged member query in initData uses.
     */
    private GroupInfo mGroupInfo;
    /**
     * Latest complete member snapshot, replaced only after the last page arrives; null until the
     * first load finishes, which makes the search box do nothing.
     */
    private GroupInfo mGroupNewInfo;
    /**
     * Id used for role changes and removals, while member loading uses mGroupInfo's id, so callers
     * must pass the same group in both.
     */
    private String mGroupId;
    private String mGroupUserType;
    /**
     * Member count as text from the caller, shown in the title only until loadData replaces it
     * with the loaded count.
     */
    private String mGroupMembers;
    private ClearEditText search;
    private RecyclerView admin_recyclerview;
    private RecyclerView normal_recyclerview;
    /**
     * Backing list that adapterForAdmin holds, so it is cleared and refilled in place rather than
     * replaced; it holds rows of type 300 or 400.
     */
    private List<GroupMemberInfo> groupMemberInfosForAdmin = new ArrayList<>();
    /**
     * Backing list of adapterForNormal, refilled in place the same way; it holds every row whose
     * type is neither 300 nor 400.
     */
    private List<GroupMemberInfo> groupMemberInfosForNormal = new ArrayList<>();
    private MultiTypeAdapter adapterForAdmin;
    private MultiTypeAdapter adapterForNormal;
    /**
     * Set only in loadData once the signed-in account is found with type 400 (or 300 for the admin
     * flag); both stay false until then, so early long-presses only show the plain-member toast.
     */
    private boolean nowLoginUserIdIsOwner = false;
    private boolean nowLoginUserIdIsAdmin = false;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member;
    }

    /**
     * Builds the screen and starts loading. loadData needs both adapters, which are created right
     * after initData returns, before the asynchronous member fetch completes.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ARouter.getInstance().inject(this);
        mPresenter = new GroupInfoPresenter(null);
        mGroupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        mGroupId = getIntent().getStringExtra("groupId");
        mGroupUserType = getIntent().getStringExtra("userType");
        mGroupMembers = getIntent().getStringExtra("groupMember");
        search = findViewById(R.id.search);
        admin_title = findViewById(R.id.admin_title);
        normal_title = findViewById(R.id.normal_title);
        home_title_tv = findViewById(R.id.home_title_tv);
        sortMemberList = findViewById(R.id.sort_member_list);
        admin_recyclerview = findViewById(R.id.admin_recyclerview);
        normal_recyclerview = findViewById(R.id.normal_recyclerview);
        // Temporary title from the caller's count; loadData overwrites it with the real size.
        home_title_tv.setText("群成员(" + mGroupMembers + ")");
        initData(true);
        initAdminAdapter();
        initNormalAdapter();
        initEvent();
    }

    /**
     * Sets up the owner/admin list. Long-press offers actions by role: the owner gets a sheet to
     * demote or remove, an admin only gets toasts because admins can't act on this list.
     */
    private void initAdminAdapter() {
        groupMemberInfosForAdmin.clear();
        admin_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapterForAdmin = new MultiTypeAdapter<>(this, groupMemberInfosForAdmin);
        GroupMemberAdminItemDelagate memberItemDelagate = new GroupMemberAdminItemDelagate();
        adapterForAdmin.addItemDelegate(memberItemDelagate);
        admin_recyclerview.setAdapter(adapterForAdmin);
        adapterForAdmin.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the row from the adapter's data, which is the same list filled by loadData
                // or by the search filter, so the position matches what is on screen.
                GroupMemberInfo groupMemberInfo = (GroupMemberInfo) adapterForAdmin.getData().get(position);
                // Prefixing with an empty string turns the stored user id into a String so it can
                // be compared with the member account.
                String Account = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
                if (nowLoginUserIdIsOwner) {
                    if (Account.equals(groupMemberInfo.getAccount())) {
                        // For the owner's own row the sheet appears only when that row's type is
                        // 300; for any other type nothing happens.
                        if (groupMemberInfo.getMemberType() == 300) {
                            SheetUtils.showGroupMemberManagePopup(GroupMemberActivity.this, "移除管理员", Gravity.CENTER, true, new ImMessageGroupManageSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String title, int pos) {
                                    // Option 0 sets the role to 200 (the value this code uses to
                                    // demote); option 1 only tells the owner they can't remove
                                    // themselves. The sheet is hidden after either choice.
                                    if (pos == 0) {
                                        //移除管理员
                                        V2TIMManager.getGroupManager().setGroupMemberRole(mGroupId, groupMemberInfo.getAccount(), 200, new V2TIMCallback() {
                                            @Override
                                            public void onSuccess() {
                                                ToastUtils.showToastCenter("该用户已被解除管理员");
                                            }

                                            @Override
                                            public void onError(int code, String desc) {
                                                ToastUtils.showToastCenter(desc);
                                            }
                                        });
                                    } else if (pos == 1) {
                                        ToastUtils.showToastCenter("群主无法将自己移除群聊");
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    } else {
                        // Owner pressing another owner/admin row: option 0 demotes to role 200,
                        // option 1 removes the member from the group.
                        SheetUtils.showGroupMemberManagePopup(GroupMemberActivity.this, "移除管理员", Gravity.CENTER, true, new ImMessageGroupManageSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(String title, int pos) {
                                if (pos == 0) {
                                    //移除管理员
                                    V2TIMManager.getGroupManager().setGroupMemberRole(mGroupId, groupMemberInfo.getAccount(), 200, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            ToastUtils.showToastCenter("该用户已被解除管理员");
                                            // Reloads the whole member list so the demoted person
                                            // moves from the admin list to the ordinary list.
                                            initData(true);
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            ToastUtils.showToastCenter(desc);
                                        }
                                    });
                                } else if (pos == 1) {
                                    // kickGroupMember takes a list of accounts; here it holds only
                                    // the pressed member.
                                    List<String> uidList = new ArrayList<>();
                                    uidList.add(groupMemberInfo.getAccount());
                                    V2TIMManager.getGroupManager().kickGroupMember(mGroupId, uidList, "urgly", new V2TIMValueCallback() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            ToastUtils.showToastCenter("该用户已被移出群聊");
                                            // Reload after removal so the person disappears and
                                            // both counts in the section titles update.
                                            initData(true);
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            ToastUtils.showToastCenter(desc);
                                        }
                                    });
                                }
                                SheetUtils.hidden();
                            }
                        });
                    }

                } else if (nowLoginUserIdIsAdmin) {
                    // An admin gets no sheet on this list. The checks run in order: own row, then
                    // owner (400), then other admin (300). For example, an admin pressing the
                    // owner's row sees the second toast.
                    if (Account.equals(groupMemberInfo.getAccount())) {
                        ToastUtils.showToastCenter("管理员无法操作自己");
                    } else if (groupMemberInfo.getMemberType() == 400) {
                        ToastUtils.showToastCenter("管理员无法操作群主");
                    } else if (groupMemberInfo.getMemberType() == 300) {
                        ToastUtils.showToastCenter("管理员无法操作其他管理员");
                    }
                } else {
                    // Reached while neither flag is set, including before loadData has run for the
                    // first time.
                    ToastUtils.showToastCenter("当前登录用户只是普通成员");
                }
                return false;
            }
        });

    }

    /**
     * Sets up the ordinary-member list. Long-press gives the owner or an admin a sheet to promote
     * to 300 or to remove, and anyone else only a toast.
     */
    private void initNormalAdapter() {
        groupMemberInfosForNormal.clear();
        normal_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapterForNormal = new MultiTypeAdapter<>(this, groupMemberInfosForNormal);
        GroupMemberAdminItemDelagate memberItemDelagate = new GroupMemberAdminItemDelagate();
        adapterForNormal.addItemDelegate(memberItemDelagate);
        normal_recyclerview.setAdapter(adapterForNormal);
        adapterForNormal.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row comes from the filtered or full ordinary list currently bound to the
                // adapter.
                GroupMemberInfo groupMemberInfo = (GroupMemberInfo) adapterForNormal.getData().get(position);
                String Account = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
                // The owner check comes first, so a user flagged as both owner and admin gets the
                // owner sheet (with true as the fourth argument).
                if (nowLoginUserIdIsOwner) {
                    SheetUtils.showGroupMemberManagePopup(GroupMemberActivity.this, "设为管理员", Gravity.CENTER, true, new ImMessageGroupManageSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String title, int pos) {
                            // Option 0 promotes to 300, which makes loadData put the member in the
                            // admin list after the reload; option 1 removes them.
                            if (pos == 0) {
                                //设置管理员
                                V2TIMManager.getGroupManager().setGroupMemberRole(mGroupId, groupMemberInfo.getAccount(), 300, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        ToastUtils.showToastCenter("该用户已被设为管理员");
                                        initData(true);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtils.showToastCenter(desc);
                                    }
                                });
                            } else if (pos == 1) {
//                                移出群聊
                                List<String> uidList = new ArrayList<>();
                                uidList.add(groupMemberInfo.getAccount());
                                V2TIMManager.getGroupManager().kickGroupMember(mGroupId, uidList, "urgly", new V2TIMValueCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        ToastUtils.showToastCenter("该用户已被移出群聊");
                                        initData(true);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtils.showToastCenter(desc);
                                    }
                                });
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else if (nowLoginUserIdIsAdmin) {
                    // Same two actions as for the owner, but the sheet is shown with false as the
                    // fourth argument; the handlers for options 0 and 1 are identical to the
                    // owner's.
                    SheetUtils.showGroupMemberManagePopup(GroupMemberActivity.this, "设为管理员", Gravity.CENTER, false, new ImMessageGroupManageSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String title, int pos) {
                            if (pos == 0) {
                                //设置管理员
                                V2TIMManager.getGroupManager().setGroupMemberRole(mGroupId, groupMemberInfo.getAccount(), 300, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        ToastUtils.showToastCenter("该用户已被设为管理员");
                                        initData(true);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtils.showToastCenter(desc);
                                    }
                                });
                            } else if (pos == 1) {
//                                移出群聊
                                List<String> uidList = new ArrayList<>();
                                uidList.add(groupMemberInfo.getAccount());
                                V2TIMManager.getGroupManager().kickGroupMember(mGroupId, uidList, "urgly", new V2TIMValueCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        ToastUtils.showToastCenter("该用户已被移出群聊");
                                        initData(true);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtils.showToastCenter(desc);
                                    }
                                });
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    // Shown to users who are neither owner nor admin, and also before the first
                    // load sets the flags.
                    ToastUtils.showToastCenter("当前登录用户只是普通成员");
                }
                return false;
            }
        });
    }

    /**
     * Filters both lists as the user types, working from the last complete snapshot instead of
     * asking the SDK again.
     */
    private void initEvent() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable ss) {
                // Before the first full load there is no snapshot to filter, so typing leaves the
                // lists as they are.
                if (mGroupNewInfo == null) {
                    return;
                }
                // Both backing lists are cleared first because the adapters hold these same list
                // objects and are refreshed in place.
                groupMemberInfosForNormal.clear();
                groupMemberInfosForAdmin.clear();
                // Empty text restores the full split, using the same 300/400 rule as loadData.
                if (ss.length() == 0) {
                    for (int i = 0; i < mGroupNewInfo.getMemberDetails().size(); i++) {
                        int memberType = mGroupNewInfo.getMemberDetails().get(i).getMemberType();
                        if (memberType == 300 || memberType == 400) {
                            groupMemberInfosForAdmin.add(mGroupNewInfo.getMemberDetails().get(i));
                        } else {
                            groupMemberInfosForNormal.add(mGroupNewInfo.getMemberDetails().get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < mGroupNewInfo.getMemberDetails().size(); i++) {
                        int memberType = mGroupNewInfo.getMemberDetails().get(i).getMemberType();
                        if (memberType == 300 || memberType == 400) {
                            // Keeps a row whose nickname contains the typed text, so typing "li"
                            // keeps "alice" and "li" but drops "bob". Case must match because
                            // String.contains is used.
                            if (mGroupNewInfo.getMemberDetails().get(i).getNickName().contains(ss)) {
                                groupMemberInfosForAdmin.add(mGroupNewInfo.getMemberDetails().get(i));
                            }
                        } else {
                            if (mGroupNewInfo.getMemberDetails().get(i).getNickName().contains(ss)) {
                                groupMemberInfosForNormal.add(mGroupNewInfo.getMemberDetails().get(i));

                            }
                        }
                    }
                }
                // Both adapters and both section counts are refreshed even if only one list
                // changed.
                adapterForAdmin.notifyDataSetChanged();
                adapterForNormal.notifyDataSetChanged();
                admin_title.setText("群主/管理员(" + groupMemberInfosForAdmin.size() + ")");
                normal_title.setText("群成员(" + groupMemberInfosForNormal.size() + ")");
            }
        });
    }

    /**
     * Starts a full reload: the presenter call, then a paged member query. Only the paged query
     * updates this screen, through mGroupNewInfo and loadData.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // Only errors from the presenter call reach the user; its success callback does nothing.
        mPresenter.getGroupMembers(mGroupInfo, new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showToastCenter(errMsg);
            }
        });
        // Filter 0 asks the IM SDK for all roles, starting at seq 0. Pages are fetched until the
        // returned seq is 0, and the last seq is stored on the new snapshot.
        V2TIMManager.getGroupManager().getGroupMemberList(mGroupInfo.getId(), 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            // Each initData call creates a new callback object, so each reload gathers pages into
            // a fresh empty GroupInfo and earlier results are not appended again.
            private final GroupInfo pending = new GroupInfo();

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.showToastCenter(errorMessage);
            }

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                // Converts each SDK member record to GroupMemberInfo so the adapters and the role
                // checks can use getMemberType and getAccount.
                List<GroupMemberInfo> list = new ArrayList<>();
                for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                    list.add(new GroupMemberInfo().covertTIMGroupMemberInfo(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i)));
                }
                // Pages are appended in the order they arrive. For example, pages of 100, 100 and
                // 37 members give a snapshot of 237.
                pending.getMemberDetails().addAll(list);
                pending.setNextSeq(v2TIMGroupMemberInfoResult.getNextSeq());
                if (v2TIMGroupMemberInfoResult.getNextSeq() != 0) {
                    // Passing this sends the next page to the same callback, so it keeps adding to
                    // the same pending snapshot.
                    V2TIMManager.getGroupManager().getGroupMemberList(mGroupInfo.getId(), 0, v2TIMGroupMemberInfoResult.getNextSeq(), this);
                    return;
                }
                // Published only after the last page, so the search filter and loadData never see
                // a half-loaded list.
                mGroupNewInfo = pending;
                // loadData runs 300 ms later on the Handler of the thread that received the last
                // page, and not inside the callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 300);
            }
        });
    }

    /**
     * Rebuilds both lists from the latest snapshot, sets the role flags for the signed-in user,
     * and updates the title and both section counts.
     */
    private void loadData() {
        groupMemberInfosForAdmin.clear();
        groupMemberInfosForNormal.clear();
        //获取新的群组信息
        GroupInfo newInfo = mGroupNewInfo;
        // The header now shows the number of members actually loaded, replacing the count passed
        // in by the caller.
        home_title_tv.setText("群成员(" + newInfo.getMemberDetails().size() + ")");
        for (int i = 0; i < newInfo.getMemberDetails().size(); i++) {
            int memberType = newInfo.getMemberDetails().get(i).getMemberType();
            String Account = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
            // 300 and 400 go to the owner/admin list and every other type to the ordinary list.
            // Any text still in the search box is not applied here, so both lists are shown in
            // full.
            if (memberType == 300 || memberType == 400) {
                groupMemberInfosForAdmin.add(newInfo.getMemberDetails().get(i));
            } else {
                groupMemberInfosForNormal.add(newInfo.getMemberDetails().get(i));
            }
            // Matching the signed-in account decides which flag is set: type 300 sets the admin
            // flag and 400 the owner flag. A match with any other type sets neither.
            if (Account.equals(newInfo.getMemberDetails().get(i).getAccount())) {
                if (memberType == 300) {
                    nowLoginUserIdIsAdmin = true;
                }
                if (memberType == 400) {
                    nowLoginUserIdIsOwner = true;
                }
            }
        }
        // The adapters are refreshed after both lists are complete, so each list is redrawn once
        // per load.
        adapterForAdmin.notifyDataSetChanged();
        adapterForNormal.notifyDataSetChanged();
        admin_title.setText("群主/管理员(" + groupMemberInfosForAdmin.size() + ")");
        normal_title.setText("群成员(" + groupMemberInfosForNormal.size() + ")");

    }

    /**
     * Puts the extras under the keys initView reads. groupId must be the id of bean, since role
     * changes use groupId and member loading uses bean's id.
     */
    public static void start(Context context, String userType, String groupId, String groupMember, GroupInfo bean) {
        Intent intent = new Intent(context, GroupMemberActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupMember", groupMember);
        intent.putExtra("groupInfo", bean);
        context.startActivity(intent);
    }
}
