/*
 * Shows a paged list of balance income records for one chosen month, with that month's total.
 * initViews sets up the list and listeners and then calls init, which may start the first load.
 * initData moves the pager and calls loadBills, which builds a PeriodReq and hands the reply to
 * BalanceSubscriber. BalanceSubscriber calls back showBills to fill the adapter. year and month
 * come from updateMonth, using either the current time or the date picker, and bound every
 * request.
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
import com.galdelio.module_mine.adapter.BillItemDelegate;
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
 * 收入帐单-余额
 */
public class IncomeBillBalanceFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Set from the isInit argument; while true, the first RefreshEvent whose text equals tag
     * reloads the list, and then it is cleared so later events are ignored.
     */
    private boolean initialized;
    /**
     * Set from the auto argument; when true, init loads the first page at once and then clears it.
     */
    private boolean autoLoad;
    /**
     * Compared with RefreshEvent.text; a null tag never matches.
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
     * Four-character year and two-character month cut from a time string by updateMonth; empty
     * until the first call.
     */
    private String year = "";
    private String month = "";

    private MultiTypeAdapter adapter;
    private List<BillItem> records = new ArrayList<>();
    /**
     * Holds pageNum and pageSize for requests; initData resets or advances it before each
     * loadBills reads it.
     */
    private PagingState pager = new PagingState();

    public IncomeBillBalanceFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public IncomeBillBalanceFragment() {
    }

    /**
     * Builds a request for the whole selected month at the pager's current page; the refresh flag
     * travels inside BalanceSubscriber so showBills knows whether to replace or append.
     */
    private void loadBills(boolean refresh) {
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            // 如果没有获得数据的时间，获取当前时间
            updateMonth(null);
        }
        // As text, the range runs from day 01 at 00:00:00 to day 31 at 23:59:59 of year-month.
        String startTime = year + "-" + month + "-01 00:00:00";
        String endTime = year + "-" + month + "-31" + " 23:59:59";

        PeriodReq req = new PeriodReq();
        req.setEndTime(endTime);
        req.setStartTime(startTime);
        req.setPageNum(pager.pageNum + "");
        req.setPageSize(pager.pageSize + "");

        MineApi.getBalanceIncomeDetails(req).subscribe(new BalanceSubscriber(IncomeBillBalanceFragment.this, DisburseDetailsTmpResp.class, refresh));
    }

    /**
     * Called by BalanceSubscriber with live data on success or with cached data after an error, so
     * the response may be null.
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
            // The total is updated when the page has records; an empty first page on refresh
            // shows 0 元, and an empty load-more page leaves the last shown total in place.
            if (resp != null && resp.getData() != null && resp.getData().getRecords() != null && resp.getData().getRecords().size() > 0) {
                showTotal(resp.getData().getAmount());
                for (DisburseDetailsEntry.RecordsBean bill : resp.getData().getRecords()) {
                    BillItem billItem = new BillItem();
                    billItem.setTime(bill.getTime());
                    billItem.setValue(bill.getIncrease());
                    billItem.setName(bill.getEventName());
                    tmpRecords.add(billItem);
                }

            }

            // A refresh replaces the list, but an empty first page shows the empty state and
            // returns with the adapter's old items untouched; a load-more appends, so an empty
            // page adds nothing.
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
            // A failure while filling the view is logged and dropped, not passed on.
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Appends the 元 unit; a null or empty amount shows 0 元.
     */
    private void showTotal(String price) {
        if (!TextUtils.isEmpty(price)) {
            totalPrice.setText(price + "元");
        } else {
            totalPrice.setText("0 元");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expenses_bill;
    }


    /**
     * Reads the fragment arguments; it runs at the end of initViews so the adapter and listeners
     * exist before any auto load.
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
        // The pager is changed before loadBills reads it: true starts again from the first page,
        // false moves to the next one.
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
        // Must stay paired with the unregister in onDestroyView, because EventBus refuses a second
        // registration of the same object.
        EventBus.getDefault().register(this);
        // Fills year, month and the date label with the current month before anything can load.
        updateMonth(null);

        date.setOnClickListener(dateClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state stays until showBills or the cache fallback replaces it.
        showLoading(smartRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), records);
        adapter.addItemDelegate(new BillItemDelegate());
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
        // Reloads only on the first event whose text equals tag while initialized is set.
        if (refresh.text.equals(tag) && initialized) {
            initData(true);
            initialized = false;
        }
    }

    /**
     * Opens a year-month picker from the date label; the chosen text becomes the new year and
     * month, and that month's list is requested again as a refresh.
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
     * Uses the current time when time is null or empty.
     */
    private void updateMonth(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                time = ChatTimeUtil.getCurrentTime();
            }
            // Characters 0 to 3 become the year and 5 to 6 the month, skipping index 4 as a
            // separator; a string shorter than 7 characters leaves year and month as they were.
            if (!TextUtils.isEmpty(time) && time.length() >= 7) {
                year = time.substring(0, 4);
                month = time.substring(5, 7);
                date.setText(year + "年" + month + "月");
            }
        } catch (Exception e) {
            // On any parse or view error the fields fall back to a fixed year and month, and the
            // label is not updated.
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
        // Retry restarts from the first page and shows the loading state again.
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
