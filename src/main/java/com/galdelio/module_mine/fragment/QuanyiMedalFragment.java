/*
 * Shows a three-column grid of medals that loads on demand. initViews builds the presenter,
 * adapter and grid, registers with EventBus and then calls init, which reads the arguments: the
 * auto flag loads at once, while the isInit flag defers the first load until a RefreshEvent whose
 * text equals this fragment's tag arrives. Every load goes through initData, which shows the
 * loading view, moves the page counter and hands the presenter the adapter, with the callback only
 * settling the refresh layout and the empty or content state. A RefreshEvent for another tag
 * clears the adapter's selection instead.
 */
package com.galdelio.module_mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.UserMedal;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.ui.home.model.MedalPresenter;
import com.galdelio.module_mine.ui.medal.adapter.MedalViewBinder;
import com.lxj.matisse.internal.ui.widget.MediaGridInset;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuanyiMedalFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recycler_focus)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public MultiTypeAdapter<UserMedal> adapter;
    List<UserMedal> items = new ArrayList<>();
    /**
     * Page counter that is reset on refresh and advanced on load-more.
     */
    private PagingState pager = new PagingState();
    private MedalPresenter presenter;
    /**
     * Compared with RefreshEvent.text to decide whether an event targets this fragment; set from
     * the "tag" argument.
     */
    private String tag = "";
    /**
     * True while a first load is still waiting for a matching RefreshEvent; it is cleared once
     * that load starts, so later matching events do nothing.
     */
    private boolean initPending;
    /**
     * Load-now flag from the "auto" argument; it is cleared after its single load.
     */
    private boolean autoLoad;

    public QuanyiMedalFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quanyi_medal;
    }


    public void init() {
        Bundle bundle = getArguments();
        initPending = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        // Both flags can be true: the auto load runs now, and a matching event still triggers one
        // more first-page load, because initPending is left as read.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    public QuanyiMedalFragment(Bundle args) {
        setArguments(args);
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // Shown for every call, load-more included, and replaced by content or the empty view in
        // the callback.
        showLoading(smartRefreshLayout);
        try {
            if (isRefresh) {
                pager.resetPage();
            } else {
                pager.nextPage();
            }
            LikedReq likedReq = new LikedReq();
            // Fixed filter values that go with every request, whatever the page.
            likedReq.setAuthority("2");
            likedReq.setIavatar("1");
            likedReq.setStatus("1");
            presenter.loadMedals(likedReq, adapter, new SaleListCallback() {

                @Override
                public void onSuccess(List data, boolean canLoadMore) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // A successful reply with a null or empty list still ends in the empty view.
                    if (data != null && data.size() > 0)
                        showSuccess();
                    else showEmpty(smartRefreshLayout);
                }

                @Override
                public void onEmpty(String msg, boolean canLoadMore) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    showEmpty(smartRefreshLayout);
                    // The presenter's message is also shown as a toast.
                    ToastUtils.showToastCenter(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // smartRefreshLayout is null after unbind has cleared the bindings, so the cleanup is
            // skipped in that case.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmpty(smartRefreshLayout);
            }
            LoggerUtil.e(e.getMessage());
        }
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // an earlier initViews already did it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        presenter = new MedalPresenter();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MultiTypeAdapter(getActivity(), (List) items);
        MedalViewBinder medalViewBinder = new MedalViewBinder(adapter);
        adapter.addItemDelegate(medalViewBinder);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // A tap only toasts the tapped position.
                ToastUtils.showToastCenter(position + "");
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setAdapter(adapter);
        // The space left after three 110dp cells is split by three; for example, a 1080px screen
        // where dip2px(110) gives 330 leaves (1080 - 990) / 3 = 30px.
        int spacing = (AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(110.0F) * 3) / 3;
        mRecyclerView.addItemDecoration(new MediaGridInset(3, spacing, true));
        // Runs last, so a load triggered by the auto argument finds the presenter, adapter and
        // grid ready.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews; otherwise EventBus would keep a reference to
        // the destroyed fragment and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread because the handler changes the adapter and the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        //接收到消息后处理
        if (event.text.equals(tag)) {
            if (initPending) {
                initData(true);
                initPending = false;
            }
        } else {
            // -1 means no selection; the grid is redrawn only when something was actually
            // selected.
            if (adapter != null && adapter.selectedPosition != -1) {
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A scroll to the end advances to the next page.
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down starts again from the first page.
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // After the base class handles the retry, the load starts again from page one.
        initData(true);
    }


}
