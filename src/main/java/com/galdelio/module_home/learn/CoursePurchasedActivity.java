/*
 * Shows the user's purchased courses as a paged, single-column list. onResume and pull-to-refresh
 * call initData(true), and load-more calls initData(false). Each call moves the shared
 * PagingState, requests that page through HomeApi2, and turns the returned records into GoodsItem
 * rows. A refresh replaces the adapter's data and a load-more appends to it. After each success,
 * the empty label or the list is shown according to the adapter's total size, and tapping a row
 * opens the course detail route with that row's id.
 */
package com.galdelio.module_home.learn;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.CoursesPurchasedEntry;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.resp.bean.CoursesPurchasedTmpResp;
import com.galdelio.module_home.learn.mycourse.MyCoursePresenter;
import com.galdelio.module_home.widget.adapter.CourseItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CoursePurchasedActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the page number across calls, so refresh, load-more and the error rollback in onError
     * all act on the same counter.
     */
    private PagingState pager = new PagingState();
    private MultiTypeAdapter adapter;
    @BindView(R2.id.home_title_tv)
    TextView title;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Shows exactly one of the two views: the empty label when hasData is false, the list when it
     * is true.
     */
    private void updateEmptyState(boolean hasData) {
        tv_empty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_course_purchased;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading();
        // The page counter moves before the request is built, so a refresh always asks for the
        // first page and each load-more asks for the page after the last one loaded.
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        // Page number and size are sent as strings; for example, a pageNo of 3 goes out as "3".
        final CourseReq req = new CourseReq();
        req.setPageNumber(pager.pageNo + "");
        req.setPageSize(pager.pageSize + "");
        // The response is parsed into CoursesPurchasedTmpResp, and the callbacks below run once
        // the request completes.
        HomeApi2.getPurchasedCurriculumList(req).subscribe(new ISubscriber<CoursesPurchasedTmpResp>(CoursesPurchasedTmpResp.class) {
            @Override
            protected void onSuccess(CoursesPurchasedTmpResp entry) {
                // Either a refresh or a load-more may have started this request, so both
                // indicators are finished; the null check skips this when the layout field has
                // been cleared.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                // If data or records is null or empty, items stays empty: a refresh then clears
                // the list, and a load-more appends nothing.
                List<GoodsItem> items = new ArrayList<>();
                CoursesPurchasedEntry data = entry.getData();
                if (data != null) {
                    List<CoursesPurchasedEntry.RecordsBean> records = data.getRecords();
                    if (records != null && records.size() > 0) {
                        for (CoursesPurchasedEntry.RecordsBean record : records) {
                            GoodsItem goodsItem = new GoodsItem();
                            goodsItem.setViewType(7);
                            // Each record maps one-to-one onto a row, and the record's type is
                            // copied into both setType and setCourseType.
                            goodsItem.setId(record.getCourseId());
                            goodsItem.setGoodsCategoryName(record.getCourseName());
                            goodsItem.setMaxNum(record.getClassNums());
                            goodsItem.setScoreTimes(record.getScoreTimes());
                            goodsItem.setScoreTotalTimes(record.getScoreTotalTimes());
                            goodsItem.setCreateTime(record.getCreateTime());
                            goodsItem.setHidden("0");
                            goodsItem.setType(record.getType());
                            goodsItem.setIsFree(record.getIsFree());
                            goodsItem.setGoodsCategoryImg(record.getCoverUrl());
                            goodsItem.setCourseProgress(record.getProgress());
                            goodsItem.setLiveTime(record.getNextTimeDes());
                            goodsItem.setCourseType(record.getType());
                            goodsItem.setPrice(record.getCurrentPrice());
                            goodsItem.setOldPrice(record.getOriginalPrice());
                            goodsItem.setBuyCourse(true);
                            items.add(goodsItem);
                        }
                    }
                }
                // A refresh discards every row already loaded, while a load-more keeps them and
                // adds the new page after them.
                if (isRefresh) {
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(items);
                    adapter.notifyDataSetChanged();
                }

                // 更新空状态显示
                updateEmptyState(adapter.getDataArrayList().size() > 0);
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // This undoes the nextPage step of a failed load-more, so the next load-more asks
                // for the same page again; for example, pageNo 4 drops back to 3 and moves to 4 on
                // retry. A failed refresh leaves the counter at its reset value.
                if (!isRefresh) {
                    pager.pageNo--;
                }
                showSuccess();
                // The rows already in the adapter stay as they were, and the server's display
                // message is shown as a centered toast.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("已购课程");
        new MyCoursePresenter();

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter starts empty and has only one delegate, CourseItemDelegate(0), to render its
        // rows.
        adapter = new MultiTypeAdapter<GoodsItem>(this, new ArrayList<GoodsItem>());
        adapter.addItemDelegate(new CourseItemDelegate(0));
        // A span count of 1 makes the grid a plain vertical single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The position indexes the adapter's current data list, which initData keeps in
                // step with what is displayed.
                final ContentItem item = (GoodsItem) adapter.getDataArrayList().get(position);

                // Rows with an empty or null id do nothing when tapped.
                if (!TextUtils.isEmpty(item.getId())) {
                    ARouter.getInstance()
                            .build("/module_live/courseDetail")
                            .withString("id", item.getId())
                            .navigation();
                }
            }
        });

    }

    public CoursePurchasedActivity() {
        new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                v.getId();
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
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
     * The list reloads from the first page every time the activity resumes, so a previously
     * loaded-more list is replaced.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData(true);
    }
}
