/*
 * Shows purchase records from the beans-exchange API for one selected year and month, together
 * with a total of their values. initViews builds the list and the month picker, then init reads
 * the arguments and may start the first load. initData moves pagingState, but loadRecords sends
 * only the month range, so each reply replaces the whole list. The reply goes to showRecords,
 * which refills records and the adapter and then recomputes totalPrice. On a network error, the
 * last cached reply for the response class is shown instead, or the empty state if there is none.
 */
package com.galdelio.module_mine.ui.wallet.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ChatTimeUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.BillAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.ExchangeDetailsEntry;
import com.galdelio.module_mine.http.req.PeriodReq;
import com.galdelio.module_mine.http.resp.bean.ExchangeDetailsTmpResp;
import com.galdelio.module_mine.model.BillItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买记录
 */
public class BuyRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    /**
     * Compared with RefreshEvent.text in onGetMessage to decide whether an event is meant for this
     * fragment.
     */
    private String tag;
    /**
     * Read from "isInit"; allows one event-triggered reload, and is cleared after it.
     */
    private boolean initFlag;
    private boolean autoLoad;

    /**
     * Empty until setYearMonth parses a time; loadRecords fills them in if they are still empty.
     */
    private String year = "";
    private String month = "";


    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.date)
    TextView date;
    private MultiTypeAdapter adapter;
    private List<BillItem> records = new ArrayList<>();

    /**
     * Reset or advanced by initData; loadRecords does not put its values into the request.
     */
    private PagingState pagingState = new PagingState();

    @BindView(R2.id.totalPrice)
    TextView totalPrice;

    public BuyRecordFragment() {
    }

    /**
     * Stores the bundle as the fragment arguments, which init reads for "isInit", "auto" and
     * "tag".
     */
    public BuyRecordFragment(Bundle bundle) {
        setArguments(bundle);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_record;
    }



    /**
     * Must run after the adapter exists, because an automatic load ends in showRecords, which uses
     * the adapter.
     */
    public void init() {
        Bundle bundle = getArguments();
        initFlag = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");

        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }


    }

    /**
     * After moving pagingState it always calls loadRecords, which requests the same month range
     * whether this is a refresh or a load-more.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        if (isRefresh) {
            pagingState.resetPage();
        } else {
            pagingState.nextPage();
        }
        loadRecords();


    }

    /**
     * setYearMonth runs before init so the first request already has a year and month, and the
     * adapter is built over the shared records list.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        setYearMonth(null);
        date.setOnClickListener(dateClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        setLoadMore(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<BillItem>(getActivity(), records);
        adapter.addItemDelegate(new BillAdapter());
        recyclerView.setAdapter(adapter);

        init();
    }


    /**
     * 时间回调
     */
    OnClickDoubeListener dateClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.date) {
                SheetUtils.showBirthdayOptions(getActivity(), "选择账单时间", TimeType.YEAR_MONTH, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int positon) {

                    }

                    @Override
                    public void itemSelect(String itemValue) {
                        setYearMonth(itemValue);
                        loadRecords();
                        SheetUtils.hidden();
                    }
                });
            }
        }
    };


    /**
     * Unregisters from the EventBus, pairing with the register call in initViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; reloads once for the first event whose text equals tag while
     * initFlag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent message) {
        if (message.text.equals(tag) && initFlag) {
            initData(true);
            initFlag = false;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }


    /**
     * Maps each entry's create time, beans and shop name into a BillItem. Exceptions thrown while
     * updating the list or the total are logged and not rethrown.
     */
    private void showRecords(ExchangeDetailsTmpResp response) {
        try {

            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            // records and the adapter are refilled when items arrive. A null or empty response
            // shows the empty state and clears the old list.
            if (response != null && response.getData() != null
                    && response.getData().size() > 0) {
                showSuccess();
                List<BillItem> tempRecords = new ArrayList<>();
                for (ExchangeDetailsEntry billItem : response.getData()) {
                    BillItem item = new BillItem();
                    item.setTime(billItem.getCreateTime());
                    item.setValue(billItem.getBeans());
                    item.setName(billItem.getShopsName());
                    tempRecords.add(item);
                }
                records.clear();
                records.addAll(tempRecords);
                adapter.setData(records);
                adapter.notifyDataSetChanged();
            } else {
                records.clear();
                adapter.notifyDataSetChanged();
                showEmpty(smartRefreshLayout);
            }
            // Runs on both branches, so after an empty response the total shows 0.
            updateTotalPrice(records);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Adds up the whole-number part of each item value, so "12.7" and "3" give 12 + 3 = 15, shown
     * as "15乐米". Empty values are skipped, and text that does not parse counts as 0.
     */
    private void updateTotalPrice(List<BillItem> records) {
        int beansCount = 0;
        if (records != null) {
            for (int i = 0; i < records.size(); i++) {
                if (!TextUtils.isEmpty(records.get(i).getValue())) {
                    int curBean = 0;
                    try {
                        Double tempBeans = Double.valueOf(records.get(i).getValue());
                        curBean = tempBeans.intValue();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    beansCount += curBean;
                }
            }
        }
        totalPrice.setText(beansCount + "乐米");

    }

    /**
     * Takes year from characters 0–3 and month from characters 5–6 of text starting "yyyy-MM", and
     * labels the picker "yyyy年MM月". Text shorter than 7 characters leaves both fields unchanged.
     */
    private void setYearMonth(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                time = ChatTimeUtil.getCurrentTime();
            }
            if (TextUtils.isEmpty(time) || time.length() < (7)) {
                return;
            }
            year = time.substring(0, 4);
            month = time.substring(5, 7);
            date.setText(year + "年" + month + "月");
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
            year = "2021";
            month = "01";
        }
    }


    /**
     * Sends only a start and end time, from day 01 at 00:00:00 to day 31 at 23:59:59 of the chosen
     * month.
     */
    private void loadRecords() {
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            setYearMonth(null);
        }
        String start = year + "-" + month + "-" + "01 00:00:00";
        String end = year + "-" + month + "-" + "31 23:59:59";
        PeriodReq periodReq = new PeriodReq();
        periodReq.setEndTime(end);
        periodReq.setStartTime(start);

        MineApi.getBeansExchangeDetails(periodReq).subscribe(new ISubscriber<ExchangeDetailsTmpResp>(ExchangeDetailsTmpResp.class) {
            @Override
            protected void onSuccess(ExchangeDetailsTmpResp response) {
                showRecords(response);
            }

            // Logs the error, then reads the cached reply stored under the response class name. If
            // a cached reply exists it is shown through showRecords; otherwise the indicators are
            // stopped and the empty state is shown.
            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                RxCacheNetWork.getInstance().get(ExchangeDetailsTmpResp.class.getName(),false,ExchangeDetailsTmpResp.class)
                        .subscribe(new Consumer<CacheResponse<ExchangeDetailsTmpResp>>() {
                            @Override
                            public void accept(CacheResponse<ExchangeDetailsTmpResp> response) throws Exception {

                                if (response != null) {
                                    ExchangeDetailsTmpResp tmpResp = response.getData();
                                    showRecords(tmpResp);
                                } else {
                                    //无缓存时显示空状态
                                    try {
                                        if (smartRefreshLayout != null) {
                                            smartRefreshLayout.finishRefresh();
                                            smartRefreshLayout.finishLoadMore();
                                            showEmpty(smartRefreshLayout);
                                        }
                                    } catch (Exception eo) {
                                        eo.printStackTrace();
                                        LoggerUtil.i(e.getDisplayMessage());
                                    }
                                }
                            }
                        });
            }
        });


    }


    /**
     * Shows the loading view over the list and reloads the month.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

}
