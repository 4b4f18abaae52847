/*
 * Shows the commission bills for one selected month, plus a current rebate figure and a summed
 * total for the list. initViews sets the month to the current one, builds the adapter over
 * rebateList and calls initData. initData requests the statistics figure into withdraw and then
 * calls loadRebateData, which asks for the bill list for the month held in year and month. When
 * that request fails, a cached response is shown instead. showRebateList turns the response into
 * BillItems, refills the shared list and recomputes the total. Pull-to-refresh reruns both
 * requests, while picking a month from the date view reloads only the list.
 */
package com.galdelio.module_mine.ui.wallet;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ChatTimeUtil;
import com.galdelio.library_base.utils.MoneyTrans;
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
import com.galdelio.module_mine.adapter.CommissionItemDelegate;
import com.galdelio.module_mine.adapter.EmptyItemDelegate;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.entries.RebateBileListEntry;
import com.galdelio.module_mine.http.req.PeriodReq;
import com.galdelio.module_mine.http.resp.bean.NowRebateTmpResp;
import com.galdelio.module_mine.http.resp.bean.RebateBileListTmpResp;
import com.galdelio.module_mine.model.BillItem;
import com.lljjcoder.widget.RecycleViewDividerForList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyCommissionActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.date)
    TextView date;
    @BindView(R2.id.withdraw)
    TextView withdraw;
    @BindView(R2.id.totalPrice)
    TextView totalPrice;
    private MultiTypeAdapter adapter;
    /**
     * Zero-padded year and month strings cut out of a time string by setSelectedMonth;
     * loadRebateData reads them to build the request period.
     */
    private String year  = "";
    private String month  = "";
    /**
     * The list instance the adapter renders; showRebateList clears and refills it in place instead
     * of replacing it, so the adapter and this field keep sharing the same list.
     */
    private List<BillItem> rebateList = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_commission;
    }


    @Override
    public void initViews() {
        super.initViews();
        date.setOnClickListener(dateClickListener);
        title_tv.setText("我的佣金");

        // Must run before initData so that year and month are filled when loadRebateData builds
        // the period.
        setSelectedMonth(null);
        showLoading();

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // With load-more disabled, only pull-to-refresh reaches the listener, so onLoadMore is
        // normally not triggered.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter draws each BillItem with one of two delegates; items are tagged with view
        // type 1 for a bill or 0 for the placeholder in showRebateList.
        adapter = new MultiTypeAdapter<BillItem>(this, rebateList);
        adapter.addItemDelegate(new CommissionItemDelegate());
        adapter.addItemDelegate(new EmptyItemDelegate());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDividerForList(this, LinearLayoutManager.HORIZONTAL, true));

        initData();
    }





    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }






    /**
     * Adds up the bill values parsed as doubles through MoneyTrans.add; a value that fails to
     * parse counts as 0, and a null list gives 0. Example: values "1.5" and "abc" give 1.5 + 0,
     * shown as "1.5元". Because a double is concatenated, a whole total such as 3 is shown as
     * "3.0元".
     */
    private void updateTotal(List<BillItem> beans){
        double total = 0;
        if(beans != null){
            for(int i = 0; i < beans.size(); i++){
                if(!TextUtils.isEmpty(beans.get(0).getValue())){
                    double value;
                    try {
                        value = Double.valueOf(beans.get(i).getValue());
                    }catch (NumberFormatException e){
                        e. printStackTrace();
                        value = 0;
                    }
                    total = MoneyTrans.add(total, value);
                }
            }
        }
        totalPrice.setText(total + "元");
    }


    /**
     * Opens a year-month picker after a click that the base listener does not treat as a double
     * click. A chosen item updates the month, reloads only the bill list and hides the sheet; the
     * withdraw figure is not refreshed here.
     */
    OnClickDoubeListener dateClickListener = new OnClickDoubeListener(){

        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId() == R.id.date){

                SheetUtils.showBirthdayOptions(MyCommissionActivity.this,"选择账单时间", TimeType.YEAR_MONTH, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String item) {
                        setSelectedMonth(item);
                        loadRebateData();
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int item) {

                    }
                });

            }
        }
    };


    /**
     * Takes a time string laid out as year, separator, month, reading characters 0–3 as the year
     * and 5–6 as the month, then updates the date label. An empty or null argument means the
     * current time. Strings shorter than seven characters leave all fields unchanged. Any
     * exception sets a fixed fallback year and month but leaves the label as it was.
     */
    private void setSelectedMonth(String time){
        try{
            if(TextUtils.isEmpty(time)){
                //获取当前年月
                time = ChatTimeUtil.getCurrentTime();
            }
            if(!TextUtils.isEmpty(time)){
                if(time.length() >= 7){
                    year = time.substring(0, 4);
                    month = time.substring(5, 7);
                    date.setText(year + "年" + month + "月");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
            year = "2021";
            month = "01";
        }
    }



    private void loadRebateData(){
        //拼完整的日期
        if(TextUtils.isEmpty(year) || TextUtils.isEmpty(month)){
            //获取当前年月
            setSelectedMonth(null);
        }
        // The period always runs from day 01 00:00:00 to day 31 23:59:59 of the selected month,
        // whatever the month's length.
        String startTime = year + "-" + month +"-" + "01 00:00:00";
        String endTime = year + "-" + month + "-" + "31 23:59:59";
        PeriodReq periodReq = new PeriodReq();
        periodReq.setEndTime(endTime);
        periodReq.setStartTime(startTime);
        MineApi.getRebateBillList(periodReq).subscribe(new ISubscriber<RebateBileListTmpResp>(RebateBileListTmpResp.class) {
            @Override
            protected void onSuccess(RebateBileListTmpResp data) {
                showRebateList(data);
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                //请求失败时使用缓存数据
                RxCacheNetWork.getInstance().get(RebateBileListTmpResp.class.getName(),false,RebateBileListTmpResp.class).subscribe(new Consumer<CacheResponse<RebateBileListTmpResp>>() {
                    @Override
                    public void accept(CacheResponse<RebateBileListTmpResp> cache) throws Exception {
                        if(cache != null){
                            RebateBileListTmpResp data = cache.getData();
                            showRebateList(data);
                        }else{
                            try {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }
                                showEmpty();
                            }catch (Exception ex){
                                ex.printStackTrace();
                                LoggerUtil.i(e.getDisplayMessage());
                            }

                        }
                    }
                });

            }
        });
    }

    /**
     * Ends refresh and load-more and switches to the success state before filling the list. A null
     * response, null data or an empty list all produce a single placeholder item of view type 0.
     * Any exception while rebuilding is logged and leaves the list as it was.
     */
    private void showRebateList(RebateBileListTmpResp data) {
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            showSuccess();

            if (data == null || data.getData() == null ) {
                BillItem ritem = new BillItem();
                ritem.setViewType(0);
                this.rebateList.clear();
                this.rebateList.add(ritem);
                adapter.setData(this.rebateList);
                adapter.notifyDataSetChanged();
            }else {
                if(data.getData() != null && data.getData().size() > 0){
                    List<BillItem> incomeList = new ArrayList<>();
                    for (RebateBileListEntry ele : data.getData() ) {
                        BillItem item = new BillItem();
                        // Concatenating with "" turns increaseTotal into the string that
                        // updateTotal later parses back into a number.
                        item.setValue(""+ele.getIncreaseTotal());
                        item.setName(ele.getEventName());
                        item.setTime(ele.getTime());
                        item.setViewType(1);
                        incomeList.add(item);
                    }
                    this.rebateList.clear();
                    this.rebateList.addAll(incomeList);
                    adapter.setData(this.rebateList);
                    adapter.notifyDataSetChanged();
                }else {
                    BillItem ritem = new BillItem();
                    ritem.setViewType(0);
                    this.rebateList.clear();
                    this.rebateList.add(ritem);
                    adapter.setData(this.rebateList);
                    adapter.notifyDataSetChanged();
                }
            }
            // The total is recomputed from the refilled list, so the placeholder case contributes
            // nothing parseable.
            updateTotal(this.rebateList);
        }catch (Exception e){
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }


    /**
     * Refresh reruns both the statistics request and the list request through initData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData();
    }


    /**
     * Starts the statistics request and the list request one after the other without waiting, so
     * they can complete in either order. The statistics callback writes withdraw only when both
     * the response and its data are non-null, and its failure is only logged.
     */
    private void initData() {
        MineApi.getNowRebateStatistics().subscribe(new ISubscriber<NowRebateTmpResp>(NowRebateTmpResp.class) {
            @Override
            protected void onSuccess(NowRebateTmpResp data) {
                if(data != null && data.getData() != null){
                    withdraw.setText(""+ data.getData());
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
        loadRebateData();
    }
}
