/*
 * Shows a paged list of AI assistant orders in a pull-to-refresh RecyclerView. initViews wires the
 * adapter and listener, then requests the first page; pull-down calls initData(true) and pull-up
 * calls initData(false), and both share one PageCounter. Each response is filtered by payment
 * status, then either replaces the adapter data or is appended, with placeholder or end-marker
 * entries added by view type.
 */
package com.galdelio.module_mine.arouter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.rv.EmptyBase3Delagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.http.entries.AIOrderListRecordsEntry;
import com.galdelio.module_mine.http.resp.AIOrderListTmpResp;
import com.galdelio.module_mine.ui.order.adapter.AiOrderDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/aIAssistantOrderList")
public class AIAssistantOrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.right_text)
    TextView right_text;
    /**
     * Built in initViews before the first initData call, because the response callbacks write
     * straight into it.
     */
    private MultiTypeAdapter adapter;
    /**
     * Initial backing list handed to the adapter; a refresh replaces the adapter data with a new
     * list via setData, so this field is not the list shown after that.
     */
    private List<AIOrderListRecordsEntry> records = new ArrayList<>();
    /**
     * Shared by refresh and load-more; its pageNumber and pageSize are sent as strings in each
     * request and pageSize is also the threshold for a short page.
     */
    private PageCounter paging = new PageCounter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aiassistant_order;
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        showLoading();
        // A refresh resets the counter and a load-more advances it before the request is sent;
        // onError steps a failed load-more back.
        if (refresh) {
            paging.reset();
        } else paging.nextPage();
        // DeleteBankCardReq serves here only as the carrier for page number and page size.
        DeleteBankCardReq req = new DeleteBankCardReq();
        req.setPageNumber(paging.pageNumber + "");
        req.setPageSize(paging.pageSize + "");
        WidgetApi.getAiShootTextOrderList(req).subscribe(new ISubscriber<AIOrderListTmpResp>(AIOrderListTmpResp.class) {
            @Override
            protected void onSuccess(AIOrderListTmpResp data) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                List<AIOrderListRecordsEntry> datas = new ArrayList<>();
                // Records that fail this payment-status equality check are dropped, so a page can
                // yield fewer rows than pageSize even when the server has more, and that short
                // count then triggers the end marker below.
                if (data != null && data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                    for (int i = 0; i < data.getData().getRecords().size(); i++) {
                        if ("".equals(data.getData().getRecords().get(i).getPaymentStatus())) {
                            datas.add(data.getData().getRecords().get(i));
                        }
                    }
                }
                // On refresh an empty result becomes a single viewType 0 placeholder, and a short
                // page, for example 3 kept rows with a pageSize of 10, gets a viewType -1 entry
                // appended before all adapter data is replaced. The local named records shadows
                // the field.
                if (refresh) {
                    if (datas.size() == 0) {
                        AIOrderListRecordsEntry records = new AIOrderListRecordsEntry();
                        records.setViewType(0);
                        datas.add(records);
                    } else if (datas.size() < paging.pageSize) {
                        AIOrderListRecordsEntry records = new AIOrderListRecordsEntry();
                        records.setViewType(-1);
                        datas.add(records);
                    }
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                } else {
                    // On load-more a short page gets a viewType -1 entry only when the last shown
                    // item is not already one, so repeated pull-ups past the end do not stack
                    // markers; an empty adapter list gets one unconditionally, and a null last
                    // item adds none.
                    if (datas.size() < paging.pageSize) {
                        List<AIOrderListRecordsEntry> shownItems = adapter.getDataArrayList();
                        if (shownItems != null && shownItems.size() > 0) {
                            AIOrderListRecordsEntry lastEntry = shownItems.get(shownItems.size() - 1);
                            if (lastEntry != null && lastEntry.getViewType() != -1) {
                                AIOrderListRecordsEntry records = new AIOrderListRecordsEntry();
                                records.setViewType(-1);
                                datas.add(records);
                            }
                        } else {
                            AIOrderListRecordsEntry records = new AIOrderListRecordsEntry();
                            records.setViewType(-1);
                            datas.add(records);
                        }
                    }
                    adapter.addAll(datas);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                // Only a failed load-more moves pageNumber back by one, offsetting the nextPage
                // call made before the request so the next pull-up asks for the same page; a
                // failed refresh leaves the reset counter as it is.
                if (!refresh) {
                    paging.pageNumber--;
                }
                showSuccess();
                // Both finish calls run on every path so the header or footer stops whichever
                // gesture started the request; the null check covers a response arriving after
                // unbind cleared the field.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public void initViews() {
        super.initViews();
        initView();
        initEvent();
        // The listener, layout manager and adapter must all be in place before initData(true)
        // below, since the success callback uses the adapter directly.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(AIAssistantOrderListActivity.this));
        adapter = new MultiTypeAdapter<>(AIAssistantOrderListActivity.this, records);
        adapter.addItemDelegate(new AiOrderDelegate());
        adapter.addItemDelegate(new EmptyBase3Delagate<>(false, ""));
        recyclerView.setAdapter(adapter);
        initData(true);
    }

    public void initEvent() {

    }

    public void initView() {
        title_tv.setText("");

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Pull-up advances the page and appends; pull-down resets the counter and replaces the list.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

}
