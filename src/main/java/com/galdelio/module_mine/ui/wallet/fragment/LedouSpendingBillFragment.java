/*
 * Shows one month of spending records, fetched page by page from MineApi.getBeansDisburseDetails,
 * with a total label and a year-month picker. initViews builds the adapter, fills the year and
 * month with the current month, registers with EventBus and then calls init. init either loads at
 * once or waits for a RefreshEvent whose text matches the tag argument. Refresh, load-more, retry
 * and picking a month all reach loadBills, which builds a period request from the year and month
 * fields and the PagingState page; the subscriber passes the reply to showBills. The year and
 * month fields are state that showDate writes and loadBills reads.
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
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.BillAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.DisburseDetailsEntry;
import com.galdelio.module_mine.http.req.PeriodReq;
import com.galdelio.module_mine.http.resp.bean.DisburseDetailsTmpResp;
import com.galdelio.module_mine.model.BillItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LedouSpendingBillFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.date)
    TextView date;
    @BindView(R2.id.totalPrice)
    TextView totalPrice;

    private MultiTypeAdapter adapter;
    /**
     * Four-character year and two-character month, set only by showDate; loadBills formats them
     * into the request period.
     */
    private String year = "";
    private String month = "";
    /**
     * Backing list handed to the adapter in initViews.
     */
    private List<BillItem> billList = new ArrayList<>();
    private PagingState pager = new PagingState();
    /**
     * tag, autoLoad and isInit come from the arguments Bundle in init.
     */
    private String tag;
    private boolean autoLoad;
    private boolean isInit;

    public LedouSpendingBillFragment(Bundle args) {
        setArguments(args);
    }

    public LedouSpendingBillFragment() {
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        // Refresh goes back to the first page and load-more advances first, so pager.pageNum
        // already holds the wanted page when loadBills reads it.
        if (refresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        loadBills(refresh);
    }

    private void loadBills(boolean refresh) {

        // If no month has been chosen yet, the current month fills year and month before the
        // request is built.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            showDate(null);
        }
        // The period runs from day 01 to day 31 of the chosen month, as "yyyy-MM-01 00:00:00" to
        // "yyyy-MM-31 23:59:59".
        String startTime = year + "-" + month + "-01 00:00:00";
        String endTime = year + "-" + month + "-31 23:59:59";
        PeriodReq periodReq = new PeriodReq();
        periodReq.setEndTime(endTime);
        periodReq.setPageNum(pager.pageNum + "");
        periodReq.setPageSize(pager.pageSize + "");
        periodReq.setStartTime(startTime);
        // The subscriber carries the refresh flag, so showBills knows whether to replace the list
        // or append to it.
        MineApi.getBeansDisburseDetails(periodReq)
                .subscribe(new LedouBillSubscriber(this, DisburseDetailsTmpResp.class, refresh));
    }

    /**
     * Called with network data from LedouBillSubscriber and with cached data from
     * LedouCacheFallbackConsumer. Both spinners are stopped, whichever one is running. Exceptions are
     * only logged, so a failure here leaves the list unchanged.
     */
    final void showBills(DisburseDetailsTmpResp resp, boolean refresh) {
        try {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            showSuccess();
            List<BillItem> records = new ArrayList<>();
            // A null response, null data or null records all count as an empty page. The total
            // label takes the amount when at least one record arrived; an empty refresh shows zero.
            if (resp != null && resp.getData() != null
                    && resp.getData().getRecords() != null
                    && resp.getData().getRecords().size() > 0) {
                showTotal(resp.getData().getAmount());
                for (DisburseDetailsEntry.RecordsBean item : resp.getData().getRecords()) {
                    BillItem billItem = new BillItem();
                    billItem.setName(item.getEventName());
                    billItem.setValue(item.getReduce());
                    billItem.setTime(item.getTime());
                    records.add(billItem);
                }
            }
            // An empty refresh shows the empty view and a zero total. A load-more page is appended
            // even when empty, which leaves the list as it was.
            if (refresh) {
                if (records.size() == 0) {
                    showEmpty(smartRefreshLayout);
                    showTotal(null);
                } else {
                    adapter.setData(records);
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.addAll(records);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * A null or empty price shows 0; otherwise the price string is shown as given, with the unit
     * suffix appended.
     */
    private void showTotal(String price) {
        if (!TextUtils.isEmpty(price)) {
            totalPrice.setText(price + "乐米");
        } else {
            totalPrice.setText("0乐米");
        }
    }

    // Takes year and month from a "yyyy-MM..." string; falls back to the current time when empty.
    private void showDate(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                value = ChatTimeUtil.getCurrentTime();
            }
            // At least 7 characters are needed so substring(5, 7) exists. For a "yyyy-MM..."
            // value, characters 0-3 become the year and characters 5-6 the month. Shorter input
            // leaves year, month and the label unchanged.
            if (!TextUtils.isEmpty(value) && value.length() >= 7) {
                year = value.substring(0, 4);
                month = value.substring(5, 7);
                date.setText(year + "年" + month + "月");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
            // On any exception the fields fall back to a fixed year and month, but the date label
            // is not updated.
            year = "2021";
            month = "01";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expenses_bill;
    }

    /**
     * Requires arguments to have been set, as the Bundle constructor does, because the Bundle is
     * read without a null check. With "auto" true it loads once immediately; otherwise the first
     * matching RefreshEvent triggers the load.
     */
    public void init() {
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroyView, so each created view holds one
        // registration.
        EventBus.getDefault().register(this);
        showDate(null);
        date.setOnClickListener(dateClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), billList);
        adapter.addItemDelegate(new BillAdapter());
        recyclerView.setAdapter(adapter);
        // Called last because the first load uses the adapter and the bound views set up above.
        init();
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
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * Opens a year-month picker. A selection sets the new month and reloads from page one.
     */
    OnClickDoubeListener dateClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.date) {
                SheetUtils.showBirthdayOptions(getActivity(), "选择账单时间", TimeType.YEAR_MONTH, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String contact) {
                        showDate(contact);
                        // loadBills is called directly rather than through initData, so the pager
                        // has to be reset here.
                        pager.resetPage();
                        loadBills(true);
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }
                });
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refreshEvent) {
        // Only the first matching event loads, because isInit is cleared afterward.
        if (refreshEvent.text.equals(tag) && isInit) {
            initData(true);
            isInit = false;
        }
    }
}
