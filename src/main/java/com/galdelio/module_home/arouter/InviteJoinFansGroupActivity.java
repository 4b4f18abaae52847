/*
 * Shows an invitation screen for one IM group, named by the injected groupId, and lets the user
 * join that group or open its chat. On start it loads the group's name and member count, then the
 * owner's profile for the owner name and avatars. Separately it checks membership by paging
 * through the group's member list, and it loads the group's entry threshold for display. The join
 * button's label, set by showJoinButton from joinStatus, decides what a click does: a member opens
 * the chat, while a non-member triggers a fresh threshold query. That query leads to a payment
 * dialog, an eligibility check or a direct join, and every successful join opens the group chat
 * and finishes this activity.
 */
package com.galdelio.module_home.arouter;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.GroupJoinTypeChoosedResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.resp.bean.PersonalHomeTmpResp;
import com.galdelio.module_home.widget.ActionSheetPwd;
import com.galdelio.module_home.widget.ActionSheetPwdHelper;
import com.galdelio.module_live.api.LiveApi;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.tuicontact.component.CircleImageView;
import com.tencent.tuicore.TUICore;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/inviteJoinFansGroup")
public class InviteJoinFansGroupActivity extends BaseActivity {

    @BindView(R.id.home_title_tv)
    TextView title_tv;
    @BindView(R.id.circleImage)
    CircleImageView circleImage;
    @BindView(R.id.img_layout)
    RelativeLayout img_layout;
    @BindView(R.id.top_left_img)
    ShapeableImageView top_left_img;
    @BindView(R.id.top_right_img)
    ShapeableImageView top_right_img;
    @BindView(R.id.bottom_left_img)
    ShapeableImageView bottom_left_img;
    @BindView(R.id.bottom_right_img)
    ShapeableImageView bottom_right_img;

    @BindView(R.id.group_name)
    TextView group_name;
    @BindView(R.id.group_owner_name)
    TextView group_owner_name;
    @BindView(R.id.group_owner_img)
    CircleImageView group_owner_img;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.join_btn)
    RelativeLayout join_btn;

    @BindView(R.id.view)
    View view;
    /**
     * Filled from the intent's "groupId" string extra by ARouter injection in initViews; every
     * group query, ticket check and join below uses it.
     */
    @Autowired(name = "groupId")
    String groupId;
    @BindView(R.id.group_owner_layout)
    LinearLayout group_owner_layout;

    @BindView(R.id.group_menkan)
    TextView group_menkan;
    /**
     * Holds the ids for the first group info query; initViews appends groupId to it.
     */
    List<String> groupIdList = new ArrayList<>();

    //群主的ID和姓名 群名
    private String ownerId = "";
    /**
     * Kept from the owner profile for the payment dialog; it stays empty until that lookup
     * succeeds.
     */
    private String ownerName = "";
    /**
     * Set from group info and passed to the chat screen as its name, so it is still empty if the
     * chat opens before group info arrives.
     */
    private String groupName = "";
    // 1 = not a member, 2 = already a member of the group
    int joinStatus = 1;
    /**
     * Order matters: injection must fill groupId before it is added to the query list. The click
     * handlers are attached only after the queries are issued, and those queries report back
     * asynchronously.
     */
    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        title_tv.setText("");
        groupIdList.add(groupId);

        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // Only the first result is read, which matches the single id requested.
                groupName = v2TIMGroupInfoResults.get(0).getGroupInfo().getGroupName();
                // For a group named "Fans" with 12 members, the label reads "Fans(12)".
                group_name.setText(""+v2TIMGroupInfoResults.get(0).getGroupInfo().getGroupName()+"("+v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount()+")");

                //根据群主Id 查询用户信息
                LinkeReq getEntity =new LinkeReq();
                // The owner id from the IM group info serves as the author id for the profile
                // lookup.
                getEntity.setAuthorId(v2TIMGroupInfoResults.get(0).getGroupInfo().getOwner());
                HomeApi2.getPersonalHomepageDetails(getEntity).subscribe(new ISubscriber<PersonalHomeTmpResp>(PersonalHomeTmpResp.class) {
                    @Override
                    protected void onSuccess(PersonalHomeTmpResp object) {
                        // The large avatar is revealed only once the owner profile has loaded, and
                        // the same avatar URL feeds both image views below.
                        circleImage.setVisibility(View.VISIBLE);
                        group_owner_name.setText(object.getData().getUserName());
                        ownerId = object.getData().getUserId();
                        ownerName = object.getData().getUserName();
                        Glide.with(InviteJoinFansGroupActivity.this).load(object.getData().getAvatar()).into(circleImage);
                        Glide.with(InviteJoinFansGroupActivity.this).load(object.getData().getAvatar()).into(group_owner_img);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Concatenating with "" shows "null" instead of throwing when the message
                        // is null.
                        ToastUtils.showToastCenter("" + e.getDisplayMessage());
                    }
                });
            }

            @Override
            public void onError(int i, String s) {

            }
        });

        // Membership and threshold load independently, so they may finish in either order.
        refreshJoinButton();

        loadGroupThreshold();

        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_join_fans_group;
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Fetches the group's threshold rules and displays only the first one. A null or empty list,
     * or a sort code other than the three handled, leaves the text as laid out. Example: beanSort
     * with sortValue "50" shows the threshold prefix, then 50, then the unit.
     */
    private void loadGroupThreshold(){
        FindProductReq getEntity = new FindProductReq();
        getEntity.setGroupId(groupId);
        WidgetApi.groupThresholdSorts(getEntity).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }
            @Override
            protected void onSuccess(GroupJoinTypeChoosedResp object) {
                if (object.getData() != null && object.getData().size() > 0){
                    switch (object.getData().get(0).getSortCode()){
                        case "beanSort":
                            group_menkan.setText("进群门槛："+object.getData().get(0).getSortValue()+"乐米");
                            break;
                        case "focusSort":
                            group_menkan.setText("进群门槛：关注群主超过"+object.getData().get(0).getSortValue()+"天");
                            break;
                        case "noSort":
                            group_menkan.setText("进群门槛：无门槛");
                            break;

                    }

                }
            }
        });


    }


    /**
     * Resets joinStatus to 1 and re-reads group info. It then starts a paged member check for each
     * result with code 0, stopping at the first one whose member count is not exactly 500. The
     * label is set only when a check finishes, or at once if no result succeeded.
     */
    private void refreshJoinButton() {
        //判断加入粉丝团，进入粉丝团
        joinStatus = 1;
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setUserId(""+MMkvHelper.getInstance().getUserInfo().getUserId());
        List<String > list = new ArrayList<>();
        list.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                Log.e("1111111111", "false");
                String userId = "" + MMkvHelper.getInstance().getUserInfo().getUserId();
                // Records whether any member check started. If none did, the button is shown
                // straight away with joinStatus still 1.
                boolean queried = false;
                for (int i =0; i < v2TIMGroupInfoResults.size();i++){
                    //查询群成员
                    if (v2TIMGroupInfoResults.get(i).getResultCode() == 0){
                        // Pages are followed through nextSeq, and the label is set once the
                        // member check completes.
                        queried = true;
                        checkMembership(v2TIMGroupInfoResults.get(i).getGroupInfo().getGroupID(), userId, 0);
                        // The scan stops after a successful result unless that result's member
                        // count is exactly 500.
                        if (v2TIMGroupInfoResults.get(i).getGroupInfo().getMemberCount() !=500 ){
                            break;
                        }
                    }
                }
                if (!queried){
                    showJoinButton();
                }



            }
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * Reads one page of members starting at nextSeq (0 for the first page) and recurses with the
     * returned sequence until the user is found or the sequence comes back 0. Example: page one
     * returns nextSeq 100 with no match, so the call repeats with 100; a match on that page sets
     * joinStatus to 2. On a failed page, the button is shown with the status unchanged.
     */
    private void checkMembership(String groupID, String userId, long nextSeq) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                for (int i= 0; i< v2TIMGroupMemberInfoResult.getMemberInfoList().size();i++){
                    // userId is built by string concatenation, so it is never null here.
                    if (userId.equals(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i).getUserID())){
                        joinStatus = 2;
                        showJoinButton();
                        return;
                    }
                }
                if (v2TIMGroupMemberInfoResult.getNextSeq() != 0){
                    checkMembership(groupID, userId, v2TIMGroupMemberInfoResult.getNextSeq());
                } else {
                    showJoinButton();
                }
            }
            @Override
            public void onError(int i, String s) {
                showJoinButton();
            }
        });
    }

    /**
     * Makes the join button visible and sets both its label and the extra view from joinStatus.
     * The click handler compares against this label text, so the two strings must stay identical.
     */
    private void showJoinButton() {
        join_btn.setVisibility(View.VISIBLE);
        if (joinStatus ==2){
            view.setVisibility(View.VISIBLE);
            button.setText("进入粉丝团");
        }
        else {
            view.setVisibility(View.GONE);
            button.setText("加入粉丝团");
        }
    }
    /**
     * 弹出乐豆支付密码框
     */
    private void showPayPwdDialog(String price) {
        // ownerName may still be empty if the owner profile has not loaded. The listener treats
        // "close" as dismiss and "payPwd" as open the purchase screen; any other action attempts
        // the paid join.
        ActionSheetPwdHelper.show(this,1, ownerName,"" + price,
                new ActionSheetPwd.Builder.ItemSelectListener() {
                    @Override
                    public void itemSelect(String action) {
                        if (action.equals("close")) {
                            ActionSheetPwdHelper.dismiss();
                        } else if (action.equals("payPwd")) {
                            // This only navigates away; the password sheet stays open.
                            ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
                        } else {
                            //判断进群门槛
                            FindProductReq findProductReq = new FindProductReq();
                            findProductReq.setGroupId(groupId);
                            // Uses the live module's BooleanTmpResp, written in full because the
                            // imported BooleanTmpResp is the network library's class.
                            LiveApi.getGroupTickets(findProductReq).subscribe(new ISubscriber<com.galdelio.module_live.http.resp.bean.BooleanTmpResp>(com.galdelio.module_live.http.resp.bean.BooleanTmpResp.class) {
                                @Override
                                protected void onSuccess(com.galdelio.module_live.http.resp.bean.BooleanTmpResp object) {
                                    // When the ticket check returns false, nothing else happens
                                    // and the sheet stays open.
                                    if (object.getData() == true){
                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                            @Override
                                            public void onSuccess() {
                                                openGroupChat();
                                            }
                                            @Override
                                            public void onError(int code, String desc) {
                                                ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                            }
                                        });
                                        // The sheets close right after the join request is sent,
                                        // without waiting for its result.
                                        ActionSheetPwdHelper.dismiss();
                                        SheetUtils.hidden();
                                    }
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Opens the group chat with chat type 2 and this group's id and name, then finishes so this
     * screen leaves the back stack.
     */
    private void openGroupChat(){
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", groupId);
        bundle.putString("chatName", groupName);
        bundle.putString("groupType", "Public");
        bundle.putBoolean("isFromLive",true);
        TUICore.startActivity("TUIGroupChatActivity", bundle);
        finish();
    }

    private void initEvent(){
        // 点击群主头像
        group_owner_layout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {

                // ownerId is empty until the owner profile loads, so a click made before then
                // passes an empty authorId.
                ARouter.getInstance().build("/module_mine/homepage2").withString("authorId", ownerId).navigation();
            }
        });

        //点击加入粉丝团/进入粉丝团按钮
        join_btn.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Compares the label with the non-member text that showJoinButton sets. Any other
                // label, including the member text, opens the chat.
                if ("加入粉丝团".equals(button.getText().toString().trim())){
                    //查询门槛
                    FindProductReq getEntit = new FindProductReq();
                    getEntit.setGroupId(groupId);
                    // The threshold is queried again at click time instead of reusing what
                    // loadGroupThreshold displayed, so the chosen path follows the current rule. A
                    // sort code outside the three cases does nothing.
                    WidgetApi.groupThresholdSorts(getEntit).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                            LoadingDialog.dismiss();
                        }
                        @Override
                        protected void onSuccess(GroupJoinTypeChoosedResp object) {
                            if (object.getData() != null && object.getData().size() > 0){
                                switch (object.getData().get(0).getSortCode()){
                                    // The rule's sortValue becomes the price shown in the payment
                                    // dialog.
                                    case "beanSort":
                                        //乐豆支付
                                        showPayPwdDialog(object.getData().get(0).getSortValue());
                                        break;
                                    // Eligibility for this rule is decided by the ticket check in
                                    // joinIfEligible.
                                    case "focusSort":
                                        joinIfEligible();
                                        break;
                                    case "noSort":
                                        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                            @Override
                                            public void onSuccess() {
                                                openGroupChat();
                                            }
                                            @Override
                                            public void onError(int code, String desc) {
                                                ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                            }
                                        });
                                        break;

                                }

                            }
                        }
                    });

                }
                else {
                    openGroupChat();
                }
            }
        });
    }

    /**
     * 点击加入粉丝团
     */
    private void joinIfEligible() {
        // Asks the server whether the user meets the entry condition. If true, it joins and opens
        // the chat; if false, it shows a not-eligible toast. A failed join shows the IM error
        // description.
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setGroupId(groupId);
        LiveApi.getGroupTickets(findProductReq)
                .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BooleanTmpResp object) {
                        if (object.getData()){
                            V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    openGroupChat();
                                }
                                @Override
                                public void onError(int code, String desc) {
                                    ToastUtils.showToastCenter("申请加入粉丝团失败："+desc);
                                }
                            });
                        }else {
                            ToastUtils.showToastCenter("您暂未达到入团条件");
                        }
                    }
                });
    }


}
