/*
 * Shows a paged two-column grid of operation teaching cases, with pull-to-refresh and load-more.
 * initViews builds the grid and its adapter, then calls initData(true). Afterwards, the refresh
 * layout's onRefresh and onLoadMore call initData again with true or false. initData moves the
 * shared pager and requests one page; its callback replaces or extends the adapter's rows, closes
 * both refresh animations and toggles the empty view. Tapping a card opens the video detail route
 * with the tapped position.
 */
package com.galdelio.module_home.arouter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.actionsheet.rv.GridSpaceItemDecoration;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.CasePageRecordsEntry;
import com.galdelio.module_home.http.resp.CasePageTmpResp;
import com.galdelio.module_home.widget.adapter.TeachingCaseDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path ="/module_home/operationTeachingCase")
public class OperationTeachingCaseActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.smartRefreshLayouts)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.ll_empty)
    LinearLayout empty;

    @BindView(R2.id.Retry1)
    TextView Retry1;

    /**
     * Created in initViews; both initData callbacks dereference it, so initData must not run
     * before initViews has set it.
     */
    private MultiTypeAdapter adapter;
    /**
     * Paging state shared by every load: reset on refresh, advanced on load-more, and stepped back
     * when a load-more fails.
     */
    private PagingState pager = new PagingState();
    /**
     * Initial backing list handed to the adapter when it is created; later pages arrive through
     * adapter.setData and adapter.addAll.
     */
    private List<CasePageRecordsEntry> records = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_teaching_case;
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        // Every load, whether refresh or load-more, enters the base activity's loading state, and
        // both callbacks leave it through showSuccess.
        showLoading();
        // The page moves before the request is built, so the request carries the new number; e.g.
        // a load-more after page 1 asks for page 2.
        if (refresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        CartReq req = new CartReq();
        // Page number and size are sent as strings, and the status filter is fixed at "1".
        req.setPageNumber(pager.pageNo + "");
        req.setStatus("1");
        req.setPageSize(pager.pageSize + "");
        HomeApi2.getOperationCasePage(req).subscribe(new ISubscriber<CasePageTmpResp>(CasePageTmpResp.class) {
            @Override
            protected void onSuccess(CasePageTmpResp resp) {
                showSuccess();
                // Both animations are closed whichever one started this load; the null check
                // covers the field being cleared by unbind before the response arrives.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A missing response, data or records list, or an empty page, all leave this list
                // empty, so the code below runs the same way with zero rows.
                List<CasePageRecordsEntry> list = new ArrayList<>();
                // 添加到列表中
                if (resp != null && resp.getData() != null
                        && resp.getData().getRecords() != null
                        && resp.getData().getRecords().size() > 0) {
                    list.addAll(resp.getData().getRecords());
                }

                // Refresh replaces every row and load-more appends, so an empty refresh clears the
                // grid while an empty load-more leaves it unchanged.
                if (refresh) {
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // The empty view follows the adapter's total row count, not this page's; e.g. a
                // load-more returning zero rows after a full first page keeps it hidden.
                if (adapter.getDataArrayList().size() == 0) {
                    if (empty.getVisibility() != View.VISIBLE) {
                        empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (empty.getVisibility() != View.GONE) {
                        empty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                showSuccess();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                // A failed load-more steps the page counter back so the same page is requested again.
                if (!refresh) {
                    pager.pageNo--;
                }
                // A failure shows the empty view when the list holds no rows, and always a centered
                // toast with the server's display message.
                if (adapter.getDataArrayList().size() == 0 && empty.getVisibility() != View.VISIBLE) {
                    empty.setVisibility(View.VISIBLE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    public void initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void initView() {
        Retry1.setVisibility(View.GONE);
        title_tv.setText("操作教学案例");
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        initEvent();
        // Two vertical columns, matching the span count given to the spacing decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // The 12 dp gap is converted to pixels at runtime before it reaches the decoration.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, AndroidUtil.dip2px(12.0F), true).setNoShowSpace(0,0));// 添加item间距
        adapter = new MultiTypeAdapter(this, records);
        adapter.addItemDelegate(new TeachingCaseDelegate());
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View itemView, RecyclerView.ViewHolder holder, int position, boolean isLongClick) {
                // Only the tapped grid position is passed, as "playPosition"; no record data
                // travels with it.
                ARouter.getInstance().build("/module_home/aiVideoDetails")
                        .withInt("playPosition", position)
                        .navigation();
            }
        });

        recyclerView.setAdapter(adapter);
        // The first page is requested only after the adapter is attached, because the callbacks
        // write into it.
        initData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // SmartRefreshLayout calls these two when the user pulls up or down, and both share
        // initData.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
