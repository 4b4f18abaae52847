/*
 * Shows a paged, pull-to-refresh list of the offline activities the user has joined. initData
 * moves the PagingState, requests a page from MineApi, and on success maps each record into a
 * ContentItem that GroupAttendedConverter draws; a refresh replaces the list and a load-more
 * appends to it. initViews registers with EventBus and wires the refresh layout and adapter. It
 * then calls init, which reads the "isInit", "auto" and "tag" arguments to decide whether to load
 * at once or wait for a RefreshEvent carrying the tag. Tapping a row opens the local shopping
 * route unless the activity's hold end time has passed.
 */
package com.galdelio.module_mine.ui.localgroup.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.event.BundleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.JoinActivityOfflineEntry;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.JoinActivityOfflineTmpResp;
import com.galdelio.module_mine.ui.group.GroupAttendedConverter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IAttendedFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.recycler_focus)
    RecyclerView mRecyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Holds the pageNum and pageSize shared by every request; initData moves it before each call.
     */
    private PagingState pager = new PagingState();
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Stores the bundle as the fragment arguments; init reads them later.
     */
    public IAttendedFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_i_attended;
    }

    private String tag;
    public IAttendedFragment() {
    }
    private boolean needsInit;
    private boolean autoLoad;
    /**
     * Requires an arguments bundle. A missing boolean key reads as false and a missing tag reads
     * as null.
     */
    public void init(){
        Bundle bundle = getArguments();
        needsInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        // autoLoad is cleared after the immediate load, so it is honoured at most once per init
        // call.
        if (autoLoad){
            initData(true);
            autoLoad = false;
        }

    }
    /**
     * 加载数据
     *
     * @param isRefresh true 为刷新第一页，false 为加载下一页
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading(smartRefreshLayout);

        try {
            // The page moves before the request is sent, so a failed load-more steps the pager
            // back in onError.
            if (isRefresh) {
                pager.resetPage();
            }else {
                pager.nextPage();
            }
            LikedReq liked = new LikedReq();
            // Page number and size are sent as decimal strings, for example pageNum 1 and pageSize
            // from PagingState.
            liked.setPageNum(""+pager.pageNum);
            liked.setPageSize(""+pager.pageSize);
            ISubscriber<JoinActivityOfflineTmpResp> iSubscriber = new ISubscriber<JoinActivityOfflineTmpResp>(JoinActivityOfflineTmpResp.class) {
                @Override
                protected void onSuccess(JoinActivityOfflineTmpResp entity) {
                    // A response with null data shows the empty state and adds no rows.
                    JoinActivityOfflineEntry resp = entity.getData();
                    if(resp!=null){
                        // The refresh layout field is null once the view binding is cleared, so
                        // every use inside the callbacks is guarded.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showSuccess();
                        showRecords(resp,isRefresh);
                    }else {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        showEmpty(smartRefreshLayout);
                    }
                }

                @Override
                protected void onError(ApiException e) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // A failed refresh shows the empty state, while a failed load-more keeps
                        // the rows already shown.
                        if (isRefresh) {
                            showEmpty(smartRefreshLayout);
                        } else {
                            showSuccess();
                        }
                    }
                    if (!isRefresh) {
                        // A refresh used resetPage rather than nextPage, so only a load-more has a
                        // step to undo.
                        pager.pageNum--;
                    }
                    ToastUtil.toastShortMessage(e.getDisplayMessage());
                }
            };
            // Only exceptions thrown while building or subscribing the request reach the catch
            // below; network errors arrive in onError.
            MineApi.getMyJoinActivityOffline(liked).subscribe(iSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // This path shows the empty state even when the failing call was a load-more.
                showEmpty(smartRefreshLayout);
            }
            LoggerUtil.e(e.getMessage());
        }


    }
    private void showRecords(JoinActivityOfflineEntry resp, boolean isRefresh) {
        List list = new ArrayList();
        // An empty page on refresh shows the empty state. An empty page on load-more returns with
        // the list and pager unchanged.
        if (resp.getRecords()==null||resp.getRecords().size()<=0) {
            if(isRefresh){
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmpty(smartRefreshLayout);
            }
            return;
        } else {
            for (JoinActivityOfflineEntry.RecordsBean recordsBean : resp.getRecords()) {
                ContentItem entity = new ContentItem();
                // Every mapped row gets view type 1.
                entity.setViewType(1);

                entity.setArea(recordsBean.getArea());
                entity.setAttendPercent(recordsBean.getAttendPercent());
                entity.setCity(recordsBean.getCity());
                entity.setCover(recordsBean.getCoverUrl());
                // A null or empty time string becomes 0. Otherwise Long.valueOf parses it and
                // throws NumberFormatException on non-numeric text.
                entity.setCreateTime(TextUtils.isEmpty(recordsBean.getCreateTime())?0:Long.valueOf(recordsBean.getCreateTime()));
                entity.setCreateUser(recordsBean.getCreateUser());
                entity.setDetailContent(recordsBean.getDetailContent());
                entity.setDetailedAddress(recordsBean.getDetailedAddress());
                entity.setHoldEndTime(recordsBean.getHoldEndTime());
                entity.setHoldStartTime(recordsBean.getHoldStartTime());
                entity.setId(recordsBean.getId());
                entity.setIsDel(recordsBean.getIsDel());
                entity.setName(recordsBean.getName());
                entity.setPhoneNum(recordsBean.getPhoneNum());
                entity.setProvince(recordsBean.getProvince());
                entity.setPublishRange(recordsBean.getPublishRange());
                entity.setSignInNumber(recordsBean.getSignInNumber());
                // The sign-up number is stored as signUpCount on the item.
                entity.setSignUpCount(recordsBean.getSignUpNumber());
                // Sign-up end and start become the item's endTime and startTime as longs, while
                // the hold times are copied as strings.
                entity.setEndTime(TextUtils.isEmpty(recordsBean.getSignUpEndTime())?0:Long.valueOf(recordsBean.getSignUpEndTime()));
                entity.setStartTime(TextUtils.isEmpty(recordsBean.getSignUpStartTime())?0:Long.valueOf(recordsBean.getSignUpStartTime()));
                entity.setStatus(recordsBean.getStatus());
                entity.setGroupCouponCode(recordsBean.getGroupCouponCode());
                // The order code is stored as the item's code.
                entity.setCode(recordsBean.getOrderCode());
                entity.setGroupCouponStatus(recordsBean.getGroupCouponStatus());
                entity.setChargeType(recordsBean.getChargeType());
                entity.setIfRefund(recordsBean.getIfRefund());

                list.add(entity);
            }

            // On refresh the new page replaces the adapter data; on load-more it is appended to
            // the rows already shown.
            if (isRefresh) {

                //清空adaoter数据
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        List<ContentItem> tempData = new ArrayList();
        adapter = new MultiTypeAdapter<ContentItem>(getActivity(),  tempData);
        // GroupAttendedConverter is the only delegate, so every row must be one it accepts.
        adapter.addItemDelegate(new GroupAttendedConverter());
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    List<ContentItem> dataArrayList = adapter.getDataArrayList();
                    if (dataArrayList!=null&&dataArrayList.size()>0){
                        // The position indexes the adapter's current list; any exception from an
                        // out-of-range index is caught below.
                        ContentItem records = dataArrayList.get(position);
                        if (records !=null&& records.getId()!=null){


                            //判断是否结束
                            //活动状态(0:未开始;1:报名中;2:进行中;3已结束;4已下架)
                            boolean isFinish = !TextUtils.isEmpty(records.getHoldEndTime()) && System.currentTimeMillis()>Long.parseLong(records.getHoldEndTime());

                            if(isFinish){
                                ToastUtils.showToastCenter("抱歉！该活动已结束！");
                                return;
                            }
                            // The activity id is passed to the local shopping page under the key
                            // "activityId".
                            ARouter.getInstance()
                                    .build("/module_mall/localShopping")
                                    .withString("activityId",records.getId())
                                    .navigation();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // init runs last, so the adapter and layout manager already exist when an automatic first
        // load starts.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Matches only the event whose text equals this fragment's tag, and only while needsInit
        // is set; the flag is then cleared, so a later matching event is ignored.
        if (event.text.equals(tag)&&needsInit){
            initData(true);
            needsInit = false;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent event) {
        if (event.key.equals("address")){
            AddressItem address = (AddressItem) event.bundle.getSerializable("data");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page by stepping the pager forward inside initData.
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page one and resets the pager, discarding any further pages already
        // loaded.
        initData(true);
    }

    //重新加载
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // The retry button restarts from the first page.
        initData(true);
    }
}
