/*
 * Shows the signed-in user's winning records in a paged, pull-to-refresh list and lets them act on
 * each prize: view logistics, choose a shipping address to submit delivery, or confirm an offline
 * handover. initViews registers with EventBus, builds the adapter with WinningRecordDelegate
 * callbacks, then calls init, which reads the arguments and may fetch the first page. initData
 * moves pageCursor and requests a page, and fillRecords turns the response into rows that replace
 * or extend the list. The address flow runs loadAddresses, then showAddressPicker, then
 * submitDeliver, which reloads from the first page on success.
 */
package com.galdelio.module_mine.luckybag.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.winning.delegate.WinningRecordDelegate;
import com.galdelio.module_mine.http.entries.WinningRecordEntry;
import com.galdelio.module_mine.http.req.DeliverReq;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.AddressTmpResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.http.resp.bean.WinningRecordResp;
import com.galdelio.module_mine.http.resp.bean.WinningRecordTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.event.BundleEvent;

/**
 * 领取大礼：中奖记录列表
 */
public class GetGiftFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.recycler_focus)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from the "isInit" argument; it allows exactly one RefreshEvent-triggered reload, after
     * which onGetMessage clears it.
     */
    private boolean initRequested;
    private MultiTypeAdapter adapter;
    /**
     * Read from the "auto" argument; when true, init fetches the first page right away.
     */
    private boolean autoLoad;
    /**
     * Read from the "tag" argument and compared with RefreshEvent.text to decide whether a refresh
     * event targets this fragment.
     */
    private String tag;
    /**
     * Backing list handed to the adapter in initViews, where it is cleared first.
     */
    private List<WinningRecordResp> records = new ArrayList<>();
    /**
     * Paging position: reset on refresh and advanced on load-more, and its pageNum and pageSize
     * are sent as strings in each request.
     */
    private PagingState pageCursor=new PagingState();
    /**
     * Filled by loadAddresses with the fetched addresses plus one appended type-0 item, then read
     * by showAddressPicker.
     */
    private ArrayList<AddressItem> addresses;

    public GetGiftFragment() {
    }

    /**
     * Stores the bundle as the fragment arguments so init can read "isInit", "auto" and "tag"
     * later; the lint suppression covers the non-default fragment constructor.
     */
    @SuppressLint("ValidFragment")
    public GetGiftFragment(Bundle bundle) {
        setArguments(bundle);
    }

    //加载地址列表
    private void loadAddresses(int position) {
        // position is the index of the winning-record row whose button was tapped, and it is
        // carried through to the picker so the delivery request can name that record.
        MineApi.getShippingAddressList()
                .subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
                    @Override
                    protected void onSuccess(AddressTmpResp response) {
                        // When the response data is null, nothing further happens and no picker
                        // opens.
                        addresses = (ArrayList) response.getData();
                        if (addresses != null) {
                            // Adds one extra AddressItem with type 0 after the fetched addresses,
                            // so the picker list always has one more row than the server returned.
                            AddressItem addressItem = new AddressItem();
                            addressItem.setType(0);
                            addresses.add(addressItem);
                            showAddressPicker(position);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    //获得数据
    private void fillRecords(WinningRecordEntry mWinningRecordEntry, boolean auto) {
        // Copies each RecordsBean into a WinningRecordResp field by field, renaming some: anchor
        // image becomes anchor avatar, offline becomes offTrade, gift becomes the lucky-bag title,
        // type becomes the lucky-bag type and createTime becomes creationTime.
        List<WinningRecordResp> wrList = new ArrayList<>();
        if (mWinningRecordEntry.getRecords() != null &&
                mWinningRecordEntry.getRecords().size() > 0) {
            for (WinningRecordEntry.RecordsBean recordsBean : mWinningRecordEntry.getRecords()) {
                WinningRecordResp entry = new WinningRecordResp();
                entry.setAddress(recordsBean.getAddress());
                entry.setAnchorId(recordsBean.getAnchorId());
                entry.setAnchorName(recordsBean.getAnchorName());
                entry.setAnchorAvatar(recordsBean.getAnchorImage());
                entry.setCreationTime(recordsBean.getCreateTime());
                entry.setId(recordsBean.getId());
                entry.setDeliver(recordsBean.getDeliver());
                entry.setOffTrade(recordsBean.getOffline());
                entry.setLuckyBagTitle(recordsBean.getGift());
                entry.setLuckyBagType(recordsBean.getType());
                entry.setPhone(recordsBean.getPhone());
                entry.setStudioId(recordsBean.getStudioId());
                entry.setWinAvatar(recordsBean.getWinAvatar());
                entry.setWinNum(recordsBean.getWinNum());
                entry.setWinUserId(recordsBean.getWinUserId());
                entry.setWinUserName(recordsBean.getWinUserName());
                // Every row gets view type 1, which the adapter uses to pick the row layout.
                entry.setViewType(1);
                entry.setExpressageNum(recordsBean.getExpressageNum());
                entry.setExpressageName( recordsBean.getExpressageName());
                entry.setConsigneeAddress( recordsBean.getConsigneeAddress());
                entry.setConsigneeName( recordsBean.getConsigneeName());
                entry.setConsigneePhone( recordsBean.getConsigneePhone());
                entry.setCouponSkipurl( recordsBean.getCouponSkipurl());
                wrList.add(entry);
            }

            // auto is true for a refresh, which replaces all rows, and false for load-more, which
            // appends the new page after the existing rows.
            if (auto) {
                adapter.setData(wrList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(wrList);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty record list stops both indicators and shows the empty state; this
            // also happens on a load-more page that comes back empty.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            showEmpty(smartRefreshLayout);
        }
    }

    //提交快递
    private void submitDeliver(DeliverReq tmp) {
        // On success, shows the server message and reloads from page one, so the list shows the
        // record's state after delivery.
        MineApi.deliverAnchorPrize(tmp)
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp response) {
                        ToastUtil.toastShortMessage(response.getMessage());
                        //重新刷新数据
                        initData(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtil.toastShortMessage(e.getDisplayMessage());
                    }
                });
    }

    private void showAddressPicker(int position) {
        // The picker gets its own adapter over addresses, and its click listener is attached after
        // SheetUtils.showSelectAddress opens the sheet.
        MultiTypeAdapter addressAdapter = new MultiTypeAdapter(getActivity(), new ArrayList());
        addressAdapter.setData(addresses);
        SheetUtils.showSelectAddress(
                getActivity(),
                "选择地址",
                addressAdapter,
                null);

        addressAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int index) {
                // index refers to the picker's list and may point at the appended type-0 item,
                // which is cast to AddressItem like the rest.
                AddressItem addr = (AddressItem) addressAdapter.getDataArrayList().get(index);

                if (addr == null)
                    return;

                // Joins province, city, area, street and detail address with no separators and
                // skips empty parts; for example province "A", an empty city, area "C" and address
                // "D" give "ACD".
                String fullAddr = "";
                if (!TextUtils.isEmpty(addr.getProvince())) {
                    fullAddr += addr.getProvince();
                }

                if (!TextUtils.isEmpty(addr.getCity()))
                    fullAddr += addr.getCity();

                if (!TextUtils.isEmpty(addr.getArea()))
                    fullAddr += addr.getArea();

                if (!TextUtils.isEmpty(addr.getStreet())) {
                    fullAddr += addr.getStreet();
                }

                if (!TextUtils.isEmpty(addr.getAddress())) {
                    fullAddr += addr.getAddress();
                }

                // position was captured when the row's button was tapped. If the list is empty,
                // the studio id and record id stay unset, but the request is still sent.
                List<WinningRecordResp> datas = adapter.getDataArrayList();
                WinningRecordResp winningRecordResp = null;
                if (datas != null && datas.size() > 0) {
                    winningRecordResp = datas.get(position);
                }

                DeliverReq deliverReq = new DeliverReq();
                // The address id is sent as its string form.
                deliverReq.setAddressId(addr.getId() + "");
                deliverReq.setConsigneeAddress(fullAddr);
                deliverReq.setConsigneeName(addr.getUserName());
                deliverReq.setConsigneePhone(addr.getPhone());
                deliverReq.setCreateTime(addr.getCreateTime()); //创建时间

                if (winningRecordResp != null) {
                    deliverReq.setStudioId(winningRecordResp.getStudioId()); //工作室ID
                    deliverReq.setId(winningRecordResp.getId()); //中奖ID
                }

                // The sheet is hidden right after the request starts, without waiting for the
                // reply.
                submitDeliver(deliverReq);
                SheetUtils.hidden();
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int index) {
                return false;
            }
        });
    }

    /**
     * Expects the arguments to be set: it reads the bundle without a null check.
     */
    public void init() {
        Bundle bundle = getArguments();

        initRequested = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");

        // The first page is fetched only when the "auto" argument asked for it. Otherwise the list
        // waits for a refresh, retry or matching RefreshEvent.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean freshContentOnly) {
        super.initData(freshContentOnly);
        showLoading(smartRefreshLayout);
        try {
            if(freshContentOnly){
                pageCursor.resetPage();
            }else {
                pageCursor.nextPage();
            }
            LikedReq likedReq = new LikedReq();
            likedReq.setPageNumber(pageCursor.pageNum + "");
            likedReq.setPageSize(pageCursor.pageSize + "");

            MineApi.getWinningRecordUser(likedReq)
                    .subscribe(new ISubscriber<WinningRecordTmpResp>(WinningRecordTmpResp.class) {
                        @Override
                        protected void onSuccess(WinningRecordTmpResp response) {
                            WinningRecordEntry wiEntry = response.getData();

                            // Null data shows the empty state. Non-null data shows success and
                            // then goes to fillRecords, which can still show the empty state when
                            // the page has no records.
                            if (wiEntry != null) {
                                // The view binding's unbind sets this field to null, and this
                                // check skips the indicator calls in that case.
                                if(smartRefreshLayout != null){
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }
                                showSuccess();
                                fillRecords(wiEntry, freshContentOnly);
                            } else {
                                if(smartRefreshLayout != null){
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }
                                showEmpty(smartRefreshLayout);
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // The empty state is only shown while the layout is bound, but the
                            // error toast is always shown.
                            if(smartRefreshLayout != null){
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                showEmpty(smartRefreshLayout);
                            }

                            ToastUtil.toastShortMessage(e.getDisplayMessage());
                        }
                    });
        } catch (Exception e) {
            // Handles failures thrown while the request is built or subscribed. pageCursor has
            // already moved by then, and the same indicator cleanup runs as in onError.
            e.printStackTrace();
            if(smartRefreshLayout != null){
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmpty(smartRefreshLayout);
            }
            LoggerUtil.e(e.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_gift;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Registration here is paired with unregister in onDestroyView, so each view lifetime
        // registers once; EventBus rejects registering a subscriber that is already registered.
        EventBus.getDefault().register(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is enabled at setup, so the list is reloaded from page one rather
        // than extended.
        smartRefreshLayout.setEnableLoadMore(false);

        // Cleared before the adapter is built over it, so a recreated view starts with no rows.
        records.clear();
        adapter = new MultiTypeAdapter(getActivity(), records);
        WinningRecordDelegate wrDelegate = new WinningRecordDelegate();
        wrDelegate.setOnClickListener(new WinningRecordDelegate.WinningRecordClickListener() {
            //查看物流
            @Override
            public void onCheckLogistics(int position) {
                try {
                    // Needs both the courier name and the tracking number. If either is empty, a
                    // toast says no logistics info exists yet; otherwise both are passed to the
                    // logistics page as "expresName" and "expressNum".
                    List<WinningRecordResp> datas = adapter.getDataArrayList();
                    if (datas != null && datas.size() > 0) {
                        WinningRecordResp winningRecordResp = datas.get(position);
                        if (TextUtils.isEmpty(winningRecordResp.getExpressageName()) || TextUtils.isEmpty(winningRecordResp.getExpressageNum())) {
                            ToastUtil.toastShortMessage("还未生成物流信息！");
                        } else {
                            ARouter.getInstance().build("/module_mall/goodsLogistics")
                                    .withString("expresName", winningRecordResp.getExpressageName())
                                    .withString("expressNum", winningRecordResp.getExpressageNum())
                                    .navigation();
                        }
                    } else {
                        ToastUtil.toastShortMessage("数据异常！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //设置收货地址
            @Override
            public void onSetupAddress(int position) {
                try {
                    // Only starts the address fetch; the picker opens when the fetch succeeds.
                    loadAddresses(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //线下面对面交付
            @Override
            public void onDeliver(int position) {
                try {
                    // Shows a centered dialog whose string array gives the title and the message.
                    // Any choice closes the dialog, and index 1, the confirm button, shows a
                    // confirmation toast.
                    SheetUtils.commonActionSheet2(AppManager.getAppManager().currentActivity(),
                            Gravity.CENTER,
                            new String[]{"线下面对面交付", "若选择线下面对面交付奖品，需要您主动联系中奖用户沟通领奖事宜！产生的一切纠纷，均与星云平台无关！"},
                            "取消", "已知晓，确认线下交付",
                            new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int witch) {
                                    dialog.dismiss();
                                    if (witch == 1) {
                                        ToastUtil.toastShortMessage("确认线下交易");
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The delegate is registered before the adapter is attached, so the first rows bind with
        // it.
        adapter.addItemDelegate(wrDelegate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        // Runs last, because a fetch started by init reaches fillRecords, which needs the adapter
        // and views set up above.
        init();
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // Reloads only when the event text equals this fragment's tag and the one-shot flag is
        // still set; clearing the flag makes later matching events do nothing. A null event text
        // would throw here.
        if (event.text.equals(tag) && initRequested) {
            initData(true);
            initRequested = false;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the current one and appends it.
        initData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from the first page and replaces the rows.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry reloads from the first page, like pull-to-refresh.
        initData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent event) {
        // For events keyed "address", reads the AddressItem stored under "data"; events with other
        // keys are ignored.
        if (event.key.equals("address")) {
            AddressItem item=(AddressItem)event.bundle.getSerializable("data");

        }
    }
}
