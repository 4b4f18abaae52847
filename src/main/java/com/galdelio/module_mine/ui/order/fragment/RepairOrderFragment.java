/*
 * Lists the member's repair orders and opens a repair order's detail screen when a row is tapped.
 * onResume, pull-to-refresh, retry and load-more all go through initData. initData reads the user
 * from MMkvHelper, requests the list by member id through MineApi, and replaces the shared orders
 * list with the reply. Without stored user info, only a toast is shown and no request is made. The
 * adapter draws rows through RepairOrdersAdapter and is created in initViews, which must run
 * before initData.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.http.entries.RepairOrderEntry;
import com.galdelio.module_mine.http.req.RepairOrderReq;
import com.galdelio.module_mine.http.resp.bean.RepairOrderTmpResp;
import com.galdelio.module_mine.ui.order.adapter.RepairOrdersAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private PagingState pager = new PagingState();
    private MultiTypeAdapter adapter;
    /**
     * Shared with the adapter; each successful reply replaces its whole content.
     */
    List<RepairOrderEntry> orders = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.all_orders;
    }

    /**
     * refresh only decides whether pager is reset or advanced; the list is replaced either way.
     */
    @Override
    public void initData(boolean refresh) {
        if (refresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        if (null != userInfo) {
            RepairOrderReq req = new RepairOrderReq();
            req.setMemberId(userInfo.getUserId());
            MineApi.getCityOrderList(req).subscribe(new ISubscriber<RepairOrderTmpResp>(RepairOrderTmpResp.class) {
                @Override
                protected void onSuccess(RepairOrderTmpResp repairOrderTmpResp) {
                    // Any exception during the update is logged and swallowed, so the callback
                    // does not throw.
                    try {
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        // A null response or null data shows the empty view. An empty but non-null
                        // list takes this branch and leaves an empty list without the empty view.
                        if (null != repairOrderTmpResp && repairOrderTmpResp.getData() != null) {
                            showSuccess();
                            // Clearing first makes every reply a full replacement, so repeated
                            // reloads never duplicate rows.
                            orders.clear();
                            orders.addAll(repairOrderTmpResp.getData());
                            LoggerUtil.i("维修订单数量：" + orders.size());
                            adapter.setData(orders);
                            adapter.notifyDataSetChanged();
                        } else {
                            //空界面
                            showEmpty(smartRefreshLayout);
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        LoggerUtil.e(ignored.getMessage());
                    }
                }

                @Override
                protected void onError(ApiException e) {
                    try {
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            showEmpty(smartRefreshLayout);
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        LoggerUtil.i(ignored.getMessage());
                    }
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }
            });
        } else {
            ToastUtils.showToastCenter("用户未登录！");
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        // Pull-up load-more is switched off, so reloads come from pull-to-refresh, onResume and
        // retry.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<RepairOrderEntry>(getActivity(), orders);
        adapter.addItemDelegate(new RepairOrdersAdapter());
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // Rows are opened by order code; an empty code makes the tap do nothing.
                String orderNumber = orders.get(pos).getCode();
                if (!TextUtils.isEmpty(orderNumber)) {
                    ARouter.getInstance().build("/module_pay_order/repairOrder")
                            .withString("orderNumber", orderNumber)
                            .navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroy() {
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

    /**
     * Fetches the list again every time the fragment resumes, including on return from the detail
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(true);
    }

    /**
     * Requests again without showing the loading view first.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }
}
