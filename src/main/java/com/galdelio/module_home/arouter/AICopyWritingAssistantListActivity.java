/*
 * Shows a paged list of services fetched from the server along with a remaining-usage count, and
 * opens web pages or other routed screens on taps. initViews sets up the title, click handlers and
 * adapter, then starts the first page load. Pull-to-refresh and load-more both go through
 * initData, which filters the returned records and either replaces or appends to the adapter's
 * list, adding marker rows for the empty and end-of-list states. onResume separately reloads the
 * usage count into the number view. The record of type "4" is kept out of the list; its id is
 * stored in serveId and used only when the bottom bar is tapped.
 */
package com.galdelio.module_home.arouter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase2Delagate;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.ServePageRecordsEntry;
import com.galdelio.module_home.http.resp.AIByUserIdTmpResp;
import com.galdelio.module_home.http.resp.ServePageTmpResp;
import com.galdelio.module_home.widget.adapter.AiCopywritingDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/aICopyWritingAssistantLis")
public class AICopyWritingAssistantListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.right_text)
    TextView right_text;
    @BindView(R2.id.number)
    TextView number;
    @BindView(R2.id.pay)
    TextView pay;
    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.bottom_layout)
    RelativeLayout bottom_layout;
    @BindView(R2.id.report)
    TextView report;
    private MultiTypeAdapter adapter;
    /**
     * Starts with one view-type-0 entry so the list shows a placeholder row before the first
     * response arrives; initViews hands this list to the adapter.
     */
    private List<ServePageRecordsEntry> records = new ArrayList();
    /**
     * Holds pageNo and pageSize for requests; initData resets or advances it before each call, and
     * onError rolls pageNo back after a failed load-more.
     */
    private PagingState paginator = new PagingState();
    /**
     * Id of the last status-"1", type-"4" record seen in a response; it stays empty until such a
     * record arrives, and the bottom-bar URL uses whatever it holds at tap time.
     */
    private String serveId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aicopywriting_assistant;
    }

    /**
     * Fetches the user's membership data and writes one of three messages into number: a lineType
     * of 3 wins regardless of count; otherwise a count of 0 gives the no-rights message and any
     * other count is shown inside the text.
     */
    private void loadRemainingCount() {
        HomeApi2.getAiMemberByUserId().subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
            @Override
            protected void onSuccess(AIByUserIdTmpResp data) {
                // The view is updated inside runOnUiThread, so it happens on the UI thread
                // whatever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing body or a number string that fails to parse leaves count at 0,
                        // so the no-rights message is shown instead of an error; e.g. "5" shows 5
                        // remaining times, while "abc" behaves like 0.
                        int count = 0;
                        try {
                            if (data != null && data.getData() != null)
                                count = Integer.parseInt(data.getData().getNumber());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (data != null && data.getData() != null && data.getData().getLineType() == 3){
                            number.setText("注：年度会员，无限次使用");
                        }else {
                            if (count == 0)
                                number.setText("您当前暂无权益次数");
                            else
                                number.setText("注：累计剩余次数" + count + "次");
                        }
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the count is fetched again when the user
        // comes back from another screen such as the payment route opened by the pay button.
        loadRemainingCount();
    }

    // 事件处理器
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // All four bound views share this listener; the branch is chosen by view id, and an id
            // not listed does nothing.
            int id = v.getId();
            if (id == R.id.right_text) {
                ARouter.getInstance().build("/module_home/operationTeachingCase").navigation();
            } else if (id == R.id.pay) {
                ARouter.getInstance().build("/module_pay_order/aiAndTel").withString("type", "AI").navigation();
            } else if (id == R.id.bottom_layout) {
                // The URL carries the current token and the serveId taken from the type-"4"
                // record, so a tap before any such record has arrived sends an empty serveId.
                String webUrl = ApiUrl.H5_URL + Constants.Model_Generate_Write + "?token=" + CommonUtils.token + "&serveId=" + serveId + "&fromType=android";
                ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", webUrl).withString("isAi", "1").withString("aiColor", "6").withString("title", "Ai智能写手").withString("aiModelType", "4").withString("aiServerId", serveId).navigation();
            } else if (id == R.id.report) {
                // The user id is read from the stored user info at tap time and turned into a
                // string by concatenation.
                ARouter.getInstance().build("/module_home/Report").withString("userId", "" + MMkvHelper.getInstance().getUserInfo().getUserId()).navigation();
            }
        }
    };

    private void initView() {
        title_tv.setText("台词服务助手");
        right_text.setText("操作教学");
        right_text.setTextColor(Color.parseColor("#333333"));
        right_text.setVisibility(View.VISIBLE);
        right_text.setTextSize(16);
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        if (isRefresh)
            paginator.resetPage();
        else
            paginator.nextPage();
        CartReq req = new CartReq();
        req.setPageNumber("" + paginator.pageNo);
        req.setPageSize("" + paginator.pageSize);
        HomeApi2.getServePage(req).subscribe(new ISubscriber<ServePageTmpResp>(ServePageTmpResp.class) {
            @Override
            protected void onSuccess(ServePageTmpResp data) {
                finishIndicators();

                List<ServePageRecordsEntry> entryList = new ArrayList();
                // Only records with status "1" are kept, and among them type "4" goes into serveId
                // instead of the list, so a page can yield fewer rows than records received.
                if (data != null && data.getData() != null) {
                    for (int i = 0; i < data.getData().getRecords().size(); i++) {
                        if ("1".equals(data.getData().getRecords().get(i).getStatus())) {
                            if (!"4".equals(data.getData().getRecords().get(i).getType()))
                                entryList.add(data.getData().getRecords().get(i));
                            else
                                serveId = data.getData().getRecords().get(i).getId();
                        }
                    }
                }
                if (isRefresh) {
                    // An empty filtered list becomes a single view-type-0 placeholder. The else-if
                    // runs only when entryList is non-empty, which means data and its payload were
                    // non-null. The end marker depends on the raw record count, not the filtered
                    // one: with a page size of 10 and 7 records returned, a -1 row is added even
                    // if some records were filtered out.
                    if (entryList.size() == 0) {
                        ServePageRecordsEntry entry = new ServePageRecordsEntry();
                        entry.setViewType(0);
                        entryList.add(entry);
                    } else if (data.getData().getRecords().size() < paginator.pageSize) {
                        ServePageRecordsEntry entry = new ServePageRecordsEntry();
                        entry.setViewType(-1);
                        entryList.add(entry);
                    }
                    // setData replaces the whole list, dropping earlier pages and any marker rows.
                    adapter.setData(entryList);
                    adapter.notifyDataSetChanged();
                } else {
                    // On load-more, a missing or short page means the end was reached, so a -1 end
                    // row is added unless the list already ends with one.
                    if (data == null || data.getData() == null || data.getData().getRecords().size() < paginator.pageSize) {

                        List<ServePageRecordsEntry> list = adapter.getDataArrayList();
                        if (list != null && list.size() > 0) {
                            // Checking the last item keeps repeated load-more calls at the end
                            // from stacking several end rows.
                            ServePageRecordsEntry entry = list.get(list.size() - 1);

                            if (entry != null && entry.getViewType() != -1) {
                                ServePageRecordsEntry entry2 = new ServePageRecordsEntry();
                                entry2.setViewType(-1);
                                entryList.add(entry2);
                            }
                        } else {
                            // An empty or null adapter list gets the end row with no further
                            // check.
                            ServePageRecordsEntry entry = new ServePageRecordsEntry();
                            entry.setViewType(-1);
                            entryList.add(entry);
                        }


                    }
                    adapter.addAll(entryList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                finishIndicators();
                // Only a failed load-more decrements pageNo, so the next load-more asks for the
                // same page again; a refresh resets the page before each request anyway.
                if (!isRefresh)
                    paginator.pageNo--;
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    // Called from both onSuccess and onError, so both indicators are stopped once the request
    // ends, whether or not it succeeds.
    private void finishIndicators() {
        // Guarded because the response can arrive after unbind has set this field to null.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Routes pull-to-refresh and load-more gestures to this activity's onRefresh and onLoadMore,
     * and the four tappable views to clickListener.
     */
    public void initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        right_text.setOnClickListener(this.clickListener);
        bottom_layout.setOnClickListener(this.clickListener);
        pay.setOnClickListener(this.clickListener);
        report.setOnClickListener(this.clickListener);
    }

    @Override
    public void initViews() {
        // Order matters: views and listeners are set up before the adapter exists, and
        // initData(true) runs last because its success callback writes to adapter.
        super.initViews();
        initView();
        initEvent();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ServePageRecordsEntry entry = new ServePageRecordsEntry();
        entry.setViewType(0);
        records.add(entry);
        adapter = new MultiTypeAdapter<ServePageRecordsEntry>(this, records);
        adapter.addItemDelegate(new AiCopywritingDelegate());
        adapter.addItemDelegate(new EmptyBase3Delagate(false, "暂无数据"));
        adapter.addItemDelegate(new EmptyBase2Delagate("暂无更多内容"));
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View v, RecyclerView.ViewHolder viewHolder, int position, boolean isLong) {
                // Position indexes the adapter's current list, marker rows included; only types
                // "1", "2" and "3" open a page, and any other type does nothing.
                ServePageRecordsEntry entry = (ServePageRecordsEntry) adapter.getDataArrayList().get(position);
                if ("1".equals(entry.getType())) {
                    // Type "1" passes the entry's color both as the page's modelType parameter and
                    // as aiColor. Types "2" and "3" share one page, told apart by the type
                    // parameter, with a fixed aiColor of "5".
                    String webUrl = ApiUrl.H5_URL + Constants.Wen_Shengwen + "?token=" + CommonUtils.token + "&serveId=" + entry.getId() + "&modelType=" + entry.getColor() + "&fromType=android";
                    ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", webUrl).withString("isAi", "1").withString("aiColor", "" + entry.getColor()).withString("title", entry.getServeName()).withString("aiModelType", entry.getType()).withString("aiServerId", entry.getId()).navigation();
                } else if ("2".equals(entry.getType()) || "3".equals(entry.getType())) {
                    String webUrl = ApiUrl.H5_URL + Constants.Born_figure_figure + "?token=" + CommonUtils.token + "&serveId=" + entry.getId() + "&fromType=android&type=" + entry.getType();
                    ARouter.getInstance().build("/library_widget/WebActivity").withString("URL", webUrl).withString("isAi", "1").withString("aiColor", "5").withString("title", entry.getServeName()).withString("aiModelType", entry.getType()).withString("aiServerId", entry.getId()).navigation();
                }
            }
        });
        recyclerView.setAdapter(adapter);

        initData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public boolean statusBarDarkFont() {
        return true;
    }
}
