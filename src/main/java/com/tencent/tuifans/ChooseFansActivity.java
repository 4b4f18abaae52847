/*
 * Lists the current user's fans in a paged RecyclerView, lets the user tick single fans or toggle
 * every row, and on confirm builds a public group chat from the ticked fans. initView builds the
 * views and adapter and loads the first page through initData, which also starts querryCustomer to
 * fetch the platform customer id. The confirm button needs that id, asks HomeApi for a group id,
 * creates the group through ContactPresenter, then saves its sort settings in
 * saveGroupThresholdSorts and opens the chat. Selection state lives on each FocusMessage and in
 * the delegate's select-all flag, and the 全选/取消全选 label is kept in step with both.
 */
package com.tencent.tuifans;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.R;
import com.tencent.http.HomeApi;
import com.tencent.http.ResCallBack;
import com.tencent.http.req.CustomerReq;
import com.tencent.http.resp.CustomerResp;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.tuicontact.bean.GroupInfo;
import com.tencent.tuicontact.bean.GroupMemberInfo;
import com.tencent.tuicontact.presenter.ContactPresenter;
import com.tencent.tuicore.TUICore;
import com.tencent.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.tuifans.adapter.ChooseFansItemDelagate;
import com.tencent.tuifans.bean.FocusMessage;
import com.tencent.tuifans.presenter.ArouterPersent;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter resolves this activity by this path; the class also acts as the pull listener for its
 * own SmartRefreshLayout.
 */
@Route(path = "/library_tencent_tuikit/choosefans")
public class ChooseFansActivity extends BaseActivity implements OnRefreshLoadMoreListener{
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Handed to the adapter when it is built; each loaded page is appended here, and the
     * select-all toggle walks this list rather than adapter.getData().
     */
    private List<FocusMessage> focusMessagesData = new ArrayList<>();
    private PageCounter pageImpl = new PageCounter();;
    private ArouterPersent mArouterPersent;
    private MultiTypeAdapter adapter;
    private ChooseFansItemDelagate focusItemDelagate;
    private LinearLayout ll_back;
    private RecyclerView recycler_view;
    private ContactPresenter mContactPresenter;
    private TextView small_shop_frunish;
    private TextView sure;
    /**
     * Built when this activity instance is created, from the user info MMkvHelper holds at that
     * moment.
     */
    private String mGroupName = MMkvHelper.getInstance().getUserInfo().getUsername() + "的粉丝团";
    /**
     * Stays empty until querryCustomer succeeds; the confirm button refuses to create a group
     * while it is empty, because this account is added to every group as the member of type 300.
     */
    private String mCustomId = "";

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_fans;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // The customer id is re-requested on every load, so a failed first request gets retried on
        // the next page load.
        querryCustomer();
        CustomerReq customerReq = new CustomerReq();
        customerReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        // A load-more call (isRefresh false) brings in new rows that are not yet ticked, so the
        // select-all flag is cleared here and the label is reset to 全选 once the page arrives.
        if(!isRefresh){
            focusItemDelagate.setSelectAll(false);
        }
        // The presenter receives the refresh flag and the adapter itself; this callback only ends
        // both pull indicators and switches the page state.
        mArouterPersent.myFans(isRefresh,customerReq, adapter, new ResCallBack() {
            @Override
            public void onEmpty(String msg, boolean isempty) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if(isempty){
                    showSuccess();
                }else{
                    showEmpty();
                }
            }
            @Override
            public void onSuccess(List data, boolean isempty) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if(!isRefresh){
                    small_shop_frunish.setText("全选");
                }
                // New rows are appended, never replacing earlier pages, so selections made on
                // earlier pages are kept.
                focusMessagesData.addAll(data);
                showSuccess();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ARouter.getInstance().inject(ChooseFansActivity.this);
        mArouterPersent = new ArouterPersent(this);
        mContactPresenter = new ContactPresenter();
        smartRefreshLayout =(SmartRefreshLayout)findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh is turned off, so in practice only a pull-up reaches onLoadMore;
        // onRefresh fires only if refresh is enabled again.
        smartRefreshLayout.setEnableRefresh(false);
        small_shop_frunish = (TextView) findViewById(R.id.small_shop_frunish);
        small_shop_frunish.setVisibility(View.VISIBLE);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        sure = (TextView) findViewById(R.id.sure);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        showLoading();
        // The list is cleared and seeded with one FocusMessage of view type 0 before the adapter
        // is created, so the adapter starts with exactly one item ahead of any loaded fans.
        focusMessagesData.clear();
        FocusMessage responseEntity = new FocusMessage();
        responseEntity.setViewType(0);
        focusMessagesData.add(responseEntity);
        adapter=new MultiTypeAdapter(this,focusMessagesData);
        focusItemDelagate = new ChooseFansItemDelagate();
        adapter.addItemDelegate(focusItemDelagate);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        // The first page is requested before the click listeners are attached; the listeners only
        // read data, so their order does not matter for the load.
        initData(true);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List<FocusMessage> data = adapter.getData();
                // A tap flips the tapped row's select flag, then the whole list is rechecked to
                // decide the select-all state.
                FocusMessage focusMessage = (FocusMessage)adapter.getData().get(position);
                if(!focusMessage.isSelect()){
                    focusMessage.setSelect(true);
                }else{
                    focusMessage.setSelect(false);
                }

                // An empty list never counts as all selected. Example: with 3 rows and 2 ticked
                // the loop stops at the unticked row, giving false and the label 全选; ticking the
                // third row gives true and 取消全选.
                boolean allSelected = !data.isEmpty();
                for(int i = 0;i<data.size();i++){
                    if(!data.get(i).isSelect()){
                        allSelected = false;
                        break;
                    }
                }
                focusItemDelagate.setSelectAll(allSelected);
                small_shop_frunish.setText(allSelected ? "取消全选" : "全选");
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        small_shop_frunish.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The delegate's flag picks the direction: when it is set, every row and the flag
                // are cleared; otherwise every row and the flag are set. Both branches end in one
                // full redraw.
                if(focusItemDelagate.getSelectStatus()){
                    focusItemDelagate.setSelectAll(false);
                    small_shop_frunish.setText("全选");
                    List<FocusMessage>data = focusMessagesData;
                    for(int i = 0;i<data.size();i++){
                        data.get(i).setSelect(false);
                    }
                }else{
                    focusItemDelagate.setSelectAll(true);
                    small_shop_frunish.setText("取消全选");
                    List<FocusMessage>data = focusMessagesData;
                    for(int i = 0;i<data.size();i++){
                        data.get(i).setSelect(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        sure.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without the customer id the group cannot get its type 300 member, so the tap is
                // refused, a new request is started, and the user must tap again.
                if(TextUtils.isEmpty(mCustomId)){
                    ToastUtils.showToastCenter("数据加载中，请稍后重试");
                    querryCustomer();
                    return;
                }
                // The button stays disabled until one of the error paths turns it back on or the
                // success path finishes the activity, so a second tap cannot start a second group.
                sure.setEnabled(false);
                LoadingDialog.showLoading(ChooseFansActivity.this);
                HomeApi.groupId().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        LoadingDialog.dismiss();
                        sure.setEnabled(true);
                    }
                    @Override
                    protected void onSuccess(StringTmpResp response) {
                        List<GroupMemberInfo> groupMembers=new ArrayList<>();
                        GroupInfo groupInfo = new GroupInfo();
                        groupInfo.setGroupName(mGroupName);
                        // The id returned by HomeApi.groupId becomes the new group's id; member
                        // count, join type and group type are fixed values.
                        groupInfo.setId(response.getData());
                        groupInfo.setGroupType("Public");
                        groupInfo.setMemberCount(500);
                        groupInfo.setJoinType(2);
                        groupInfo.setOwner(MMkvHelper.getInstance().getUserInfo().getUserId()+"");

                        List<FocusMessage> data = adapter.getData();
                        // Only ticked rows become members, each with member type 200, using the
                        // row's user id as account and its anchor name as nickname.
                        for(int i = 0;i<data.size();i++){
                            //添加群成员
                            if(data.get(i).isSelect()){
                                V2TIMCreateGroupMemberInfo v2TIMCreateGroupMemberInfo = new V2TIMCreateGroupMemberInfo();
                                GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
                                groupMemberInfo.setNickName(data.get(i).getAnchorName());
                                groupMemberInfo.setAccount(data.get(i).getUserId());
                                groupMemberInfo.setMemberType(200);
                                groupMembers.add(groupMemberInfo);
                            }
                        }
                        // The customer account is appended last with member type 300, so it is
                        // present even when no fan is ticked. Example: 2 ticked fans give 3 member
                        // entries.
                        GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
                        groupMemberInfo.setAccount(mCustomId);
                        groupMemberInfo.setMemberType(300);
                        groupMembers.add(groupMemberInfo);
                        groupInfo.setMemberDetails(groupMembers);

                        // The group is created locally only after a group id exists. On error the
                        // dialog closes and the button is re-enabled without a toast; on success
                        // the returned string is used as the group id for the save step.
                        mContactPresenter.createGroupChat(groupInfo, new IUIKitCallback<String>() {
                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                LoadingDialog.dismiss();
                                sure.setEnabled(true);
                            }

                            @Override
                            public void onSuccess(String data) {
                                saveGroupThresholdSorts(data);
                            }
                        });
                    }
                });
            }
        });
    }

    private void querryCustomer(){
        // Requests the customer of type code platform. On error only a toast is shown and
        // mCustomId stays empty, which keeps the confirm button blocked.
        CustomerReq customerReq = new CustomerReq();
        customerReq.setTypeCode("platform");
        HomeApi.queryCustomer(customerReq).subscribe(new ISubscriber<CustomerResp>(CustomerResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
            @Override
            protected void onSuccess(CustomerResp response) {
                mCustomId = response.getData().getUserId();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page through the same path as the first load, with the flag set to append
        // mode.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    //保存创建的群信息
    private void saveGroupThresholdSorts(String groupId){
        // Runs only after createGroupChat succeeds and stores sort settings for the new group
        // under the current user's id, with sort value 0 and code noSort. Only when this save
        // succeeds is the chat opened and this screen closed; on error the button is usable again.
        CustomerReq customerReq = new CustomerReq();
        customerReq.setGroupId(groupId);
        customerReq.setSortValue(0);
        customerReq.setSortCode("noSort");
        customerReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        HomeApi.saveGroupThresholdSorts(customerReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
                sure.setEnabled(true);
            }
            @Override
            protected void onSuccess(StringTmpResp response) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(response.getMessage());
                startChatActivity(groupId);
                finish();
            }
        });
    }

    /**
     * 创建群跳转到群聊
     */
    private void startChatActivity(String data) {
        // Opens the group chat for the new group, passing chat type 2, the same name and group
        // type Public that the group was created with, and isFromLive false.
        Bundle bundle = new Bundle();
        int chatType = 2;
        bundle.putInt("chatType", chatType);
        bundle.putString("chatId", data);
        bundle.putString("chatName", mGroupName);
        bundle.putString("groupType", "Public");
        bundle.putBoolean("isFromLive", false);
        TUICore.startActivity("TUIGroupChatActivity", bundle);
        finish();
    }
}
