/*
 * Loads and shows seven-day statistics for one record: browse, sign-up and share counts as three
 * line charts, four money totals, and a paged list of sign-ups with pull-to-refresh and load-more.
 * initViews registers for EventBus events, then calls init, which reads recordId from the
 * arguments and starts four independent requests. Each request's success callback fills its own
 * views or hides its section. The three chart setups run the same steps on different charts,
 * colours and fill drawables. The sign-up list shares the PagingState pager between loadPrizeList
 * and its callbacks: a refresh resets it, a load-more advances it, and a failed load-more steps it
 * back.
 */
package com.galdelio.module_mine.ui.localgroup.fulifragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.FuliDataEntry;
import com.galdelio.library_widget.http.entries.GroupPrizeEntry;
import com.galdelio.library_widget.http.resp.FuliDataMoneyTmpResp;
import com.galdelio.library_widget.http.resp.FuliDataTmpResp;
import com.galdelio.library_widget.http.resp.GroupPrizeResp2;
import com.galdelio.module_mine.CustomMPLineChartMarkerView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.http.req.FuliDataReq;
import com.galdelio.module_mine.http.req.GroupReq;
import com.galdelio.module_mine.ui.group.GroupPrizeUserConverter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.event.BundleEvent;

public class SevenFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Each formatter is rebuilt every time its chart is set up and is also passed to that chart's
     * marker, so axis labels and marker text come from the same list of day labels.
     */
    ValueFormatter formatterOne;
    ValueFormatter formatterTwo;
    ValueFormatter formatterThree;

    /**
     * Read from the "recordId" argument in init. It is sent as recordId to the three count
     * requests, as activityId to the sign-up list request and through setActityId to the money
     * request, so init must run before any load method.
     */
    private String recordId;

    /**
     * 浏览图表
     */
    @BindView(R2.id.lineChart_sevenOne)
    LineChart lineChartSevenOne;
    /**
     * Created in setupBrowseChart and attached to lineChartSevenOne as its marker; markerTwo and
     * markerThree are created the same way in the sign-up and share setups.
     */
    CustomMPLineChartMarkerView markerOne;
    /**
     * 报名图表
     */
    @BindView(R2.id.lineChart_sevenTwo)
    LineChart lineChartSevenTwo;
    CustomMPLineChartMarkerView markerTwo;
    /**
     * 分享图表
     */
    @BindView(R2.id.lineChart_sevenThree)
    LineChart lineChartSevenThree;
    CustomMPLineChartMarkerView markerThree;


    /**
     * Set to "总量：" followed by the response count, and only when that response has a non-empty
     * list.
     */
    @BindView(R2.id.browse_count)
    TextView browse_count;
    @BindView(R2.id.share_count)
    TextView share_count;
    @BindView(R2.id.sign_count)
    TextView sign_count;


    /**
     * These sections are set to GONE when their count response has null data or an empty list;
     * nothing in this class makes them visible again.
     */
    @BindView(R2.id.browse_layout)
    LinearLayout browse_layout;
    @BindView(R2.id.sign_layout)
    LinearLayout sign_layout;
    /**
     * Made visible when a non-empty page of sign-ups arrives and hidden when a refresh request
     * fails.
     */
    @BindView(R2.id.sign_detail_layout)
    LinearLayout sign_detail_layout;
    @BindView(R2.id.share_layout)
    LinearLayout share_layout;

    /**
     * Each money view shows the matching total from loadMoneyStats followed by "元".
     */
    @BindView(R2.id.payMoney)
    TextView payMoney;
    @BindView(R2.id.verifMoney)
    TextView verifMoney;
    @BindView(R2.id.cancelMoney)
    TextView cancelMoney;
    @BindView(R2.id.rateMoney)
    TextView rateMoney;

    /**
     * Supplies pageNum and pageSize for each list request; loadPrizeList changes pageNum before
     * sending and rolls it back by one on a failed load-more.
     */
    private PagingState pager = new PagingState();

    /**
     * Each list is replaced by the list from its count response and is used only as the input to
     * its chart setup.
     */
    private List<FuliDataEntry.ListDTO> browseList = new ArrayList<>();
    private List<FuliDataEntry.ListDTO> shareList = new ArrayList<>();
    private List<FuliDataEntry.ListDTO> signList = new ArrayList<>();

    @Override
    public void initImmersionBar() {
    }

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Item delegate registered with the adapter; it is the only delegate added in initRecycler.
     */
    private GroupPrizeUserConverter decoration;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter when the adapter is built in initRecycler.
     */
    private List<GroupPrizeEntry.UserDTO> userList = new ArrayList();

    /**
     * Connects the refresh layout to this fragment's onRefresh and onLoadMore, lays the list out
     * vertically, and builds the adapter over userList with GroupPrizeUserConverter as its row
     * delegate.
     */
    private void initRecycler() {

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        decoration = new GroupPrizeUserConverter();
        adapter = new MultiTypeAdapter<GroupPrizeEntry.UserDTO>(getActivity(), userList);
        adapter.addItemDelegate(decoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Android recreates fragments through the no-argument constructor and restores the arguments
     * bundle along with it.
     */
    public SevenFragment() {
    }

    /**
     * Stores the bundle as the fragment arguments; init later reads "recordId" from it.
     */
    public SevenFragment(Bundle bundle) {
        setArguments(bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seven;
    }

    /**
     * Reads recordId first because all four requests below send it. The requests run
     * independently, so their sections can fill in any order.
     */
    public void init() {
        Bundle bundle = getArguments();
        recordId = bundle.getString("recordId");
        loadBrowseData();
        loadSignData();
        loadShareData();
        loadMoneyStats();
    }

    /**
     * Only delegates to the base class; onRetryBtnClick calls it with true.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);

    }


    /**
     * Turns the day list into x-axis labels and the count list into chart entries, then styles
     * lineChartSevenOne. Each day string loses its first five characters and has "-" replaced by
     * "/", so a day of the form yyyy-MM-dd becomes MM/dd. Any exception, such as a non-numeric
     * count or a day shorter than five characters, is caught and printed, which can leave the
     * chart only partly configured.
     */
    private void setupBrowseChart(List<FuliDataEntry.ListDTO> dataList) {
        try {
            List<String> list = new ArrayList<>();
            List<Long> numList = new ArrayList<>();

            for (int i = 0; i < dataList.size(); i++) {
                list.add(dataList.get(i).getDay().substring(5, dataList.get(i).getDay().length()).replace("-", "/"));
            }
            for (int i = 0; i < dataList.size(); i++) {
                numList.add(Long.parseLong(dataList.get(i).getNums()));
            }
            // An empty list leaves maxNumber at -1, which the y-axis rule below treats like any
            // value under 6.
            Optional<Long> maxVal = numList.stream().max(Long::compareTo);

            long maxNumber = -1;
            if (maxVal.isPresent()) {
                maxNumber = maxVal.get();
            }
            lineChartSevenOne.setBackgroundColor(Color.WHITE);
            lineChartSevenOne.getDescription().setEnabled(true);
            lineChartSevenOne.getLegend().setEnabled(false);
            lineChartSevenOne.getDescription().setEnabled(false);

            lineChartSevenOne.setTouchEnabled(true);
            lineChartSevenOne.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                }

                @Override
                public void onNothingSelected() {

                }
            });
            // 启用/禁用绘制图表上空的网格背景。网格必须启用才能绘制背景。
            lineChartSevenOne.setDrawGridBackground(false);
            // 启用/禁用拖动（平移）chart.
            lineChartSevenOne.setDragEnabled(false);
            // 启用/禁用此图表上的缩放
            lineChartSevenOne.setScaleEnabled(false);
            lineChartSevenOne.setPinchZoom(false);
            // Both axes animate over 500 ms, which is half a second.
            lineChartSevenOne.animateXY(500, 500);

            // 设置线条图中图表的额外底部偏移。 例如，如果设置为“ 30”，则图表底部将具有30dp的空间。
            lineChartSevenOne.setExtraBottomOffset(30f);

            lineChartSevenOne.getAxisRight().setEnabled(false);
            YAxis leftYAxis = lineChartSevenOne.getAxisLeft();
            leftYAxis.setDrawAxisLine(false);//隐藏左侧Y轴
            leftYAxis.setTextColor(Color.parseColor("#222222"));
            leftYAxis.setLabelCount(7, true);
            // If the largest count is under 6, the axis tops out at 10; otherwise it tops out at
            // the largest count. With seven forced labels from 0, a top of 10 gives steps of about
            // 1.67, and a largest count of 30 gives steps of 5.
            leftYAxis.setAxisMaximum(maxNumber<6?10: (float) maxNumber);
            leftYAxis.setAxisMinimum(0);
            leftYAxis.setTextSize(14);
            leftYAxis.setXOffset(15f);

            XAxis xAxis = lineChartSevenOne.getXAxis();
            xAxis.setTextSize(12);
            //设置轴颜色
            xAxis.setTextColor(Color.parseColor("#222222"));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //隐藏网格线
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1);
            // With 7 days the x range runs from -0.2 to 7 - 0.8 = 6.2, so the first and last
            // points sit 0.2 units inside the chart edges instead of on them.
            xAxis.setAxisMaximum(list.size()-0.8f);
            xAxis.setAxisMinimum(-0.2f);
            // One label per day, with granularity 1, places each label on a whole index that
            // matches an entry's x value.
            xAxis.setLabelCount(list.size());//显示完整

            // Truncates the axis value to an int and uses it as an index into the day labels. An
            // index outside the list is caught and gives an empty label.
            formatterOne = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    try {
                        return list.get((int) value);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            };
            xAxis.setValueFormatter(formatterOne);


            // The x value of each entry is its position in the list and the y value is its count;
            // these are the same indices the formatter uses to look up labels.
            List<Entry> values = new ArrayList<>();

            for (int i = 0; i < numList.size(); i++) {
                values.add(new Entry(i, numList.get(i)));
            }

            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "第一条数据");
            set.setCircleRadius(5f);
            set.setLineWidth(2f);
            set.setDrawValues(false);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setDrawCircles(true);
            //设置线条颜色
            set.setColor(Color.parseColor("#FF4E3B"));
            // Fills the area under the line with the red drawable; the share and sign-up charts
            // use yellow and blue drawables instead.
            set.setFillDrawable(getActivity().getDrawable(R.drawable.red_fuli_data));
            set.setMode(LineDataSet.Mode.LINEAR);
            set.setCubicIntensity(0.2f);
            set.setDrawFilled(true);
            // 设置高亮点交点纵线、横线的颜色
            set.setHighLightColor(Color.parseColor("#FF4E3B"));
            LineData data = new LineData(set);
            lineChartSevenOne.setData(data);

            // The marker gets the same formatter, so a selected point shows the day label of its
            // index.
            markerOne = new CustomMPLineChartMarkerView(getActivity(), formatterOne);
            markerOne.setChartView(lineChartSevenOne);
            lineChartSevenOne.setMarker(markerOne);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as setupBrowseChart, but configures lineChartSevenThree in orange
     * with the yellow fill and stores the result in formatterThree and markerThree.
     */
    private void setupShareChart(List<FuliDataEntry.ListDTO> dataList) {
        try {
            List<String> list = new ArrayList<>();
            List<Long> numList = new ArrayList<>();

            for (int i = 0; i < dataList.size(); i++) {
                list.add(dataList.get(i).getDay().substring(5, dataList.get(i).getDay().length()).replace("-", "/"));
            }
            for (int i = 0; i < dataList.size(); i++) {
                numList.add(Long.parseLong(dataList.get(i).getNums()));
            }
            Optional<Long> maxVal = numList.stream().max(Long::compareTo);

            long maxNumber = -1;
            if (maxVal.isPresent()) {
                maxNumber = maxVal.get();
            }
            lineChartSevenThree.setBackgroundColor(Color.WHITE);
            lineChartSevenThree.getDescription().setEnabled(true);
            lineChartSevenThree.getLegend().setEnabled(false);
            lineChartSevenThree.getDescription().setEnabled(false);

            lineChartSevenThree.setTouchEnabled(true);
            lineChartSevenThree.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                }

                @Override
                public void onNothingSelected() {

                }
            });
            // 启用/禁用绘制图表上空的网格背景。网格必须启用才能绘制背景。
            lineChartSevenThree.setDrawGridBackground(false);
            // 启用/禁用拖动（平移）chart.
            lineChartSevenThree.setDragEnabled(false);
            // 启用/禁用此图表上的缩放
            lineChartSevenThree.setScaleEnabled(false);
            lineChartSevenThree.setPinchZoom(false);
            lineChartSevenThree.animateXY(500, 500);

            // 设置线条图中图表的额外底部偏移。 例如，如果设置为“ 30”，则图表底部将具有30dp的空间。
            lineChartSevenThree.setExtraBottomOffset(30f);
            lineChartSevenThree.getAxisRight().setEnabled(false);

            YAxis leftYAxis = lineChartSevenThree.getAxisLeft();
            leftYAxis.setDrawAxisLine(false);//隐藏左侧Y轴
            leftYAxis.setTextColor(Color.parseColor("#222222"));
            leftYAxis.setLabelCount(7, true);
            leftYAxis.setAxisMaximum(maxNumber<6?10: (float) maxNumber);
            leftYAxis.setAxisMinimum(0);
            leftYAxis.setTextSize(14);
            leftYAxis.setXOffset(15f);

            XAxis xAxis = lineChartSevenThree.getXAxis();
            xAxis.setTextSize(12);
            //设置轴颜色
            xAxis.setTextColor(Color.parseColor("#222222"));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //隐藏网格线
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1);
            // Same x range as in the browse chart: from -0.2 to the label count minus 0.8.
            xAxis.setAxisMaximum(list.size()-0.8f);
            xAxis.setAxisMinimum(-0.2f);
            xAxis.setLabelCount(list.size());//显示完整

            formatterThree = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    try {
                        return list.get((int) value);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            };
            xAxis.setValueFormatter(formatterThree);


            List<Entry> values = new ArrayList<>();

            for (int i = 0; i < numList.size(); i++) {
                values.add(new Entry(i, numList.get(i)));
            }

            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "第一条数据");
            set.setCircleRadius(5f);
            set.setLineWidth(2f);
            set.setDrawValues(false);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setDrawCircles(true);
            //设置线条颜色
            set.setColor(Color.parseColor("#FE8326"));
            set.setFillDrawable(getActivity().getDrawable(R.drawable.yellow_fuli_data));
            set.setMode(LineDataSet.Mode.LINEAR);
            set.setCubicIntensity(0.2f);
            set.setDrawFilled(true);
            // 设置高亮点交点纵线、横线的颜色
            set.setHighLightColor(Color.parseColor("#FE8326"));
            LineData data = new LineData(set);
            lineChartSevenThree.setData(data);

            markerThree = new CustomMPLineChartMarkerView(getActivity(), formatterThree);
            markerThree.setChartView(lineChartSevenThree);
            lineChartSevenThree.setMarker(markerThree);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as setupBrowseChart, but configures lineChartSevenTwo in blue with
     * the blue fill and stores the result in formatterTwo and markerTwo.
     */
    private void setupSignChart(List<FuliDataEntry.ListDTO> dataList) {
        try {
            List<String> list = new ArrayList<>();
            List<Long> numList = new ArrayList<>();

            for (int i = 0; i < dataList.size(); i++) {
                list.add(dataList.get(i).getDay().substring(5, dataList.get(i).getDay().length()).replace("-", "/"));
            }
            for (int i = 0; i < dataList.size(); i++) {
                numList.add(Long.parseLong(dataList.get(i).getNums()));
            }
            Optional<Long> maxVal = numList.stream().max(Long::compareTo);

            long maxNumber = -1;
            if (maxVal.isPresent()) {
                maxNumber = maxVal.get();
            }
            lineChartSevenTwo.setBackgroundColor(Color.WHITE);
            lineChartSevenTwo.getDescription().setEnabled(true);
            lineChartSevenTwo.getLegend().setEnabled(false);
            lineChartSevenTwo.getDescription().setEnabled(false);

            lineChartSevenTwo.setTouchEnabled(true);
            lineChartSevenTwo.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                }

                @Override
                public void onNothingSelected() {

                }
            });
            // 启用/禁用绘制图表上空的网格背景。网格必须启用才能绘制背景。
            lineChartSevenTwo.setDrawGridBackground(false);
            // 启用/禁用拖动（平移）chart.
            lineChartSevenTwo.setDragEnabled(false);
            // 启用/禁用此图表上的缩放
            lineChartSevenTwo.setScaleEnabled(false);
            lineChartSevenTwo.setPinchZoom(false);
            lineChartSevenTwo.animateXY(500, 500);

            // 设置线条图中图表的额外底部偏移。 例如，如果设置为“ 30”，则图表底部将具有30dp的空间。
            lineChartSevenTwo.setExtraBottomOffset(30f);

            lineChartSevenTwo.getAxisRight().setEnabled(false);
            YAxis leftYAxis = lineChartSevenTwo.getAxisLeft();
            leftYAxis.setDrawAxisLine(false);//隐藏左侧Y轴
            leftYAxis.setTextColor(Color.parseColor("#222222"));
            leftYAxis.setLabelCount(7, true);
            // Same y-axis rule as the other charts: a largest count under 6 gives a top of 10.
            leftYAxis.setAxisMaximum(maxNumber<6?10: (float) maxNumber);
            leftYAxis.setAxisMinimum(0);
            leftYAxis.setTextSize(14);
            leftYAxis.setXOffset(15f);

            XAxis xAxis = lineChartSevenTwo.getXAxis();
            xAxis.setTextSize(12);
            //设置轴颜色
            xAxis.setTextColor(Color.parseColor("#222222"));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //隐藏网格线
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1);
            xAxis.setAxisMaximum(list.size()-0.8f);
            xAxis.setAxisMinimum(-0.2f);
            xAxis.setLabelCount(list.size());//显示完整

            formatterTwo = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    try {
                        return list.get((int) value);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            };
            xAxis.setValueFormatter(formatterTwo);


            List<Entry> values = new ArrayList<>();

            for (int i = 0; i < numList.size(); i++) {
                values.add(new Entry(i, numList.get(i)));
            }

            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "第一条数据");
            set.setCircleRadius(5f);
            set.setLineWidth(2f);
            set.setDrawValues(false);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setDrawCircles(true);
            //设置线条颜色
            set.setColor(Color.parseColor("#496DFF"));
            set.setFillDrawable(getActivity().getDrawable(R.drawable.blue_fuli_data));
            set.setMode(LineDataSet.Mode.LINEAR);
            set.setCubicIntensity(0.2f);
            set.setDrawFilled(true);
            // 设置高亮点交点纵线、横线的颜色
            set.setHighLightColor(Color.parseColor("#496DFF"));
            LineData data = new LineData(set);
            lineChartSevenTwo.setData(data);

            markerTwo = new CustomMPLineChartMarkerView(getActivity(), formatterTwo);
            markerTwo.setChartView(lineChartSevenTwo);
            lineChartSevenTwo.setMarker(markerTwo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers for events, starts the statistics requests through init, requests the first
     * sign-up page, and then sets up the list; the list callback uses the adapter created in
     * initRecycler.
     */
    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        init();
        loadPrizeList(true);
        initRecycler();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews, so each view creation registers this fragment
        // once and each view destruction removes it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only events whose key is "address" are matched; the AddressItem is
     * read from the event bundle under "data".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent bundleEvent) {

        switch (bundleEvent.key) {
            case "address":
                AddressItem dataAnchor = (AddressItem) bundleEvent.bundle.getSerializable("data");

                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pulling up requests the next page and appends it to the list.
        loadPrizeList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pulling down restarts at the first page and replaces the list.
        loadPrizeList(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Only re-runs initData; it does not start any of the load methods in this class.
        initData(true);
    }

    /**
     * Requests seven days of browse counts for recordId, with forwardDays sent as the string "7".
     * A non-empty list shows the total and draws the chart. Null data or an empty list hides the
     * browse section. An error only shows a toast, so the section keeps whatever it showed before.
     */
    public void loadBrowseData() {

        FuliDataReq param = new FuliDataReq();
        param.setForwardDays("7");
        param.setRecordId(recordId);
        MineApi.countBrowse(param).subscribe(new ISubscriber<FuliDataTmpResp>(FuliDataTmpResp.class) {
            @Override
            protected void onSuccess(FuliDataTmpResp response) {

                if (response.getData() != null && response.getData().getList().size() > 0) {
                    browse_count.setText("总量：" + response.getData().getCount());
                    browseList = response.getData().getList();
                    setupBrowseChart(browseList);
                } else {
                    browse_layout.setVisibility(View.GONE);
                }

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }

        });
    }

    /**
     * Same flow as loadBrowseData, but calls countRecord and fills the share total, share chart
     * and share section.
     */
    public void loadShareData() {

        FuliDataReq param = new FuliDataReq();
        param.setForwardDays("7");
        param.setRecordId(recordId);
        MineApi.countRecord(param).subscribe(new ISubscriber<FuliDataTmpResp>(FuliDataTmpResp.class) {
            @Override
            protected void onSuccess(FuliDataTmpResp response) {

                if (response.getData() != null && response.getData().getList().size() > 0) {
                    share_count.setText("总量：" + response.getData().getCount());
                    shareList = response.getData().getList();
                    setupShareChart(shareList);
                } else {
                    share_layout.setVisibility(View.GONE);
                }

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }

        });
    }

    /**
     * Same flow as loadBrowseData, but calls countSignUp and fills the sign-up total, sign-up
     * chart and sign-up section.
     */
    public void loadSignData() {

        FuliDataReq param = new FuliDataReq();
        param.setForwardDays("7");
        param.setRecordId(recordId);
        MineApi.countSignUp(param).subscribe(new ISubscriber<FuliDataTmpResp>(FuliDataTmpResp.class) {
            @Override
            protected void onSuccess(FuliDataTmpResp response) {

                if (response.getData() != null && response.getData().getList().size() > 0) {
                    sign_count.setText("总量：" + response.getData().getCount());
                    signList = response.getData().getList();
                    setupSignChart(signList);
                } else {
                    sign_layout.setVisibility(View.GONE);
                }

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }

        });
    }

    /**
     * isRefresh true restarts at the first page; false advances the page before the request is
     * sent. A failed load-more steps the pager back to the page it was on before.
     */
    public void loadPrizeList(boolean isRefresh) {
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        // pageNum and pageSize are sent as strings. The page number is read after the reset or
        // advance above, so a load-more asks for the page after the last one shown.
        GroupReq param = new GroupReq();
        param.setPageNumber(pager.pageNum + "");
        param.setPageSize(pager.pageSize + "");
        param.setActivityId(recordId);
        MineApi.queryAllLocalSignUp(param).subscribe(new ISubscriber<GroupPrizeResp2>(GroupPrizeResp2.class) {
            @Override
            protected void onSuccess(GroupPrizeResp2 response) {
                // Both finish calls run whatever the action was, which ends the refresh or
                // load-more spinner. The null check covers a callback that runs with no view
                // bound.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                if (response.getData() != null) {
                    // An empty load-more page changes nothing: the list keeps its items and the
                    // detail section keeps its visibility. An empty refresh page clears the list.
                    if (response.getData().getRecords().size() > 0) {
                        // A refresh replaces the adapter data with the page; a load-more appends
                        // the page to the rows already shown.
                        if (isRefresh) {
                            adapter.setData(response.getData().getRecords());
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.addAll(response.getData().getRecords());
                            adapter.notifyDataSetChanged();
                        }
                        if (null != sign_detail_layout) {
                            sign_detail_layout.setVisibility(View.VISIBLE);
                        }
                    } else if (isRefresh) {
                        adapter.setData(response.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            protected void onError(ApiException e) {
                if (!isRefresh) {
                    // Undoes the nextPage from the start of this call, so the next load-more asks
                    // for the same page again.
                    pager.pageNum--;
                }
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A failed refresh hides the sign-up detail section; a failed load-more keeps the
                // pages already shown.
                if (isRefresh && null != sign_detail_layout) {
                    sign_detail_layout.setVisibility(View.GONE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Requests the money totals for recordId; unlike the count requests, it sends no day range.
     * When data is present, the paid, verified, rate and cancelled totals are each shown with "元".
     * When data is null, the four views keep their previous text. An error only shows a toast.
     */
    public void loadMoneyStats() {

        FuliDataReq param = new FuliDataReq();
        param.setActityId(recordId);
        MineApi.getSumMoney(param).subscribe(new ISubscriber<FuliDataMoneyTmpResp>(FuliDataMoneyTmpResp.class) {
            @Override
            protected void onSuccess(FuliDataMoneyTmpResp response) {

               if (response.getData() != null) {
               payMoney.setText(response.getData().getPayMoney()+"元");
                verifMoney.setText(response.getData().getVerifMoney()+"元");
                rateMoney.setText(response.getData().getRateMoney()+"元");
                cancelMoney.setText(response.getData().getCancelMoney()+"元");
               }

            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }
}
