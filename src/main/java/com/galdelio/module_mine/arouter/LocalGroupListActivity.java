/*
 * Shows a paged, searchable list of offline activities and lets the user tick up to ten, then
 * hands the picks back to the caller. The caller passes a page name and a JSON list of earlier
 * picks, which seed selectedList; each loaded page marks matching rows as checked, and row taps
 * edit the list. initData drives every load, whether from onResume, refresh, load-more, retry or
 * search, and it either replaces or appends adapter rows. The confirm button posts the picks on
 * EventBus under a key built from the page name and closes the screen.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.EventSummary;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.adapter2.LocalPostedDelegate;
import com.galdelio.library_widget.http.entries.ActivityOfflineEntry;
import com.galdelio.library_widget.http.resp.ActivityOfflineTmpResp;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.http.entries.MerchantEntry;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.MerchantTmpResp;
import com.galdelio.module_mine.ui.group.EmptyContentConverter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.utils.Log;

import app.common.events.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_mine/selectLocalGroup")
public class LocalGroupListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.signUp)
    TextView signUp;
    @BindView(R2.id.upData)
    TextView upData;
    @BindView(R2.id.etSearch)
    ClearEditText etSearch;
    @BindView(R2.id.searchbtn)
    TextView searchbtn;
    /**
     * Filled by ARouter injection in initViews; it forms part of the EventBus key the picks are
     * posted under.
     */
    @Autowired(name = "pageName")
    String pageName;
    /**
     * JSON array of EventSummary items the caller already chose; it is null or the text "null"
     * when there are none.
     */
    @Autowired(name = "data")
    String dataJson;
    private MultiTypeAdapter adapter;
    /**
     * Current page number and size; load-more moves it forward and a failed load-more moves it
     * back.
     */
    private PagingState pageInfo = new PagingState();
    /**
     * Picks kept across pages, searches and reloads; the row tap handler caps it at 10, and it
     * goes back to the caller as JSON on confirm.
     */
    private List<EventSummary> selectedList = new ArrayList<>();
    /**
     * Held in one-element arrays so the anonymous row listener can change them; checkedCount is
     * only read in a log line, and lastCheckedIndex keeps the index of the item last removed.
     */
    final int[] checkedCount = {0};
    final int[] lastCheckedIndex = {-1};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_group_list;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void initData(boolean reset) {
        super.initData(reset);
        showLoading();
        try {
            if (reset) {
                pageInfo.resetPage();
            } else {
                pageInfo.nextPage();
            }
            LikedReq req = new LikedReq();
            req.setPageNum(pageInfo.pageNum + "");
            req.setPageSize(pageInfo.pageSize + "");
            req.setPageSize(pageInfo.pageSize + "");
            req.setActivityOfflineName(etSearch.getText().toString().trim());
            req.setPublishRange("1");
            MineApi.getOfflineAll(req)
                    .subscribe(new ISubscriber<ActivityOfflineTmpResp>(ActivityOfflineTmpResp.class) {
                        @Override
                        protected void onSuccess(ActivityOfflineTmpResp resp) {
                            ActivityOfflineEntry entry = resp.getData();
                            if (entry != null) {
                                if (null != smartRefreshLayout) {
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }
                                LocalGroupListActivity.this.showSuccess();
                                showOfflineRecords(entry, reset);
                            } else {
                                if (null != smartRefreshLayout) {
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }
                                showEmptyPlaceholder();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // Undoes the nextPage step so the next load-more asks for the same
                            // page again; a reset load starts at the first page and needs no undo.
                            if (!reset) {
                                pageInfo.pageNum--;
                            }
                            if (null != smartRefreshLayout) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                if (reset) {
                                    showEmptyPlaceholder();
                                }
                            }
                            // Clears the loading state set at the start of initData even though
                            // the load failed, so the error reaches the user only through the
                            // toast.
                            LocalGroupListActivity.this.showSuccess();
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
        } catch (Exception e) {
            // Reached if building or sending the request throws; the list falls back to the
            // placeholder when the refresh layout still exists.
            e.printStackTrace();
            if (null != smartRefreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmptyPlaceholder();
            }
            LoggerUtil.e(e.getMessage());
        }
    }

    @Override
    public void initEvents() {
        super.initEvents();
    }

    @Override
    public void initViews() {
        // ARouter injection has to come before dataJson is read, or the picks passed in would be
        // lost; the EventBus registration made here is undone in onDestroy.
        super.initViews();
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // The text "null" is treated like a missing extra, and in that case selectedList stays an
        // empty list.
        if (dataJson != null && !"null".equals(dataJson)) {
            selectedList = GsonUtils.stringToList(dataJson, EventSummary.class);
        }
        title_tv.setText("选择引流宝");
        signUp.setOnClickListener(clickListener);
        upData.setOnClickListener(clickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MultiTypeAdapter(this, null);
        LocalPostedDelegate mAdapterDelegate = new LocalPostedDelegate();
        adapter.addItemDelegate(mAdapterDelegate);
        adapter.addItemDelegate(new EmptyContentConverter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A tap toggles one row. The row's check box, read before anything changes, decides
        // whether the item is taken out of selectedList or added to it. The row model's check flag
        // and a full redraw then update what is shown.
        mAdapterDelegate.setOnClickListener(new LocalPostedDelegate.ItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, ContentItem model, int position) {
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                // Taps on rows whose layout has no check box are ignored.
                if (checkBox == null) {
                    return;
                }
                List<ContentItem> list = adapter.getDataArrayList();
                ContentItem target = (ContentItem) adapter.getDataArrayList().get(position);
                try {
                    if (checkBox.isChecked()) {
                        // Removes entries with the tapped item's id, noting the removed entry's
                        // index and counting checkedCount down.
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (list.get(position).getId().equals(selectedList.get(i).getId())) {
                                lastCheckedIndex[0] = selectedList.get(i).getIndex();
                                selectedList.remove(i);
                                checkedCount[0]--;
                            }
                        }
                        // Entries whose index is above the removed one, other than index 1, are
                        // replaced by a new EventSummary built from the same id, image, name,
                        // times, sign-up count and address.
                        for (int j = 0; j < selectedList.size(); j++) {
                            if (lastCheckedIndex[0] < selectedList.get(j).getIndex() && selectedList.get(j).getIndex() != 1) {
                                selectedList.get(j).getIndex();
                                EventSummary eventSummary = new EventSummary(selectedList.get(j).getId(), selectedList.get(j).getImgUrl(), selectedList.get(j).getName(), selectedList.get(j).getStartTime(), selectedList.get(j).getEndTime(), selectedList.get(j).getSignCountNum(), selectedList.get(j).getAddress());
                                selectedList.set(j, eventSummary);
                            }
                        }
                        target.setCheck(false);
                        adapter.notifyDataSetChanged();
                        // The confirm label shows the current count out of 10, for example 3/10
                        // after three picks.
                        upData.setText("上架到资讯(" + selectedList.size() + "/10)");
                    } else {
                        // With ten picks already held, an eleventh tap only shows a toast and
                        // changes nothing.
                        if (selectedList.size() >= 10) {
                            ToastUtils.showToastCenter("已达上限，最多可选择10个引流宝");
                            return;
                        }
                        checkedCount[0]++;
                        // The address joins province, city, area and detailed address with no
                        // separator, so parts A, B, C and D give ABCD; cover and hold times fill
                        // the summary's image, start and end fields.
                        EventSummary eventSummary = new EventSummary(list.get(position).getId(), list.get(position).getCover(), list.get(position).getName(), list.get(position).getHoldStartTime(), list.get(position).getHoldEndTime(), list.get(position).getSignUpCount(), list.get(position).getProvince() + list.get(position).getCity() + list.get(position).getArea() + list.get(position).getDetailedAddress());
                        Log.e("testbean", list.size() + "===" + checkedCount[0]);
                        selectedList.add(eventSummary);
                        target.setCheck(true);
                        adapter.notifyDataSetChanged();
                        upData.setText("上架到资讯(" + selectedList.size() + "/10)");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        setupSearchListener();
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Both buttons share this listener and are told apart by view id.
            int id = v.getId();
            if (id == R.id.signUp) {
                // Fetches the merchant record first. Without a record the user goes to VIP
                // authentication; otherwise the time left until getIndate decides the route.
                MineApi.getMerchant().subscribe(new ISubscriber<MerchantTmpResp>(MerchantTmpResp.class) {
                    @Override
                    protected void onSuccess(MerchantTmpResp resp) {
                        MerchantEntry entry = resp.getData();
                        if (entry != null) {
                            try {
                                // getIndate is compared with the current time in milliseconds, so
                                // a positive difference means it lies in the future.
                                long createTime = resp.getData().getIndate();
                                long currentTime = System.currentTimeMillis();
                                //两个时间差
                                long time = createTime - currentTime;

                                int days = 0;
                                //大于一天
                                if (time > 24 * 60 * 60 * 1000) {
                                    // Partial days round up: with 1.5 days left, the division
                                    // gives 1 and the remainder is positive, so days becomes 2.
                                    // The remainder is under one day's milliseconds, so the int
                                    // cast keeps it exact.
                                    days = (int) (time / (24 * 60 * 60 * 1000));
                                    int daysyu = (int) (time % (24 * 60 * 60 * 1000));
                                    if (daysyu > 0) {
                                        days = days + 1;
                                    }
                                    //小于1天大于0小时，创建+1
                                } else if (time < 24 * 60 * 60 * 1000 && time >= 0) {
                                    days = 1;
                                }
                                // A time already past leaves days at 0 and sends the user to VIP
                                // authentication instead of the create page.
                                if (days <= 0) {
                                    ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached when days is positive, or when reading the merchant data
                            // threw and the date check was skipped.
                            ARouter.getInstance().build("/module_home/CreateLocalGroup").navigation();
                        } else {
                            ARouter.getInstance().build("/module_home/homeVipAuthenticate").navigation();
                        }
                    }


                    @Override
                    protected void onError(com.galdelio.library_network.exception.ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

            } else if (id == R.id.upData) {      //多选资讯
                // The key is "select" followed by pageName, so pageName "home" gives "selecthome";
                // the value is selectedList as JSON, and the screen closes right after posting.
                EventBus.getDefault().post(new EventMessage("select" + pageName, GsonUtils.objectToString(selectedList)));
                finish();
            }

        }
    };

    private void setupSearchListener() {
        searchbtn.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A search restarts from the first page using the current box text.
                initData(true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes to the foreground, including on
        // return from a page opened here.
        initData(true);
    }

    /**
     * Turns one page of records into list rows. Only records with status "1" or "2" become rows,
     * so a page can yield fewer rows than its page size, or none at all.
     */
    private void showOfflineRecords(ActivityOfflineEntry entry, final boolean reset) {
        List<ContentItem> list = new ArrayList<ContentItem>();
        if (entry.getRecords() != null && entry.getRecords().size() > 0) {
            for (ActivityOfflineEntry.RecordsBean infoBean : entry.getRecords()) {
                if ("1".equals(infoBean.getStatus()) || "2".equals(infoBean.getStatus())) {
                    ContentItem item = new ContentItem();
                    // View type 30 marks a record row; 0 marks the placeholder row, both here and
                    // in showEmptyPlaceholder.
                    item.setViewType(30);
                    item.setArea(infoBean.getArea());
                    item.setAttendPercent(infoBean.getAttendPercent());
                    item.setCity(infoBean.getCity());
                    item.setCover(infoBean.getCoverUrl());
                    item.setCreateTime(infoBean.getCreateTime());
                    item.setCreateUser(infoBean.getCreateUser());
                    item.setDetailContent(infoBean.getDetailContent());
                    item.setDetailedAddress(infoBean.getDetailedAddress());
                    item.setHoldEndTime(infoBean.getHoldEndTime() + "");
                    item.setHoldStartTime(infoBean.getHoldStartTime() + "");
                    item.setId(infoBean.getId());
                    item.setIsDel(infoBean.getIsDel());
                    item.setName(infoBean.getName());
                    item.setPhoneNum(infoBean.getPhoneNum());
                    item.setProvince(infoBean.getProvince());
                    //适用发布范围
                    item.setPublishRange(infoBean.getPublishRange());
                    //已签到数
                    item.setSignInNumber(infoBean.getSignInNumber());
                    item.setSignUpCount(infoBean.getSignUpNumber());
                    //报名结束时间
                    item.setEndTime(infoBean.getSignUpEndTime());
                    //报名开始时间
                    item.setStartTime(infoBean.getSignUpStartTime());

                    item.setPromotionType(infoBean.getPromotionType());
                    item.setShareCommission(infoBean.getShareCommission());
                    item.setShow(true);
                    list.add(item);
                    // Rows already in selectedList are shown checked, so picks survive paging,
                    // searches and reloads.
                    if (selectedList.size() > 0) {
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (selectedList.get(i).getId().equals(infoBean.getId())) {
                                item.setCheck(true);
                            }
                        }
                    }
                }
            }
            // A reset page with no kept rows shows the placeholder, while a later page with no
            // kept rows appends nothing.
            if (reset) {
                if (list.size() == 0) {
                    ContentItem item = new ContentItem();
                    item.setViewType(0);
                    item.setTitle("暂无内容~");
                    list.add(item);
                }
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty or missing record list shows the placeholder only on a reset load; on
            // load-more the current rows stay.
            if (reset) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmptyPlaceholder();
            }
        }
    }

    /**
     * Replaces every row with one placeholder row and drops any loaded records.
     */
    private void showEmptyPlaceholder() {
        List<ContentItem> list = new ArrayList<ContentItem>();
        ContentItem item = new ContentItem();
        item.setViewType(0);
        item.setTitle("暂无内容~");
        list.add(item);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        initData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
