/*
 * Shows teleprompter history records as a paged list with pull-to-refresh and load-more. initViews
 * builds the adapter and then requests the first page. Each refresh or load-more gesture calls
 * initData, which moves the shared PagingState and sends a page request. The request's callbacks
 * replace, append or clear the rows and switch between the list and the empty view. Tapping a row
 * opens an action sheet whose action copies that record's content.
 */
package com.galdelio.module_home.home.teleprompter.telhistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.TelHistorySheet;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.TelHistoryListEntry;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.TelHistoryListTmpResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.teleprompter.adapter.TelHistoryAdapter;
import com.galdelio.module_home.http.PagingState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TelHistoryListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Current page number and size. The number is moved before each request and set back when a
     * load-more fails.
     */
    private PagingState pageState = new PagingState();
    @BindView(R2.id.empty_layout)
    TextView empty_layout;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Initial backing list handed to the adapter. Later pages reach the adapter through its
     * setData and addAll, not through this field.
     */
    private List<TelHistoryListEntry.RecordsDTO> records = new ArrayList<>();

    /**
     * 初始化 RecycleView 的 Adapter
     */
    private void initAdapter() {
        // The activity itself receives both the refresh and the load-more gestures.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, records);

        TelHistoryAdapter mallItemDelegate = new TelHistoryAdapter();
        // Only one delegate is registered, and it accepts every record, so every row uses the
        // history layout.
        adapter.addItemDelegate(mallItemDelegate);
        recyclerView.setAdapter(adapter);

        //添加条目点击事件
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row is read back from the adapter's current data, so position indexes
                // whatever list was last set or appended.
                TelHistoryListEntry.RecordsDTO recordsDTO = (TelHistoryListEntry.RecordsDTO) adapter.getData().get(position);
                SheetUtils.showActionSheetTelHistorySet(TelHistoryListActivity.this, recordsDTO.getContent(), new TelHistorySheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect() {
                        // The sheet's single selection callback passes the record's full content
                        // to StringUtils.copyData.
                        StringUtils.copyData(TelHistoryListActivity.this, recordsDTO.getContent());
                    }
                });
            }

            //条目长按事件
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    /**
     * Launches the screen from any Context. No extras are passed, so the list always starts from a
     * fresh first-page request.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, TelHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_telhistory_list;
    }

    @Override
    protected void initData(final boolean refresh) {
        super.initData(refresh);
        // Saved before the page number moves, so a failed load-more can restore it instead of
        // skipping that page on the next attempt.
        final int prevPageNo = pageState.pageNo;
        // A refresh restarts paging, while a load-more advances to the following page.
        if (refresh)
            pageState.resetPage();
        else
            pageState.nextPage();
        FindProductReq req = new FindProductReq();
        // Paging values are sent to the request as strings.
        req.setPageNumber(pageState.pageNo + "");
        req.setPageSize(pageState.pageSize + "");
        WidgetApi.getAutocuePage(req)
                .subscribe(new ISubscriber<TelHistoryListTmpResp>(TelHistoryListTmpResp.class) {
                    @Override
                    protected void onSuccess(TelHistoryListTmpResp telHistoryListEntryBaseEntry) {
                        // Both indicators are finished whichever gesture started the request. The
                        // null check covers a response that arrives after unbind has cleared the
                        // bound views.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }

                        // A non-empty page replaces the rows (refresh) or appends to them (load
                        // more). Null data or an empty page on a refresh clears the list; on a
                        // load-more it leaves the list as it is.
                        if (telHistoryListEntryBaseEntry.getData() != null && telHistoryListEntryBaseEntry.getData().getRecords().size() > 0) {
                            if (refresh) {
                                adapter.setData(telHistoryListEntryBaseEntry.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(telHistoryListEntryBaseEntry.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            }
                            if (empty_layout != null)
                                empty_layout.setVisibility(View.GONE);
                            if (recyclerView != null)
                                recyclerView.setVisibility(View.VISIBLE);
                        } else if (refresh) {
                            // A new empty list is set so that rows from an earlier refresh do not
                            // stay behind the empty view.
                            adapter.setData(new ArrayList());
                            adapter.notifyDataSetChanged();
                            if (empty_layout != null)
                                empty_layout.setVisibility(View.VISIBLE);
                            if (recyclerView != null)
                                recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The same indicator cleanup as on success, so a failed request never
                        // leaves a spinner running.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        // A failed refresh hides the list and shows the empty view. A failed
                        // load-more keeps the loaded rows and returns to the previous page.
                        if (refresh) {
                            if (empty_layout != null)
                                empty_layout.setVisibility(View.VISIBLE);
                            if (recyclerView != null)
                                recyclerView.setVisibility(View.GONE);
                        } else {
                            // For example, if nextPage moved pageNo from 3 to 4 and the request
                            // fails, pageNo goes back to 3, so the next load-more asks for page 4
                            // again.
                            pageState.pageNo = prevPageNo;
                        }

                        // The error message is shown for both refresh and load-more failures.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    @Override
    public void initViews() {
        super.initViews();
        // The adapter must exist before the first request, since the response callbacks write rows
        // into it.
        initAdapter();
        initData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * A pull-up gesture fetches the following page and appends it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * A pull-down gesture restarts from the first page and replaces the rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
