/*
 * Shows one month of records from the disburse-details API in a pull-to-refresh list, a page at a
 * time. initViews builds the list and the month picker, then calls init, which reads the arguments
 * and may start the first load. initData sets the page and calls loadRecords, which sends the
 * year, month and paging fields and passes the reply to a RecordsSubscriber. That subscriber calls
 * showRecords, or on error goes through CacheFallbackConsumer to a cached reply. The year, month,
 * pagingState and adapter fields are shared by all these steps.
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

/**
 * 乐米支出
 */
public class BeanSpendingFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    /**
     * Compared with RefreshEvent.text in onGetMessage to decide whether an event is meant for this
     * fragment.
     */
    private String tag;
    /**
     * Read from the "isInit" argument; while true, one matching RefreshEvent triggers a reload,
     * and then it is cleared so later events are ignored.
     */
    private boolean initFlag;
    /**
     * Read from the "auto" argument; when true, init loads the first page at once instead of
     * waiting for a RefreshEvent.
     */
    private boolean autoLoad;


    /**
     * Both stay empty until setYearMonth parses a time string; loadRecords calls setYearMonth
     * again if either is still empty.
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
     * Holds the page number and page size that loadRecords sends with each request; refreshes
     * reset it and load-more advances it.
     */
    private PagingState pagingState = new PagingState();


    /**
     * Stores the bundle as the fragment arguments so that init can read "isInit", "auto" and
     * "tag".
     */
    public BeanSpendingFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public BeanSpendingFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bean_spending;
    }



    /**
     * Must run after initViews has created the adapter, because an automatic load can reach
     * showRecords, which writes to the adapter.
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
     * The same isRefresh flag goes on to loadRecords and then to showRecords, so a refresh
     * replaces the list and a load-more appends to it.
     */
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

    /**
     * The order matters: setYearMonth fills year and month before any load, and the adapter exists
     * before init can trigger the first request.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        setYearMonth(null);
        date.setOnClickListener(dateClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<BillItem>(getActivity(), records);
        adapter.addItemDelegate(new MrBeanAdapter(false));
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
                        pagingState.resetPage();
                        loadRecords(true);
                        SheetUtils.hidden();
                    }
                });
            }
        }
    };


    /**
     * Unregisters from the EventBus, pairing with the register call in initViews so that a
     * recreated view does not register twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. When the event text equals tag and initFlag is still set, it loads
     * the first page once.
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
     * Package-private so RecordsSubscriber and CacheFallbackConsumer can call it. It stops both
     * the refresh and load-more indicators and maps each record's time, reduce and event name into
     * a BillItem. A refresh with no items shows the empty state and leaves the adapter's data as
     * it was; a load-more appends, even when the batch is empty. Exceptions are only logged.
     */
    void showRecords(DisburseDetailsTmpResp response, boolean refresh) {
        try {

            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            showSuccess();

            List<BillItem> tempRecords = new ArrayList<>();
            if (response  != null&&  response.getData()!=null&&response.getData().getRecords() != null
                    && response.getData().getRecords().size() > 0) {
                for (DisburseDetailsEntry.RecordsBean billItem : response.getData().getRecords()) {
                    BillItem item = new BillItem();
                    item.setTime(billItem.getTime());
                    item.setValue(billItem.getReduce());
                    item.setName(billItem.getEventName());
                    tempRecords.add(item);
                }

            }

            if (refresh) {
                if (tempRecords.size() == 0) {
                    showEmpty(smartRefreshLayout);
                } else {
                    adapter.setData(tempRecords);
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.addAll(tempRecords);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Takes year from characters 0–3 and month from characters 5–6, so text starting "yyyy-MM"
     * sets year to "yyyy" and month to "MM" and the label to "yyyy年MM月". Text shorter than 7
     * characters leaves both fields unchanged.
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
     * Builds a range from day 01 at 00:00:00 to day 31 at 23:59:59 of the chosen month, as plain
     * strings. It sends the page number and page size as text and passes the refresh flag on
     * through RecordsSubscriber.
     */
    private void loadRecords(boolean refresh) {
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            setYearMonth(null);
        }
        String start = year + "-" + month + "-" + "01 00:00:00";
        String end = year + "-" + month + "-" + "31 23:59:59";
        PeriodReq periodReq = new PeriodReq();
        periodReq.setEndTime(end);
        periodReq.setStartTime(start);
        periodReq.setPageNum(pagingState.pageNum + "");
        periodReq.setPageSize(pagingState.pageSize + "");

        MineApi.getFudouDisburseDetails(periodReq).subscribe(new RecordsSubscriber(this,DisburseDetailsTmpResp.class,refresh));

    }

    /**
     * Shows the loading view over the list again and reloads from the first page.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

}
