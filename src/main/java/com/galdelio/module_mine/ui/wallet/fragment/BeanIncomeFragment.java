/*
 * Shows the bean income records for one chosen month as a paged, pull-to-refresh list. The month
 * is kept as year and month strings set by applyDate, either from the current time at start or
 * from the picker behind the date label. initData moves pagingState to the first or next page and
 * calls loadRecords, which builds a PeriodReq and subscribes a RecordSubscriber. That subscriber,
 * or a CacheConsumer after a failed request, calls back into showRecords to fill the adapter and
 * end the refresh. Loads also start from the arguments in init, the retry button, or a matching
 * RefreshEvent.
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
import com.galdelio.module_mine.adapter.MrBeanAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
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

import com.galdelio.module_mine.event.RefreshEvent;

public class BeanIncomeFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.date)
    TextView date;
    private MultiTypeAdapter adapter;
    /**
     * Four-digit year and two-digit month as text. They stay empty until applyDate runs, and
     * loadRecords fills them from the current time if they are still empty.
     */
    private String year = "";
    private String month = "";
    private List<BillItem> items = new ArrayList<>();
    /**
     * Holds the page number and size sent with every request. initData advances or resets it, and
     * choosing a month resets it.
     */
    private PagingState pagingState = new PagingState();
    /**
     * Allows one load from a matching RefreshEvent and is cleared after that load.
     */
    private boolean initFlag;
    private boolean autoLoad;
    private String tag;

    public BeanIncomeFragment(Bundle args) {
        setArguments(args);
    }

    public BeanIncomeFragment() {
    }

    /**
     * Package-private so that RecordSubscriber and CacheConsumer can pass results back. A null
     * response or an empty record list counts as no data: on refresh that shows the empty state,
     * and on load-more nothing is appended.
     */
    final void showRecords(DisburseDetailsTmpResp resp, boolean isRefresh) {
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            showSuccess();

            List<BillItem> data = new ArrayList<>();
            if (resp != null && resp.getData() != null && resp.getData() != null && resp.getData().getRecords() != null && resp.getData().getRecords().size() > 0) {

                // Each record becomes a BillItem: increase goes to value, eventName to name, and
                // time and order number are copied across.
                for (DisburseDetailsEntry.RecordsBean record : resp.getData().getRecords()) {
                    BillItem bi = new BillItem();
                    bi.setValue(record.getIncrease());
                    bi.setName(record.getEventName());
                    bi.setTime(record.getTime());
                    bi.setOrderNumber(record.getOrderNumber());
                    data.add(bi);
                }
            }


            if (isRefresh) {
                if (data.size() == 0) {
                    showEmpty(smartRefreshLayout);
                } else {
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.addAll(data);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Takes the year from characters 0 to 3 and the month from characters 5 to 6, so the text must
     * start in the form yyyy-MM. Text shorter than seven characters leaves year, month and label
     * unchanged.
     */
    private void applyDate(String strDate) {
        try {
            if (TextUtils.isEmpty(strDate)) {
                strDate = ChatTimeUtil.getCurrentTime();
            }
            if (!TextUtils.isEmpty(strDate) && strDate.length() >= 7) {
                year = strDate.substring(0, 4);
                month = strDate.substring(5, 7);
                date.setText(year + "年" + month + "月");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If parsing throws, year and month fall back to fixed values without updating the
            // label.
            LoggerUtil.e(e.getMessage());
            year = "2021";
            month = "01";
        }

    }

    private void loadRecords(boolean isRefresh) {
        // Guards against a load before applyDate has set the month.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            applyDate(null);
        }
        // For year Y and month M, the range runs from Y-M-01 00:00:00 to Y-M-31 23:59:59.
        String startTime = year + "-" + month + "-01 00:00:00";
        String endTime = year + "-" + month + "-31 23:59:59";
        PeriodReq periodReq = new PeriodReq();
        periodReq.setEndTime(endTime);
        periodReq.setStartTime(startTime);
        periodReq.setPageNum(pagingState.pageNum + "");
        periodReq.setPageSize(pagingState.pageSize + "");
        // Each request gets its own RecordSubscriber carrying isRefresh, so the reply is shown
        // either as a replacement or as an append.
        MineApi.getFudouIncomeDetails(periodReq).subscribe(new RecordSubscriber(this, DisburseDetailsTmpResp.class, isRefresh));

    }

    /**
     * Choosing a month resets pagingState to the first page and calls loadRecords directly rather
     * than initData.
     */
    OnClickDoubeListener dateClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.date) {
                SheetUtils.showBirthdayOptions(getActivity(), "选择账单时间", TimeType.YEAR_MONTH, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String item) {
                        // The picked text goes through applyDate, so it must have the same yyyy-MM
                        // start. The new month is then loaded from the first page as a refresh.
                        applyDate(item);
                        pagingState.resetPage();
                        loadRecords(true);
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int index) {

                    }
                });
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bean_income;
    }

    public void init() {
        Bundle bd = getArguments();
        // Reads isInit, auto and tag from the arguments. It runs from initViews once the adapter
        // and date are ready, so an auto load can use them.
        initFlag = bd.getBoolean("isInit");
        autoLoad = bd.getBoolean("auto");
        tag = bd.getString("tag");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        if (isRefresh) {
            pagingState.resetPage();
        } else {
            pagingState.nextPage();
        }
        loadRecords(isRefresh);
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        applyDate(null);
        date.setOnClickListener(dateClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state shows from the start until the first showRecords or the cache fallback
        // replaces it.
        showLoading(smartRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        adapter.addItemDelegate(new MrBeanAdapter(true));
        recyclerView.setAdapter(adapter);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in onDestroyView, pairing with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        if (event.text.equals(tag) && initFlag) {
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

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows loading again before the retry, since initData does not do so itself.
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
