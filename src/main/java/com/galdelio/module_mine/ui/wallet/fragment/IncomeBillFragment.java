/*
 * Shows a paged list of 乐米 earnings records for one chosen month, with that month's total.
 * initViews sets up the list, the BillAdapter item delegate and the listeners, then calls init,
 * which may start the first load. initData moves the pager and calls loadBills, which sends a
 * PeriodReq through getFudouIncomeDetails. BillSubscriber receives the reply and calls back
 * showBills to fill the adapter. year and month come from updateMonth, using the current time or
 * the picker, and bound each request.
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
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.adapter.BillAdapter;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.model.BillItem;
import com.galdelio.module_mine.http.entries.DisburseDetailsEntry;
import com.galdelio.module_mine.http.req.PeriodReq;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收益帐单-乐米
 */
public class IncomeBillFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Set from the isInit argument; lets exactly one matching RefreshEvent reload the list, then
     * is cleared.
     */
    private boolean initialized;
    /**
     * Set from the auto argument; when true, init loads the first page immediately and clears it.
     */
    private boolean autoLoad;
    /**
     * Matched against RefreshEvent.text; if it is null, no event matches.
     */
    private String tag;

    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.date)
    TextView date;
    @BindView(R2.id.totalPrice)
    TextView totalPrice;

    /**
     * Filled by updateMonth with the year and month parts of a time string; empty until then.
     */
    private String year = "";
    private String month = "";

    private MultiTypeAdapter adapter;
    private List<BillItem> records = new ArrayList<>();
    /**
     * Holds pageNum and pageSize; initData resets or advances it before loadBills reads it.
     */
    private PagingState pager = new PagingState();

    public IncomeBillFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public IncomeBillFragment() {
    }

    /**
     * Requests the selected month at the pager's current page; BillSubscriber keeps the refresh
     * flag so the reply is applied as a replace or an append.
     */
    private void loadBills(boolean refresh) {
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            // 如果没有获得数据的时间，获取当前时间
            updateMonth(null);
        }
        // As text, the range covers day 01 at 00:00:00 through day 31 at 23:59:59 of year-month.
        String startTime = year + "-" + month + "-01 00:00:00";
        String endTime = year + "-" + month + "-31" + " 23:59:59";

        PeriodReq req = new PeriodReq();
        req.setEndTime(endTime);
        req.setPageNum(pager.pageNum + "");
        req.setPageSize(pager.pageSize + "");
        req.setStartTime(startTime);

        MineApi.getFudouIncomeDetails(req).subscribe(new BillSubscriber(IncomeBillFragment.this, DisburseDetailsTmpResp.class, refresh));
    }

    /**
     * Receives live data from BillSubscriber or cached data after an error; a null response is
     * handled as an empty page.
     */
    final void showBills(DisburseDetailsTmpResp resp, boolean refresh) {
        try {
            // Both pull indicators are stopped whichever one started the load; the null check
            // covers a reply that arrives after the views are unbound.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            showSuccess();

            List<BillItem> tmpRecords = new ArrayList<>();
            if (resp != null && resp.getData() != null && resp.getData() != null && resp.getData().getRecords() != null && resp.getData().getRecords().size() > 0) {
                // The total is taken from the reply when records are present; an empty refresh
                // page shows a zero total.
                showTotal(resp.getData().getAmount());
                for (DisburseDetailsEntry.RecordsBean b : resp.getData().getRecords()) {
                    BillItem billItem = new BillItem();
                    billItem.setValue(b.getIncrease());
                    billItem.setName(b.getEventName());
                    billItem.setTime(b.getTime());
                    tmpRecords.add(billItem);
                }
            }

            // On refresh, an empty page shows a zero total and the empty state and returns, leaving
            // old adapter items in place; otherwise the page replaces the list. Load-more pages are
            // appended, so an empty one adds nothing.
            if (refresh) {
                if (tmpRecords.size() == 0) {
                    showTotal(null);
                    showEmpty(smartRefreshLayout);
                    return;
                }
                adapter.setData(tmpRecords);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(tmpRecords);
                adapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            // Errors while filling the view are logged and not passed on.
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Adds the 乐米 unit; a null or empty amount shows 0乐米.
     */
    private void showTotal(String price) {
        if (!TextUtils.isEmpty(price)) {
            totalPrice.setText(price + "乐米");
        } else {
            totalPrice.setText("0" + "乐米");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_bill;
    }

    /**
     * Runs last in initViews, so the adapter exists before any auto load.
     */
    public void init() {
        Bundle bundle = getArguments();
        initialized = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        // Adjusts the pager before loadBills reads it: refresh goes back to the first page,
        // otherwise it advances one page.
        if (refresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        loadBills(refresh);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroyView; EventBus rejects registering the same
        // object twice.
        EventBus.getDefault().register(this);
        // Sets year, month and the date label to the current month before any load.
        updateMonth(null);

        date.setOnClickListener(dateClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state stays until showBills or the cache fallback replaces it.
        showLoading(smartRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), records);
        adapter.addItemDelegate(new BillAdapter());
        recyclerView.setAdapter(adapter);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refresh) {
        // Only the first event whose text equals tag while initialized is set triggers a reload.
        if (refresh.text.equals(tag) && initialized) {
            initData(true);
            initialized = false;
        }
    }

    /**
     * Opens a year-month picker from the date label; the chosen text is parsed into year and
     * month, and that month is loaded again as a refresh.
     */
    OnClickDoubeListener dateClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.date) {
                SheetUtils.showBirthdayOptions(getActivity(), "选择账单时间", TimeType.YEAR_MONTH,
                        new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(String content) {
                                updateMonth(content);
                                pager.resetPage();
                                loadBills(true);
                                SheetUtils.hidden();
                            }

                            @Override
                            public void itemSelect(Dialog actionSheet, int position) {

                            }
                        });
            }
        }
    };

    /**
     * Falls back to the current time when time is null or empty.
     */
    private void updateMonth(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                time = ChatTimeUtil.getCurrentTime();
            }
            // Year is characters 0 to 3 and month is characters 5 to 6, with index 4 taken as a
            // separator; text under 7 characters leaves both unchanged.
            if (!TextUtils.isEmpty(time) && time.length() >= 7) {
                year = time.substring(0, 4);
                month = time.substring(5, 7);
                date.setText(year + "年" + month + "月");
            }
        } catch (Exception e) {
            // Any error here resets year and month to fixed fallback values without updating the
            // label.
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
            year = "2021";
            month = "01";
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pulling up at the end of the list loads the next page and appends it.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        // Retry shows the loading state and reloads from the first page.
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
