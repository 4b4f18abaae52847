/*
 * Shows the current user's posted offline activities in a paged, pull-to-refresh list, with a
 * sign-up button above it. initData drives both parts. It resets or advances pagingState and
 * requests one page of activities. Alongside that it requests the merchant record, whose expiry
 * sets signUpStatus. bindRecords maps the page into ContentItems that replace or extend the
 * adapter's data. Refresh, load-more, resume, retry, a successful delete and a matching
 * RefreshEvent all lead to initData. initViews creates the adapter, wires the listeners and reads
 * the arguments, and onDestroyView undoes its EventBus registration.
 */
package com.galdelio.module_mine.ui.localgroup.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.YinLiuBaoNumSheet;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter2.GroupPostedDelegate2;
import com.galdelio.library_widget.http.entries.ActivityOfflineEntry;
import com.galdelio.library_widget.http.resp.ActivityOfflineTmpResp;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.module_home.http.req.UserIdReq;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_live.http.req.AvatarReq;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.MerchantTmpResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.event.BundleEvent;

public class IPostedFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    /**
     * Bound by IPostedFragment_ViewBinding and set to null when it unbinds, which is why later
     * callbacks check smartRefreshLayout and signUp for null.
     */
    @BindView(R2.id.recycler_focus)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.signUp)
    TextView signUp;
    /**
     * Page counter shared by every initData call; forced loads reset it and load-more advances it.
     */
    private PagingState pagingState = new PagingState();
    private MultiTypeAdapter<ContentItem> adapter;
    /**
     * Read from the arguments; a RefreshEvent only triggers a reload when its text equals this
     * value.
     */
    private String tag;

    @Override
    public void initImmersionBar() {

    }

    /**
     * While true, the first matching RefreshEvent reloads the list and then clears it, so later
     * events with the same text are ignored.
     */
    private boolean isInit;
    /**
     * Set by the merchant check in initData: 0 means no valid merchant record, 1 means an active
     * one; the sign-up button branches on it.
     */
    private int signUpStatus = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_i_posted;
    }

    public IPostedFragment() {
    }

    /**
     * Stores the bundle as arguments so init can read isInit and tag once the views exist.
     */
    @SuppressLint("ValidFragment")
    public IPostedFragment(Bundle bundle) {
        setArguments(bundle);
    }

    //从arguments读取初始化参数
    public void init() {
        // Expects arguments to be set, as the Bundle constructor does.
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        bundle.getBoolean("auto");
        tag = bundle.getString("tag");
    }

    /**
     * Handles the per-row actions; each position indexes adapter.getDataArrayList().
     */
    GroupPostedDelegate2.PostedActionListener actionListener = new GroupPostedDelegate2.PostedActionListener() {
        @Override
        public void onSelect(int position) {

        }

        @Override
        public void onDelete(int position) {
            try {
                // Any exception while reading the row or building the dialog is caught below and
                // only printed.
                ContentItem contentItem = adapter.getDataArrayList().get(position);
                // Default warning, replaced when the row already has sign-ups: e.g. signUpCount
                // "3" parses to 3 > 0 and picks the message that signed-up users can still use it.
                // A non-numeric count is caught and keeps the default.
                String desc = "删除后无法恢复哦！";
                String signUpCount = contentItem.getSignUpCount();
                if (!TextUtils.isEmpty(signUpCount)) {
                    try {
                        if (Integer.valueOf(signUpCount) > 0) {
                            desc = "删除后，已报名的用户仍然可正常消费哦！";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // requestCode 0 is the keep button and 1 the delete button; the dialog is
                // dismissed before either is handled.
                SheetUtils.commonActionSheet2(getActivity(), Gravity.CENTER, new String[]{desc}, "留下它", "狠心删除", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int requestCode) {
                        dialog.dismiss();
                        switch (requestCode) {
                            case 0:
                                break;
                            case 1:
                                AvatarReq avatarReq = new AvatarReq();
                                avatarReq.setId(contentItem.getId());
                                MineApi.deleteActivityOffline(avatarReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                    @Override
                                    protected void onSuccess(StringTmpResp data) {

                                        ToastUtils.showToastCenter("删除成功！");
                                        // Reloads from the first page so the deleted row
                                        // disappears and paging restarts.
                                        initData(true);
                                    }

                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }
                                });
                                break;
                        }

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCheckData(int position) {
            ContentItem contentItem = adapter.getDataArrayList().get(position);
            // Opens the data page for this activity, passing its id as recordId.
            ARouter.getInstance().build("/module_mine/localGroupData").withString("recordId", contentItem.getId()).navigation();
        }
    };


    /**
     * Maps one page of records into list items: isForce replaces the adapter data, otherwise the
     * items are appended. A null or empty page shows the empty state only on a forced load; on
     * load-more the rows already shown stay as they are.
     */
    private void bindRecords(ActivityOfflineEntry data, boolean isForce) {

        List<ContentItem> res = new ArrayList<>();
        if ((data.getRecords() == null || data.getRecords().size() == 0)) {
            if (isForce && smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmpty(smartRefreshLayout);
            }

        } else {
            for (ActivityOfflineEntry.RecordsBean r : data.getRecords()) {
                ContentItem contentItem = new ContentItem();
                // Every row uses view type 30 and shows its delete action.
                contentItem.setViewType(30);
                contentItem.setArea(r.getArea());
                contentItem.setAttendPercent(r.getAttendPercent());
                contentItem.setCity(r.getCity());
                contentItem.setCover(r.getCoverUrl());
                contentItem.setCreateTime(r.getCreateTime());
                contentItem.setCreateUser(r.getCreateUser());
                contentItem.setDetailContent(r.getDetailContent());
                contentItem.setDetailedAddress(r.getDetailedAddress());
                // The hold times are turned into text by string concatenation.
                contentItem.setHoldEndTime(r.getHoldEndTime() + "");
                contentItem.setHoldStartTime(r.getHoldStartTime() + "");
                contentItem.setId(r.getId());
                contentItem.setIsDel(r.getIsDel());
                contentItem.setName(r.getName());
                contentItem.setPhoneNum(r.getPhoneNum());
                contentItem.setProvince(r.getProvince());
                contentItem.setPublishRange(r.getPublishRange());
                contentItem.setSignInNumber(r.getSignInNumber());
                contentItem.setSignUpCount(r.getSignUpNumber());
                contentItem.setEndTime(r.getSignUpEndTime());
                contentItem.setStartTime(r.getSignUpStartTime());
                contentItem.setStatus(r.getStatus());
                contentItem.setChargeType(r.getChargeType());
                contentItem.setShowDelete(true);
                res.add(contentItem);
            }

            if (isForce) {
                adapter.setData(res);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(res);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加载已发布的活动列表，并查询商家信息以更新按钮状态
     */
    @Override
    protected void initData(boolean isForce) {
        super.initData(isForce);
        // Shows the loading state before either request starts; the list callbacks below replace
        // it with success or empty.
        showLoading(smartRefreshLayout);
        try {
            // Forced loads (refresh, resume, retry, after a delete) start again at the first page;
            // otherwise the next page is requested.
            if (isForce) {
                pagingState.resetPage();
            } else {
                pagingState.nextPage();
            }
            LikedReq likedReq = new LikedReq();
            // Page number and size are sent as strings.
            likedReq.setPageNum(pagingState.pageNum + "");
            likedReq.setPageSize(pagingState.pageSize + "");
            MineApi.getMyActivityOffline(likedReq).subscribe(new ISubscriber<ActivityOfflineTmpResp>(ActivityOfflineTmpResp.class) {

                @Override
                protected void onSuccess(ActivityOfflineTmpResp res) {
                    ActivityOfflineEntry data = res.getData();
                    // A null data body stops both refresh indicators and shows the empty state,
                    // whatever isForce is.
                    if (data == null) {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showEmpty(smartRefreshLayout);
                    } else {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        bindRecords(data, isForce);
                    }
                }

                @Override
                protected void onError(ApiException e) {
                    // A failed load-more lowers pageNum by one so the counter does not stay on the
                    // page that never arrived. A failed refresh shows the empty state, while a
                    // failed load-more keeps the rows already shown.
                    if (!isForce) {
                        pagingState.pageNum--;
                    }
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (isForce) {
                            showEmpty(smartRefreshLayout);
                        } else {
                            showSuccess();
                        }
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });


            // Runs alongside the list request; its result only sets signUpStatus and the button
            // text.
            MineApi.getMerchant().subscribe(new ISubscriber<MerchantTmpResp>(MerchantTmpResp.class) {
                @Override
                protected void onSuccess(MerchantTmpResp res) {
                    if (res.getData() == null) {
                        //没有开通本地生活权限
                        signUpStatus = 0;
                    } else {
                        try {
                            //开通本地生活权限的
                            long indate = res.getData().getIndate();
                            long currentTimeMillis = System.currentTimeMillis();


                            // Remaining validity in milliseconds, turned into whole days rounded
                            // up. For example, 36 hours is one full day of 86,400,000 ms plus a
                            // remainder, giving 2. A value from 0 up to just under 24 hours gives
                            // 1, and a past expiry gives 0.
                            long diifLongTime = indate - currentTimeMillis;
                            int i = 0;

                            if (diifLongTime > 1000 * 60 * 60 * 24) { // 大于24小时
                                i = (int) (diifLongTime / (1000 * 60 * 60 * 24)) + (diifLongTime % (1000 * 60 * 60 * 24) > 0 ? 1 : 0);
                            } else if (diifLongTime < 1000 * 60 * 60 * 24 && diifLongTime >= 0) { // 0到24小时之间
                                i = 1;
                            } else {
                                i = 0;
                            }


                            // An expired record gives status 0 and returns early, skipping the
                            // status-1 assignment below.
                            if (i <= 0) {
                                //开通本地生活，权限过期
                                signUpStatus = 0;
                                updateSignUpText(signUpStatus);
                                return;
                            }

                        } catch (Exception e) {
                            // If reading the expiry throws, execution falls through and the status
                            // still becomes 1.
                            e.printStackTrace();
                        }
                        //开通本地生活，使用中
                        signUpStatus = 1;

                    }

                    updateSignUpText(signUpStatus);
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while building or sending the requests, not errors
            // reported through the callbacks.
            e.printStackTrace();
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmpty(smartRefreshLayout);
            }
            LoggerUtil.e(e.getMessage());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroyView, so events are only received while the
        // view exists.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        OnClickDoubeListener signUpClickListener = new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.signUp) {
                    // Status 0 first fetches the user's merchant data and shows a sheet with its
                    // free count; status 1 goes straight to activity creation.
                    if (signUpStatus == 0) {
                        //立即开通
                        UserIdReq req = new UserIdReq();
                        // The user id comes from the locally stored user info and is sent as text.
                        req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");

                        MineApi.getMerchantByUserId(req).subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(IsOpenLocalGroupResp entry) {
                                if (entry.getData() != null) {
                                    // In the first action a positive position hides the sheet and
                                    // opens VIP authentication, otherwise it only hides it. In the
                                    // second, a positive position opens activity creation without
                                    // hiding the sheet, otherwise it hides it and opens VIP
                                    // authentication.
                                    SheetUtils.showYinLiuBaoNumSharePoster(getActivity(), entry.getData().getFreeNum(), new YinLiuBaoNumSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelectOne(int position) {
                                            if (position > 0) {
                                                SheetUtils.hidden();
                                                ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                            } else {
                                                SheetUtils.hidden();
                                            }
                                        }

                                        @Override
                                        public void itemSelectTwo(int position) {
                                            if (position > 0) {
                                                //新建活动
                                                ARouter.getInstance().build("/module_home/CreateLocalGroup").navigation();
                                            } else {
                                                SheetUtils.hidden();
                                                //开通会员
                                                ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                            }
                                        }
                                    });

                                }
                            }
                        });


                    } else if (signUpStatus == 1) {
                        //新建活动
                        ARouter.getInstance().build("/module_home/CreateLocalGroup").navigation();
                    }
                }
            }
        };
        signUp.setOnClickListener(signUpClickListener);
        // The adapter starts empty and bindRecords fills it, so it must exist before any initData
        // result arrives.
        adapter = new MultiTypeAdapter<>(getActivity(), new ArrayList<ContentItem>());
        GroupPostedDelegate2 delegate = new GroupPostedDelegate2();
        delegate.setListener(actionListener);
        adapter.addItemDelegate(delegate);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
                if (adapter.getData() != null) {
                    // Opens the activity detail page with the row id as groupNo and the fixed
                    // goods type "group".
                    ARouter.getInstance().build("/module_mall/localact").withString("groupNo", adapter.getData().get(position).getId()).withString("goodsType", "group").navigation();

                }
            }
        });
        // Reads isInit and tag after the views and listeners are set up.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Reloads only for events whose text equals this fragment's tag, and only while isInit is
        // still true.
        if (event.text.equals(tag) && isInit) {
            initData(true);
            isInit = false;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page; refresh restarts from the first.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, replacing whatever rows were loaded before.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent event) {
        // Only events keyed "address" are read, taking the item from the bundle's "data" entry.
        if (event.key.equals("address")) {
            AddressItem addressItem = (AddressItem) event.bundle.getSerializable("data");
        }
    }

    /**
     * Status 0 and 1 both set the create-new-activity label; any other value sets the go-open
     * label. The null check covers calls that arrive after the view has been unbound.
     */
    private void updateSignUpText(int status) {
        String text = "";

        switch (status) {
            case 0:
            case 1:
                text = "创建新活动";
                break;
            default:
                text = "前往开通";
                break;
        }
        if (signUp != null) {
            signUp.setText(text);
        }

    }
}
