/*
 * Shows coupon orders requested with payment status 80 in a paged pull-to-refresh list. initViews
 * builds the adapter with FinishedCouponItemDelegate, registers for EventBus, and then calls init,
 * which reads the event tag from the arguments; onDestroy unregisters. onResume and
 * pull-to-refresh call initData(true), which resets the pager and replaces the adapter data.
 * Load-more calls initData(false), which requests the next page and appends it. A successful page
 * with rows shows the list and hides empty_layout; an error does the opposite.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.resp.bean.CityCouponOrderListTmpResp;
import com.galdelio.module_mine.ui.order.adapter.FinishedCouponItemDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SameCityCouponFinishedListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Text shown in place of the list after a failed request.
     */
    @BindView(R2.id.empty_layout)
    TextView empty_layout;

    private PagingState pager = new PagingState();
    private MultiTypeAdapter adapter;
    private List<OrderDetail> items = new ArrayList<>();
    /**
     * Argument key read by init.
     */
    private String initKey = "isInit";

    private String eventTag;//订阅事件的标签

    /**
     * Leaves the arguments unset. Because init reads them, setArguments must be called before the
     * view is built.
     */
    public SameCityCouponFinishedListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_city_coupon_all_order;
    }

    /**
     * getArguments must be non-null here, so the fragment has to carry a bundle, for example
     * through the Bundle constructor. eventTag stays null until this runs.
     */
    public void init() {
        Bundle bundle = getArguments();
        boolean isInit = bundle.getBoolean(initKey);
        boolean isAuto = bundle.getBoolean("auto");
        eventTag = bundle.getString("tag");
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // The loading view is shown for every request, load-more included. showSuccess clears it
        // in both callbacks.
        showLoading(smartRefreshLayout);
        if (isRefresh) {
            pager.resetPage();
        } else {
            pager.nextPage();
        }
        FindProductReq findProductReq = new FindProductReq();
        findProductReq.setPageNumber(pager.pageNum + "");
        findProductReq.setPageSize(pager.pageSize + "");
        findProductReq.setPaymentStatus(80 + "");
        WidgetApi.getCityCouponOrderList(findProductReq)
                .subscribe(new ISubscriber<CityCouponOrderListTmpResp>(CityCouponOrderListTmpResp.class) {
                    @Override
                    protected void onSuccess(CityCouponOrderListTmpResp couponListResp) {
                        showSuccess();
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        // A null or empty page changes nothing: the rows, empty_layout and
                        // recyclerView keep their state, so on load-more the end of the data
                        // passes without notice.
                        if (null != couponListResp.getData() && couponListResp.getData().size() > 0) {
                            // Refresh replaces the adapter's data with this page; load-more
                            // appends the page after the rows already shown.
                            if (isRefresh) {
                                adapter.setData(couponListResp.getData());
                                adapter.notifyDataSetChanged();

                            } else {
                                adapter.addAll(couponListResp.getData());
                                adapter.notifyDataSetChanged();
                            }
                            if (null != empty_layout) {
                                empty_layout.setVisibility(View.GONE);
                            }
                            if (null != recyclerView) {
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // showSuccess clears the loading view even on failure, and empty_layout is
                        // then shown in place of the list.
                        showSuccess();
                        // Steps pageNum back by one after a failed load-more, offsetting the
                        // nextPage call made before the request, so the same page is asked for
                        // again.
                        if (!isRefresh) {
                            pager.pageNum--;
                        }
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        if (null != empty_layout) {
                            empty_layout.setVisibility(View.VISIBLE);
                        }
                        if (null != recyclerView) {
                            recyclerView.setVisibility(View.GONE);
                        }
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<OrderDetail>(getActivity(), items);
        FinishedCouponItemDelegate orderItemDelegate = new FinishedCouponItemDelegate();
        orderItemDelegate.setOnEventListener(new FinishedCouponItemDelegate.FinishedCouponEventListener() {
        });
        adapter.addItemDelegate(orderItemDelegate);
        // Taps go through OnNoDoubleClickListener, and the handler does nothing with them.
        adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleLongClick(View view, RecyclerView.ViewHolder holder, int pos, boolean isLongClick) {
            }
        });
        recyclerView.setAdapter(adapter);
        init();//这句代码是必须的，不能删除。
    }

    /**
     * Unregisters the subscriber that was added in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)   // in ui thread
    public void onGetMessage(RefreshEvent event) {
        if (event.text.equals(eventTag)) {
        }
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
     * Reloads the first page every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(true);
    }

    /**
     * Stores the bundle whose tag entry init reads.
     */
    public SameCityCouponFinishedListFragment(Bundle bundle) {
        setArguments(bundle);
    }

}
