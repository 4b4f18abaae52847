/*
 * Shows one month of expense bills as a paged list with a month total. Pages come from MineApi,
 * and a cached response is used when the request fails. initViews sets the month, builds the
 * adapter and then calls init, which reads the arguments and may start the first refresh.
 * Pull-to-refresh, load-more, retry, a matching RefreshEvent and the month picker all lead to
 * loadBills. loadBills builds a period request from the shared year and month fields and the
 * paging state. Each response, live or cached, goes through onBillsLoaded, which replaces the rows
 * on a refresh and appends them otherwise.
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
import com.galdelio.module_mine.adapter.BillItemDelegate;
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

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支出账单
 */
public class ExpensesBillFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.date)
    TextView date;
    @BindView(R2.id.totalPrice)
    TextView totalPrice;

    /**
     * Created in initViews over the bills list. It must exist before init or any load runs,
     * because onBillsLoaded calls setData, addAll and notifyDataSetChanged on it.
     */
    private MultiTypeAdapter adapter;
    /**
     * tag names the RefreshEvent this fragment answers. initRequested allows one refresh from such
     * an event, and autoLoad allows one refresh during setup; each is cleared after use.
     */
    private String tag;
    private boolean autoLoad, initRequested;

    /**
     * Year and month text cut from a time string by setMonth. Both are empty until initViews runs,
     * and loadBills calls setMonth(null) to fill them if either is still empty.
     */
    private String year = "", month = "";
    /**
     * Seeds the adapter at construction. onBillsLoaded uses a local list of the same name, so new
     * rows reach the adapter through setData and addAll rather than through this field.
     */
    private List<BillItem> bills = new ArrayList<>();
    /**
     * Page number and size sent with each request. initData resets it on a refresh and advances it
     * on load-more, and the month picker resets it directly.
     */
    private PagingState pageParams = new PagingState();

    /**
     * Stores the bundle as the fragment arguments; init later reads the keys isInit, auto and tag
     * from it.
     */
    public ExpensesBillFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public ExpensesBillFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expenses_bill;
    }

    /**
     * Expects arguments to have been set, for example through the Bundle constructor. It must run
     * after the adapter exists, because an auto start calls initData(true) at once.
     */
    public void init() {
        Bundle bundle = getArguments();
        initRequested = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");

        // auto triggers one immediate refresh; clearing the flag keeps a later call to init from
        // repeating it.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(final boolean isRefresh) {
        super.initData(isRefresh);
        if (isRefresh) {
            pageParams.resetPage();
        } else {
            pageParams.nextPage();
        }
        loadBills(isRefresh);
    }

    private void loadBills(final boolean isRefresh) {
        // If the month was never set, the current time is used so the period strings below are not
        // built from empty text.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            setMonth(null);
        }
        // The period is text from day 01 to day 31 of the chosen month: year YYYY and month MM
        // give YYYY-MM-01 00:00:00 to YYYY-MM-31 23:59:59.
        String startTime = year + "-" + month + "-01 00:00:00";
        String endTime = year + "-" + month + "-31 23:59:59";

        PeriodReq req = new PeriodReq();
        req.setEndTime(endTime);
        req.setStartTime(startTime);
        // Paging values are sent as strings, made by appending an empty string to the numbers.
        req.setPageNum(pageParams.pageNum + "");
        req.setPageSize(pageParams.pageSize + "");

        MineApi.getBalanceDisburseDetails(req)
                .subscribe(new ISubscriber<DisburseDetailsTmpResp>(DisburseDetailsTmpResp.class) {
                    @Override
                    protected void onSuccess(DisburseDetailsTmpResp response) {
                        onBillsLoaded(response, isRefresh);
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        // On failure, the last cached DisburseDetailsTmpResp is looked up under
                        // its class name and rendered instead.
                        RxCacheNetWork.getInstance().get(DisburseDetailsTmpResp.class.getName(), false, DisburseDetailsTmpResp.class).subscribe(new Consumer<CacheResponse<DisburseDetailsTmpResp>>() {
                            @Override
                            public void accept(CacheResponse<DisburseDetailsTmpResp> cacheResponse) throws Exception {
                                // A cached entry may still carry null data; onBillsLoaded treats a
                                // null response as a page with no records.
                                if (cacheResponse != null) {
                                    DisburseDetailsTmpResp response = cacheResponse.getData();
                                    onBillsLoaded(response, isRefresh);
                                } else {
                                    // With no cache either, both spinners are stopped, because the
                                    // failed request may have been a refresh or a load-more, and
                                    // then the empty state is shown.
                                    try {
                                        if (smartRefreshLayout != null) {
                                            smartRefreshLayout.finishRefresh();
                                            smartRefreshLayout.finishLoadMore();
                                        }
                                        showEmpty(smartRefreshLayout);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        LoggerUtil.i(exception.getDisplayMessage());
                                    }
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Renders one page. It stops both spinners, shows content, then maps each record to a
     * BillItem: value from reduce, name from eventName, time from time. On a refresh, an empty
     * page shows the empty state and a non-empty one replaces the rows. On load-more, the page is
     * appended even when empty. Exceptions are logged and not rethrown.
     */
    void onBillsLoaded(DisburseDetailsTmpResp response, boolean isRefresh) {
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            showSuccess();
            // This local list hides the field of the same name and holds only this page's rows.
            List<BillItem> bills = new ArrayList<>();
            if (response != null && response.getData() != null &&
                    response.getData() != null
                    && response.getData().getRecords() != null &&
                    response.getData().getRecords().size() > 0) {
                // The total is updated when the page has records, and reset on a refresh that has
                // none.
                showTotalPrice(response.getData().getAmount());
                for (DisburseDetailsEntry.RecordsBean record : response.getData().getRecords()) {
                    BillItem b = new BillItem();
                    b.setValue(record.getReduce());
                    b.setName(record.getEventName());
                    b.setTime(record.getTime());
                    bills.add(b);
                }

            } else if (isRefresh) {
                showTotalPrice(null);
            }
            if (isRefresh) {
                if (bills.size() == 0) {
                    showEmpty(smartRefreshLayout);
                } else {
                    adapter.setData(bills);
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.addAll(bills);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Appends the currency sign: a null or empty amount shows 0 元, and 12.50 shows 12.50元.
     */
    private void showTotalPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            totalPrice.setText(price + "元");
        } else {
            totalPrice.setText("0 元");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        setMonth(null);

        date.setOnClickListener(monthClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<>(getActivity(), bills);
        adapter.addItemDelegate(new BillItemDelegate());
        recyclerView.setAdapter(adapter);

        init();
    }

    /**
     * Reads a time whose first seven characters have the form YYYY-MM: characters 0 to 3 become
     * year, characters 5 and 6 become month, and the label reads YYYY年MM月. A null or empty
     * argument means the current time from ChatTimeUtil. A string shorter than seven characters
     * leaves the fields and label unchanged.
     */
    private void setMonth(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                time = ChatTimeUtil.getCurrentTime();
            }
            if (!TextUtils.isEmpty(time) && time.length() >= 7) {
                year = time.substring(0, 4);
                month = time.substring(5, 7);
                date.setText(year + "年" + month + "月");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
            year = "2021";
            month = "01";
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initViews. EventBus refuses to register the same
        // subscriber twice, so a recreated view can only register again after this.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. An event whose text equals tag refreshes only while
     * initRequested is true, so this happens at most once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        if (event.text.equals(tag) && initRequested) {
            initData(true);
            initRequested = false;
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

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows the loading state again before the first page is fetched anew.
        showLoading(smartRefreshLayout);
        initData(true);
    }

    /**
     * Opens a year-month picker on the date label. Picking a value sets the month, resets paging,
     * reloads page one through loadBills directly and hides the sheet.
     */
    OnClickDoubeListener monthClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.date) {
                SheetUtils.showBirthdayOptions(getActivity(), "选择账单时间", TimeType.YEAR_MONTH, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String item) {
                        setMonth(item);
                        pageParams.resetPage();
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
}
