/*
 * Shows the user's learning history as a paged list grouped by day, with pull-to-refresh,
 * load-more and a clear-all action. initData sets the shared PagingState and builds a LikedReq
 * from it. It fetches through HomeApi2.getStudyingMap and turns each day into a date item (view
 * type 2) that holds its course items (view type 7). A refresh replaces the adapter data and a
 * load-more appends to it. A fresh load from the first page runs on every onResume, on
 * pull-to-refresh and after a successful clear. updateEmptyState shows either the list or the
 * empty text.
 */
package com.galdelio.module_home.learn;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.PersonalLearnEntry;
import com.galdelio.module_home.http.resp.bean.StudyingMapTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_home.learn.mycourse.MyCoursePresenter;
import com.galdelio.module_home.widget.adapter.DateItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LearnRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * These view fields are set by LearnRecordActivity_ViewBinding and set back to null on unbind,
     * which is why the network callbacks check them for null before use.
     */
    @BindView(R2.id.home_title_tv)
    TextView title;

    @BindView(R2.id.tv_empty)
    TextView tv_empty;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.remove)
    TextView remove;

    /**
     * Created in initViews. Only date items are added at the top level; the course items travel
     * inside each date item's course list.
     */
    private MultiTypeAdapter adapter;

    /**
     * Shared by every load: a refresh resets it, a load-more advances it, and a failed load-more
     * steps pageNo back so the next attempt asks for the same page again.
     */
    private PagingState pager = new PagingState();

    /**
     * 清空学习记录，完成后重新加载列表
     */
    private void clearRecords() {
        // Exceptions thrown while showing the dialog or starting the request land in the catch,
        // which still dismisses the dialog.
        try {
            LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "清理数据中...", false, null);
            HomeApi2.clearLearnRecord().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onSuccess(StringTmpResp resp) {
                    LoadingDialog.dismiss();
                    // Reloads from the first page so the list and the empty state match the
                    // cleared server data.
                    initData(true);
                    ToastUtils.showToastCenter("清理完成！");
                }

                @Override
                protected void onError(ApiException e) {
                    LoadingDialog.dismiss();
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialog.dismiss();
        }
    }

    /**
     * Clicks arrive through onNoDoubleClick. Only the remove button's id starts clearRecords, and
     * any other id is ignored.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (R.id.remove == i) {
                clearRecords();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_record;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading();
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        LikedReq req = new LikedReq();
        // Page number and size are sent as strings, made by joining them to an empty string.
        req.setPageNumber("" + pager.pageNo);
        req.setPageSize("" + pager.pageSize);
        HomeApi2.getStudyingMap(req).subscribe(new ISubscriber<StudyingMapTmpResp>(StudyingMapTmpResp.class) {
            @Override
            protected void onSuccess(StudyingMapTmpResp resp) {
                // Both finish calls are made, so the indicator stops whichever gesture started the
                // load.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                // Each PersonalLearnEntry day becomes one header item carrying its day string, and
                // its DataValueBean entries become the header's nested course items.
                List<GoodsItem> items = new ArrayList<>();
                if (resp != null && resp.getData() != null) {
                    for (PersonalLearnEntry item : resp.getData()) {
                        GoodsItem item1 = new GoodsItem();
                        item1.setViewType(2);
                        item1.setRecordDateStr(item.getDay());
                        List<GoodsItem> items1 = new ArrayList<>();
                        for (PersonalLearnEntry.DataValueBean learnEntry : item.getDataValue()) {
                            GoodsItem learnItem = new GoodsItem();
                            learnItem.setViewType(7);

                            learnItem.setId("" + learnEntry.getCourseId());
                            learnItem.setGoodsCategoryName(learnEntry.getName());
                            learnItem.setGoodsCategoryImg(learnEntry.getCoverUrl());
                            learnItem.setType("" + learnEntry.getType());
                            learnItem.setIsFree("" + learnEntry.getIsFree());
                            learnItem.setClassNums("" + learnEntry.getClassNum());
                            learnItem.setMaxNum("" + learnEntry.getClassNum());
                            // A buyed value of 1 marks the course as bought; any other value
                            // leaves it unbought.
                            learnItem.setBuyCourseStatus(learnEntry.getBuyed() == 1);
                            learnItem.setScoreTimes("" + learnEntry.getScoreTimes());
                            learnItem.setScoreTotalTimes("" + learnEntry.getScoreTotalTimes());
                            learnItem.setPrice(learnEntry.getCurrentPrice());
                            learnItem.setOldPrice(learnEntry.getOriginalPrice());
                            learnItem.setCurrentClassNum(learnEntry.getCurrentClassNum());
                            learnItem.setWatchPercent(learnEntry.getWatchPercent());
                            learnItem.setShowProcess(true);
                            items1.add(learnItem);
                        }
                        item1.setCourseList(items1);
                        items.add(item1);
                    }
                }
                // A load-more appends new day headers after the existing ones, so a day returned
                // on two pages shows up as two headers.
                if (isRefresh) {
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(items);
                    adapter.notifyDataSetChanged();
                }
                // The empty state is judged by the adapter's total count, so a load-more that
                // returns nothing still leaves the earlier rows visible.
                updateEmptyState(adapter.getDataArrayList().size() > 0);
            }

            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                showSuccess();
                // A failed load-more steps the page back and leaves the list as it is; a failed
                // refresh hides the list and shows the empty text.
                if (isRefresh) {
                    updateEmptyState(false);
                } else {
                    pager.pageNo--;
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        title.setText("学习记录");

        MyCoursePresenter mPresenter = new MyCoursePresenter();
        remove.setOnClickListener(clickListener);

        // This activity receives both the pull-to-refresh and the load-more callbacks, and each
        // maps to initData with a different flag.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MultiTypeAdapter<>(this, new ArrayList<>());
        adapter.addItemDelegate(new DateItemDelegate());
        // A one-column vertical grid lays the items out as a single list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the foreground, including the first time, so the
        // list is always fetched again from the first page.
        initData(true);
    }

    /**
     * Shows the list when isShowData is true and the empty text otherwise, never both. If the
     * views are already unbound, it returns without changing anything.
     */
    private void updateEmptyState(boolean isShowData) {
        if (tv_empty == null || mRecyclerView == null) {
            return;
        }
        tv_empty.setVisibility(isShowData ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(isShowData ? View.VISIBLE : View.GONE);
    }
}
