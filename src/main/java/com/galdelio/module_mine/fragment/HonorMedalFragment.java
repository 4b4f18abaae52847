/*
 * Shows a three-column grid of honor medals requested with authority "3", with pull-to-refresh and
 * load-more. initViews subscribes to EventBus, builds a MedalPresenter and an adapter over items,
 * and then calls init, which reads the arguments to load at once or wait for a matching
 * RefreshEvent. Each load runs through initData, which moves pager, has the presenter fill the
 * adapter, and maps the callback to the content or empty view. RefreshEvents for other tags clear
 * any selected cell.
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

public class HonorMedalFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * The list handed to the adapter at construction; the presenter adds rows through the adapter.
     */
    List<UserMedal> items = new ArrayList<>();
    public MultiTypeAdapter<UserMedal> adapter;
    private MedalPresenter presenter;

    @BindView(R2.id.recycler_focus)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private PagingState pager = new PagingState();
    private boolean pendingInit;  //是否在收到本页标签事件时再加载数据
    private boolean autoLoad;     //是否自动加载数据
    /**
     * Set from the "tag" argument and compared with RefreshEvent.text in onGetMessage.
     */
    private String tag = "";

    public HonorMedalFragment() {
    }

    public HonorMedalFragment(Bundle bundle) {
        setArguments(bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_honor_medal;
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The check avoids EventBus's exception for registering the same subscriber twice if
        // initViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter = new MedalPresenter();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MultiTypeAdapter<UserMedal>(getActivity(), items);

        MedalViewBinder medalViewBinder = new MedalViewBinder(adapter);
        adapter.addItemDelegate(medalViewBinder);

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ToastUtils.showToastCenter("" + position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setAdapter(adapter);
        // The gap is the screen width minus three 110dp cells, split three ways: for example (1080
        // - 330 * 3) / 3 = 30px on a 1080px screen at density 3. init runs after this because it
        // may start the first load.
        mRecyclerView.addItemDecoration(new MediaGridInset(3, (AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(110) * 3) / 3, true));
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void init() {
        // Expects arguments set through the Bundle constructor or setArguments; missing booleans
        // read as false.
        Bundle bundle = getArguments();
        pendingInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");

        // With auto set, the grid loads immediately. Otherwise, if isInit is set, the first load
        // waits for a RefreshEvent carrying this tag.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(final boolean isRefresh) {
        super.initData(isRefresh);
        // Shows the loading view on every call, load-more included, until a callback replaces it.
        showLoading(smartRefreshLayout);

        try {
            // A refresh resets to the first page and load-more moves ahead one; pager holds the
            // position between calls.
            if (isRefresh) {
                pager.resetPage();
            } else {
                pager.nextPage();
            }

            LikedReq req = new LikedReq();
            // This grid sends authority "3", where the general medal grid sends "1" through the
            // same presenter.
            req.setAuthority("3");

            presenter.loadMedals(req, adapter, new SaleListCallback() {
                @Override
                public void onSuccess(List list, boolean hasNext) {
                    // The null checks cover a callback that arrives after unbind has cleared the
                    // view fields.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    // A null or empty result shows the empty view even though the request
                    // succeeded.
                    if (list != null && list.size() > 0) {
                        showSuccess();
                    } else {
                        showEmpty(smartRefreshLayout);
                    }
                }

                @Override
                public void onEmpty(String msg, boolean finish) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    showEmpty(smartRefreshLayout);
                    // The server message is shown as a toast on top of the empty view.
                    ToastUtils.showToastCenter(msg);
                }
            });

        } catch (Exception e) {
            // Any exception while building or sending the request stops both spinners and shows
            // the empty view, instead of propagating.
            e.printStackTrace();
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmpty(smartRefreshLayout);
            }
            LoggerUtil.e(e.getMessage());
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // A retry always reloads from the first page.
        initData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {
        // On a matching tag the deferred first load runs once, and pendingInit is cleared so later
        // events for this page do nothing.
        if (event.text.equals(tag)) {
            if (pendingInit) {
                initData(true);
                pendingInit = false;
            }
        } else {
            //将选中状态取消
            if (adapter != null && adapter.selectedPosition != -1) {
                // -1 means no cell is selected; notifyDataSetChanged redraws every cell so the old
                // highlight disappears.
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
