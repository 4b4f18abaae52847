/*
 * Shows statistics for one record, whose id comes from the fragment arguments: three 15-day line
 * charts of counts, four money totals, and a paged list of sign-up users. initViews registers for
 * EventBus events, reads the id and starts five independent requests (three counts, the totals,
 * the first list page), then builds the list view. Each count request either hides its section
 * when the result is empty or fills in a total label and draws its chart. The list keeps its page
 * in a shared PagingState that pull-to-refresh resets and load-more advances, stepping it back
 * when a load-more fails.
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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

import app.common.event.BundleEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FifteenFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.tv_verif_money)
    TextView verifMoney;
    @BindView(R2.id.tv_rate_money)
    TextView rateMoney;
    @BindView(R2.id.tv_cancel_money)
    TextView cancelMoney;
    @BindView(R2.id.tv_pay_money)
    TextView payMoney;



    /**
     * Holds pageNum and pageSize for the user list; loadGroupPrizes changes it before each request
     * and sends both values.
     */
    private PagingState paginator = new PagingState();



    @BindView(R2.id.lineChartSeven1)
    LineChart lineChartSevenOne;

    /**
     * The second chart field is bound to the view id ending in 3 and receives the share data from
     * renderChartTwo.
     */
    @BindView(R2.id.lineChartSeven3)
    LineChart lineChartSevenTwo;

    /**
     * The third chart field is bound to the view id ending in 2 and receives the sign-up data from
     * renderChartThree.
     */
    @BindView(R2.id.lineChartSeven2)
    LineChart lineChartSevenThree;


    @BindView(R2.id.tv_browse_count)
    TextView browse_count;

    @BindView(R2.id.tv_sign_count)
    TextView sign_count;

    @BindView(R2.id.tv_share_count)
    TextView share_count;

    @BindView(R2.id.ll_browse_data_layout)
    LinearLayout browse_layout;

    @BindView(R2.id.ll_sign_data_layout)
    LinearLayout sign_layout;

    @BindView(R2.id.ll_share_data_layout)
    LinearLayout share_layout;

    /**
     * Section around the user list; it is shown after a non-empty page and hidden when a refresh
     * fails.
     */
    @BindView(R2.id.ll_sign_detail_layout)
    LinearLayout sign_detail_layout;

    @BindView(R2.id.recycler_view_prize)
    RecyclerView recyclerView;

    /**
     * Wraps prizeList; a refresh replaces its data with setData and a load-more appends with
     * addAll.
     */
    private MultiTypeAdapter<GroupPrizeEntry.UserDTO> adapter;

    /**
     * Read from the arguments under "recordId" in init. It is sent as the record id by the three
     * count requests and as the activity id by the list and money requests.
     */
    private String recordId;

    /**
     * Last browse list received. formatterOne and markerOne below are rebuilt on each render of
     * the first chart; the Two and Three fields play the same roles for the share and sign-up
     * charts.
     */
    private List<FuliDataEntry.ListDTO> dataOne = new ArrayList<>();
    ValueFormatter formatterOne;
    CustomMPLineChartMarkerView markerOne;

    private List<FuliDataEntry.ListDTO> dataTwo = new ArrayList<>();
    ValueFormatter formatterTwo;
    CustomMPLineChartMarkerView markerTwo;

    private List<FuliDataEntry.ListDTO> dataThree = new ArrayList<>();
    ValueFormatter formatterThree;
    CustomMPLineChartMarkerView markerThree;

    private GroupPrizeUserConverter clickListener;


    private List<GroupPrizeEntry.UserDTO> prizeList = new ArrayList<>();


    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;


    public FifteenFragment() {
    }

    /**
     * init reads "recordId" from these arguments, so any instance made with the empty constructor
     * needs arguments set some other way before its views are built.
     */
    public FifteenFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every view id bound above.
        return R.layout.fragment_seven;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Matched by the unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);
        init();

        // Passing true resets the paginator so the first page is requested.
        loadGroupPrizes(true);

        initRecyclerView();

    }


    private void initRecyclerView() {
        // This fragment is both the refresh and the load-more listener; they map to
        // loadGroupPrizes(true) and loadGroupPrizes(false).
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        clickListener = new GroupPrizeUserConverter();
        // The adapter shares prizeList, and the GroupPrizeUserConverter delegate draws its rows.
        adapter = new MultiTypeAdapter<>(getActivity(), prizeList);
        adapter.addItemDelegate(clickListener);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(boolean isLoadMore) {
        super.initData(isLoadMore);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent event) {
        if (event.action.equals("address")) {
            AddressItem addressItem = (AddressItem) event.bundle.getSerializable("data");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls initData(true), which here does only what the base class does.
        initData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }

    /**
     * Draws the browse chart. A day string such as "YYYY-MM-DD" loses its first five characters
     * and its dashes become slashes, giving "MM/DD". Each count is parsed with Long.parseLong. A
     * day shorter than five characters or a non-numeric count throws, the catch prints it, and the
     * chart keeps whatever setup had run by then.
     */
    private void renderChartOne(List<FuliDataEntry.ListDTO> data) {

        // Stays -1 only when the list is empty, which the callers never pass.
        long maxNum = -1L;
        try {
            List<String> days = new ArrayList<>();
            List<Long> nums = new ArrayList<>();


            for (int i = 0; i < data.size(); i++) {
                days.add(data.get(i).getDay().substring(5, data.get(i).getDay().length()).replace("-", "/"));
            }
            for (int i = 0; i < data.size(); i++) {
                nums.add(Long.parseLong((data.get(i).getNums())));
            }

            //1.找出最大值
            Optional<Long> maxValue = nums.stream().max(Long::compareTo);
            if (maxValue.isPresent()) {
                maxNum = maxValue.get();
            }


            lineChartSevenOne.setBackgroundColor(Color.WHITE);

            Description desc = lineChartSevenOne.getDescription();
            desc.setEnabled(true);

            Legend l = lineChartSevenOne.getLegend();
            l.setEnabled(false);

            // This second call wins, so the chart draws no description text.
            desc = lineChartSevenOne.getDescription();
            desc.setEnabled(false);


            lineChartSevenOne.setTouchEnabled(true);

            lineChartSevenOne.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                }

                @Override
                public void onNothingSelected() {

                }
            });

            lineChartSevenOne.setDrawGridBackground(false);

            lineChartSevenOne.setDragEnabled(false);

            lineChartSevenOne.setScaleEnabled(false);

            lineChartSevenOne.setPinchZoom(false);


            // Animates both axes over 500 ms on each render.
            lineChartSevenOne.animateXY(500, 500);

            // Adds 30 of space under the chart, below the x labels that are rotated 60 degrees.
            lineChartSevenOne.setExtraBottomOffset(30f);

            YAxis rightAxis = lineChartSevenOne.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = lineChartSevenOne.getAxisLeft();
            leftAxis.setDrawAxisLine(false);
            leftAxis.setTextColor(Color.parseColor("#222222"));
            leftAxis.setLabelCount(7, true);
            // Small maxima get a fixed top of 10. Seven labels are forced, so a maximum of 42
            // gives an axis from 0 to 42 in steps of 7, and a maximum of 3 gives 0 to 10.
            leftAxis.setAxisMaximum(maxNum < 6 ? 10 : maxNum);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setTextSize(14f);
            leftAxis.setXOffset(15f);

            XAxis xAxis = lineChartSevenOne.getXAxis();
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.parseColor("#222222"));

            xAxis.setLabelRotationAngle(60f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            // With 15 days the x range runs from -0.2 to 14.2, which leaves 0.2 of space beyond
            // the first point at 0 and the last at 14. Granularity 1 and one label per day keep
            // the labels on whole indexes.
            xAxis.setAxisMaximum(days.size() - 0.8f);
            xAxis.setAxisMinimum(-0.2f);
            xAxis.setLabelCount(days.size());


            // Turns an x value into a day label by casting it to an int index into this render's
            // days list. An index outside the list prints the exception and returns an empty
            // label.
            formatterOne = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String day = "";
                    try {
                        day = days.get((int) value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return day;
                }
            };

            xAxis.setValueFormatter(formatterOne);

            ArrayList<Entry> values = new ArrayList<>();

            // The x of each point is its list index, so it lines up with the label the formatter
            // gives for that index; the y is the parsed count.
            for (int i = 0; i < nums.size(); i++) {
                values.add(new Entry(i, nums.get(i)));
            }


            LineDataSet set1;
            set1 = new LineDataSet(values, "第一条数据");

            set1.setCircleRadius(5f);
            set1.setLineWidth(2f);
            set1.setDrawValues(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawCircles(true);
            set1.setColor(Color.parseColor("#FF4E3B"));
            // getActivity() must return an attached activity here, or the call throws and the
            // outer catch ends the render.
            set1.setFillDrawable(getActivity().getDrawable(R.drawable.red_fuli_data));

            // Linear mode draws straight segments; the cubic intensity below only matters in cubic
            // mode.
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setHighLightColor(Color.parseColor("#FF4E3B"));

            // create a data object with the datasets
            LineData chartLineData = new LineData(set1);


            // set data
            lineChartSevenOne.setData(chartLineData);


            // The marker gets the same formatter, so it works from the same day list as the x
            // labels.
            markerOne = new CustomMPLineChartMarkerView(getActivity(), formatterOne);
            markerOne.setChartView(lineChartSevenOne); // For bounds control
            lineChartSevenOne.setMarker(markerOne); // Set the marker to the chart


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same steps as renderChartOne, applied to the sign-up data on the third chart field with an
     * orange line and the yellow fill.
     */
    private void renderChartThree(List<FuliDataEntry.ListDTO> data) {

        long maxNum = -1L;
        try {
            List<String> days = new ArrayList<>();
            List<Long> nums = new ArrayList<>();


            for (int i = 0; i < data.size(); i++) {
                days.add(data.get(i).getDay().substring(5, data.get(i).getDay().length()).replace("-", "/"));
            }
            for (int i = 0; i < data.size(); i++) {
                nums.add(Long.parseLong((data.get(i).getNums())));
            }

            //1.找出最大值
            Optional<Long> maxValue = nums.stream().max(Long::compareTo);
            if (maxValue.isPresent()) {
                maxNum = maxValue.get();
            }


            lineChartSevenThree.setBackgroundColor(Color.WHITE);

            Description desc = lineChartSevenThree.getDescription();
            desc.setEnabled(true);

            Legend l = lineChartSevenThree.getLegend();
            l.setEnabled(false);

            desc = lineChartSevenThree.getDescription();
            desc.setEnabled(false);


            lineChartSevenThree.setTouchEnabled(true);

            lineChartSevenThree.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                }

                @Override
                public void onNothingSelected() {

                }
            });

            lineChartSevenThree.setDrawGridBackground(false);

            lineChartSevenThree.setDragEnabled(false);

            lineChartSevenThree.setScaleEnabled(false);

            lineChartSevenThree.setPinchZoom(false);


            lineChartSevenThree.animateXY(500, 500);

            lineChartSevenThree.setExtraBottomOffset(30f);

            YAxis rightAxis = lineChartSevenThree.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = lineChartSevenThree.getAxisLeft();
            leftAxis.setDrawAxisLine(false);
            leftAxis.setTextColor(Color.parseColor("#222222"));
            leftAxis.setLabelCount(7, true);
            leftAxis.setAxisMaximum(maxNum < 6 ? 10 : maxNum);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setTextSize(14f);
            leftAxis.setXOffset(15f);

            XAxis xAxis = lineChartSevenThree.getXAxis();
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.parseColor("#222222"));

            xAxis.setLabelRotationAngle(60f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setAxisMaximum(days.size() - 0.8f);
            xAxis.setAxisMinimum(-0.2f);
            xAxis.setLabelCount(days.size());


            formatterThree = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String day = "";
                    try {
                        day = days.get((int) value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return day;
                }
            };

            xAxis.setValueFormatter(formatterThree);

            ArrayList<Entry> values = new ArrayList<>();

            for (int i = 0; i < nums.size(); i++) {
                values.add(new Entry(i, nums.get(i)));
            }


            LineDataSet set1;
            set1 = new LineDataSet(values, "第一条数据");

            set1.setCircleRadius(5f);
            set1.setLineWidth(2f);
            set1.setDrawValues(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawCircles(true);
            set1.setColor(Color.parseColor("#FE8326"));
            set1.setFillDrawable(getActivity().getDrawable(R.drawable.yellow_fuli_data));

            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setHighLightColor(Color.parseColor("#FE8326"));

            // create a data object with the datasets
            LineData chartLineData = new LineData(set1);


            // set data
            lineChartSevenThree.setData(chartLineData);

            markerThree = new CustomMPLineChartMarkerView(getActivity(), formatterThree);
            markerThree.setChartView(lineChartSevenThree); // For bounds control
            lineChartSevenThree.setMarker(markerThree); // Set the marker to the chart

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as renderChartOne, applied to the share data on the second chart field with a
     * blue line and the blue fill.
     */
    private void renderChartTwo(List<FuliDataEntry.ListDTO> data) {

        long maxNum = -1L;
        try {
            List<String> days = new ArrayList<>();
            List<Long> nums = new ArrayList<>();


            for (int i = 0; i < data.size(); i++) {
                days.add(data.get(i).getDay().substring(5, data.get(i).getDay().length()).replace("-", "/"));
            }
            for (int i = 0; i < data.size(); i++) {
                nums.add(Long.parseLong((data.get(i).getNums())));
            }


            //1.找出最大值
            Optional<Long> maxValue = nums.stream().max(Long::compareTo);
            if (maxValue.isPresent()) {
                maxNum = maxValue.get();
            }


            lineChartSevenTwo.setBackgroundColor(Color.WHITE);

            Description desc = lineChartSevenTwo.getDescription();
            desc.setEnabled(true);

            Legend l = lineChartSevenTwo.getLegend();
            l.setEnabled(false);

            desc = lineChartSevenTwo.getDescription();
            desc.setEnabled(false);


            lineChartSevenTwo.setTouchEnabled(true);

            lineChartSevenTwo.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                }

                @Override
                public void onNothingSelected() {

                }
            });

            lineChartSevenTwo.setDrawGridBackground(false);

            lineChartSevenTwo.setDragEnabled(false);

            lineChartSevenTwo.setScaleEnabled(false);

            lineChartSevenTwo.setPinchZoom(false);


            lineChartSevenTwo.animateXY(500, 500);

            lineChartSevenTwo.setExtraBottomOffset(30f);

            YAxis rightAxis = lineChartSevenTwo.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = lineChartSevenTwo.getAxisLeft();
            leftAxis.setDrawAxisLine(false);
            leftAxis.setTextColor(Color.parseColor("#222222"));
            leftAxis.setLabelCount(7, true);
            leftAxis.setAxisMaximum(maxNum < 6 ? 10 : maxNum);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setTextSize(14f);
            leftAxis.setXOffset(15f);

            XAxis xAxis = lineChartSevenTwo.getXAxis();
            xAxis.setTextSize(12f);
            xAxis.setTextColor(Color.parseColor("#222222"));

            xAxis.setLabelRotationAngle(60f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);

            xAxis.setAxisMaximum(days.size() - 0.8f);
            xAxis.setAxisMinimum(-0.2f);
            xAxis.setLabelCount(days.size());


            formatterTwo = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String day = "";
                    try {
                        day = days.get((int) value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return day;
                }
            };

            xAxis.setValueFormatter(formatterTwo);

            ArrayList<Entry> values = new ArrayList<>();

            for (int i = 0; i < nums.size(); i++) {
                values.add(new Entry(i, nums.get(i)));
            }

            LineDataSet set1;
            set1 = new LineDataSet(values, "第一条数据");

            set1.setCircleRadius(5f);
            set1.setLineWidth(2f);
            set1.setDrawValues(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawCircles(true);
            set1.setColor(Color.parseColor("#496DFF"));
            set1.setFillDrawable(getActivity().getDrawable(R.drawable.blue_fuli_data));

            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setHighLightColor(Color.parseColor("#496DFF"));

            // create a data object with the datasets
            LineData chartLineData = new LineData(set1);


            // set data
            lineChartSevenTwo.setData(chartLineData);

            markerTwo = new CustomMPLineChartMarkerView(getActivity(), formatterTwo);
            markerTwo.setChartView(lineChartSevenTwo); // For bounds control
            lineChartSevenTwo.setMarker(markerTwo); // Set the marker to the chart

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void init() {
        // getArguments() must not be null here. The four requests that follow run independently,
        // and their callbacks may arrive in any order because each one touches only its own views.
        recordId = getArguments().getString("recordId");
        loadBrowseData();
        loadSignData();
        loadShareData();
        loadMoneyStats();
    }

    //浏览数据
    public void loadBrowseData() {
        FuliDataReq req = new FuliDataReq();
        // Asks for a 15-day window, which matches the chart series.
        req.setForwardDays("15");
        req.setRecordId(recordId);
        MineApi.countBrowse(req).subscribe(new ISubscriber<FuliDataTmpResp>(FuliDataTmpResp.class) {
            @Override
            protected void onSuccess(FuliDataTmpResp response) {

                // Null data or an empty list hides the whole browse section and skips the chart.
                // When data is present, getList() must not be null.
                if (response.getData() == null || response.getData().getList().size() <= 0) {
                    browse_layout.setVisibility(View.GONE);
                    return;
                }

                // Shows the server's total count, not a sum of the points drawn.
                browse_count.setText("总量：" + response.getData().getCount());
                dataOne = response.getData().getList();
                renderChartOne(dataOne);

            }

            @Override
            protected void onError(ApiException e) {
                // Errors only show a toast; the section stays as it was.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    //分享数据
    public void loadShareData() {
        FuliDataReq req = new FuliDataReq();
        req.setForwardDays("15");
        req.setRecordId(recordId);
        // Share counts come from countRecord and feed the second chart field.
        MineApi.countRecord(req).subscribe(new ISubscriber<FuliDataTmpResp>(FuliDataTmpResp.class) {
            @Override
            protected void onSuccess(FuliDataTmpResp response) {
                // Empty or null share data hides only the share section.
                if (response.getData() == null || response.getData().getList().size() <= 0) {
                    share_layout.setVisibility(View.GONE);
                    return;
                }
                share_count.setText("总量：" + response.getData().getCount());
                dataTwo = response.getData().getList();
                renderChartTwo(dataTwo);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    //报名数据
    public void loadSignData() {
        FuliDataReq req = new FuliDataReq();
        req.setForwardDays("15");
        req.setRecordId(recordId);
        // Sign-up counts come from countSignUp and feed the third chart field.
        MineApi.countSignUp(req).subscribe(new ISubscriber<FuliDataTmpResp>(FuliDataTmpResp.class) {
            @Override
            protected void onSuccess(FuliDataTmpResp response) {
                // Empty or null sign-up data hides only the sign-up section.
                if (response.getData() == null || response.getData().getList().size() <= 0) {
                    sign_layout.setVisibility(View.GONE);
                    return;
                }
                sign_count.setText("总量：" + response.getData().getCount());
                dataThree = response.getData().getList();
                renderChartThree(dataThree);
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    //分页加载列表
    public void loadGroupPrizes(boolean isRefresh) {

        // The page changes before the request goes out. A failed load-more steps it back.
        if (isRefresh) {
            paginator.resetPage();
        } else {
            paginator.nextPage();
        }

        GroupReq req = new GroupReq();
        // Page number and size go out as strings, so a pageNum of 3 is sent as "3".
        req.setPageNumber("" + paginator.pageNum);
        req.setPageSize("" + paginator.pageSize);
        // The record id goes out as the activity id.
        req.setActivityId(recordId);
        MineApi.queryAllLocalSignUp(req).subscribe(new ISubscriber<GroupPrizeResp2>(GroupPrizeResp2.class) {
            @Override
            protected void onSuccess(GroupPrizeResp2 response) {
                // Both finish calls run whichever action started the load, so the refresh or
                // load-more indicator stops in either case.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

                // An empty load-more page leaves the current list and the section's visibility as
                // they are. An empty refresh page clears the list.
                if (response.getData() == null || response.getData().getRecords().size() <= 0) {
                    // When data itself is null, even a refresh leaves the list as it was.
                    if (isRefresh && response.getData() != null) {
                        adapter.setData(response.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }

                if (isRefresh) {
                    // A refresh replaces the rows and a load-more appends to them; either way the
                    // whole list is redrawn.
                    adapter.setData(response.getData().getRecords());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(response.getData().getRecords());
                    adapter.notifyDataSetChanged();
                }

                // The section appears only after a page that returned rows.
                if (sign_detail_layout != null) {
                    sign_detail_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

                if (!isRefresh) {
                    // Undoes the nextPage from before the request, so the next load-more asks for
                    // the same page. For example, with page 2 shown, a load-more moves to 3 and
                    // fails, the page goes back to 2, and the next try asks for 3 again.
                    paginator.pageNum--;
                }

                // A failed refresh hides the section; a failed load-more keeps the pages shown.
                if (isRefresh && sign_detail_layout != null) {
                    sign_detail_layout.setVisibility(View.GONE);
                }

                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    public void loadMoneyStats() {
        // Unlike the count requests, this sends the id through setActityId and sets no day window.
        FuliDataReq req = new FuliDataReq();
        req.setActityId(recordId);
        MineApi.getSumMoney(req).subscribe(new ISubscriber<FuliDataMoneyTmpResp>(FuliDataMoneyTmpResp.class) {
            @Override
            protected void onSuccess(FuliDataMoneyTmpResp response) {

                // Null data leaves all four money labels unchanged.
                if (response.getData() == null) {
                    return;
                }

                // Each value is shown as it arrives, without any formatting.
                payMoney.setText(response.getData().getPayMoney());
                verifMoney.setText(response.getData().getVerifMoney());
                rateMoney.setText(response.getData().getRateMoney());
                cancelMoney.setText(response.getData().getCancelMoney());

            }

            @Override
            protected void onError(ApiException e) {
                // Errors only show a toast; the labels keep their previous text.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down reloads from the first page and replaces the list.
        loadGroupPrizes(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Scrolling to the end requests the next page and appends it.
        loadGroupPrizes(false);
    }
}
