/*
 * Shows a ranked list of live rooms requested with the type "popularity" for one studio id, plus a
 * header with the caller's own rank, avatar and anchor name. init() reads the arguments and either
 * loads at once or waits for a TabSwitchEvent whose tag matches this fragment. initData sends the
 * request, and its callback builds one StudioItem per returned studio. The callback fills the
 * header only while the header views are still bound, then replaces or extends the adapter's data.
 * Refresh, retry and the matching tab event all reload the whole list, and load more is disabled
 * in initViews.
 */
package com.galdelio.module_live.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.PopularityAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.LiveRoomListEntry;
import com.galdelio.module_live.http.req.LiveRoomReq;
import com.galdelio.module_live.http.resp.bean.LiveRoomListTmpResp;
import com.galdelio.module_live.message.StudioItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePopularityFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initViews and used inside initData's callback, so a load must not start before
     * initViews has run.
     */
    private MultiTypeAdapter adapter;
    @BindView(R2.id.rank)
    TextView rank;
    @BindView(R2.id.avatar)
    RoundImageView avatar;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.operate)
    TextView operate;
    /**
     * Initially empty list passed to the adapter's constructor.
     */
    private List<StudioItem> items = new ArrayList<>();

    /**
     * Taken from the auto argument. When it is true, init() loads immediately and then clears the
     * flag.
     */
    private boolean autoLoad;
    /**
     * Taken from the isInit argument. When it is true, the first load waits for a TabSwitchEvent
     * whose tabTag equals this tag, after which the flag is cleared, so the load happens only
     * once.
     */
    private boolean initPending;
    /**
     * Matched against TabSwitchEvent.tabTag to decide whether a tab event is for this fragment.
     */
    private String tag;
    /**
     * Sent as the studio id on each list request.
     */
    private String studioId;

    /**
     * Stores the bundle as the arguments, from which init() reads the keys isInit, auto, tag and
     * studioId.
     */
    public LivePopularityFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public LivePopularityFragment() {
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_popularity_layout;
    }

    /**
     * Absent boolean keys read as false and absent string keys as null. With both isInit and auto
     * true, one load runs here and a second runs on the first matching tab event, because
     * initPending stays set.
     */
    public void init() {
        Bundle bundle = getArguments();
        initPending = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        studioId = bundle.getString("studioId");

        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    /**
     * Shows the loading state and asks for the list with the type "popularity" and this studio id.
     * In the callback, isRefresh true swaps in the new items and false appends them.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        showLoading(smartRefreshLayout);

        LiveRoomReq liveRoomReq = new LiveRoomReq();
        liveRoomReq.setStudioId(studioId);
        liveRoomReq.setType("popularity");

        LiveApi.liveRoomList(liveRoomReq).subscribe(new ISubscriber<LiveRoomListTmpResp>(LiveRoomListTmpResp.class) {
            @Override
            protected void onSuccess(LiveRoomListTmpResp liveRoomListTmpResp) {
                // The view can be destroyed before the response arrives, which leaves the layout
                // field null, so it is checked before both indicators are stopped.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                showSuccess();
                LiveRoomListEntry data = liveRoomListTmpResp.getData();
                List<StudioItem> datas = new ArrayList<>();
                // A null data object or an empty list leaves datas empty, so a refresh then shows
                // an empty list.
                if (data != null && data.getLiveStudioList().size() > 0) {
                    for (int i = 0; i < data.getLiveStudioList().size(); i++) {
                        LiveRoomListEntry.LiveStudioListBean liveStudioListBean = data.getLiveStudioList().get(i);
                        StudioItem studioItem = new StudioItem();
                        studioItem.setMy(false);
                        studioItem.setId(liveStudioListBean.getId());
                        studioItem.setName(liveStudioListBean.getAnchorName());
                        studioItem.setAvatar(liveStudioListBean.getAnchorImage());
                        studioItem.setChatroomId(liveStudioListBean.getChatroomId());
                        studioItem.setGoodsNum(liveStudioListBean.getGoodsNum());
                        studioItem.setFocus(false);
                        studioItem.setLive(true);
                        studioItem.setMode(liveStudioListBean.getMode());
                        studioItem.setStatus(liveStudioListBean.getStatus());
                        studioItem.setOnlineMemberNum(liveStudioListBean.getOnlineMemberNum());
                        // The order value from the server becomes the item's location.
                        studioItem.setLocation(liveStudioListBean.getOrder());
                        studioItem.setStudioImage(liveStudioListBean.getStudioImage());
                        studioItem.setStudioName(liveStudioListBean.getStudioName());
                        studioItem.setTag(liveStudioListBean.getTag());
                        studioItem.setTitle(liveStudioListBean.getTitle());
                        studioItem.setViewType(1);
                        datas.add(studioItem);
                    }
                }
                // The rank check skips the header once the views are unbound, because bindMyStudio
                // writes to rank, avatar and name without checking them. A response without the
                // caller's studio leaves the header unchanged.
                if (rank != null && data != null && data.getMyliveStudio() != null) {
                    LiveRoomListEntry.MyliveStudioBean myliveStudioBean = data.getMyliveStudio();
                    bindMyStudio(myliveStudioBean);
                }
                // Both paths redraw every row through notifyDataSetChanged.
                if (isRefresh) {
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(datas);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                // Shows the error's display message as a toast, then shows the empty state over
                // the list.
                ToastUtils.showToastCenter(apiException.getDisplayMessage());

                showEmpty(smartRefreshLayout);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Matched by the unregister in onDestroyView, so each view creation registers once.
        // EventBus throws when an object that is already registered registers again.
        EventBus.getDefault().register(this);
        operate.setOnClickListener(doubleClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull to refresh is the only active gesture, so onLoadMore fires only if load more is
        // enabled somewhere else.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity(), items);
        adapter.addItemDelegate(new PopularityAdapter());
        // Both callbacks are empty: a tap does nothing, and a long press returns false, so the
        // press is not consumed.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);

        // Called last because init() may start initData, which relies on the adapter, the refresh
        // listener and the bound views set above.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it may update views. It refreshes only for an event whose tabTag
     * equals this fragment's tag, and only while a deferred load is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        if (event.tabTag.equals(tag)) {
            if (initPending) {
                initData(true);
                initPending = false;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(true);
    }

    /**
     * The id check restricts the toast to the operate view, the only view this listener is
     * attached to in initViews.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.operate) {
                ToastUtils.showToastCenter("请先进入他的直播间");
            }
        }
    };

    /**
     * Updates the header with the caller's studio: the avatar loads asynchronously, the rank text
     * and colour come from getOrder, and the anchor name is set directly.
     */
    private void bindMyStudio(LiveRoomListEntry.MyliveStudioBean myliveStudioBean) {
        // While loading and on error Glide shows the launcher icon, and for a null image model it
        // shows a plain red drawable. The image is decoded at 100 by 100 with a corner radius
        // transformation of 42.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .fallback(new ColorDrawable(Color.RED))
                .transform(new CornerRadiusTransformation(getActivity(), 42.0F))
                .override(100, 100);

        // The target assigns the finished drawable to the avatar by hand.
        Glide.with(getActivity()).load(myliveStudioBean.getAnchorImage()).apply(requestOptions).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                avatar.setImageDrawable(resource);
                avatar.setRadius(-1);
            }
        });
        rank.setText(NumberFormatUtils.formatNum(myliveStudioBean.getOrder(), true).toString());
        // Orders 1, 2 and 3 each get their own colour. Every other value, such as 0 or 4, shares a
        // fourth colour.
        if (myliveStudioBean.getOrder() == 1) {
            rank.setTextColor(Color.parseColor("#FB2F35"));
        } else if (myliveStudioBean.getOrder() == 2) {
            rank.setTextColor(Color.parseColor("#FE520F"));
        } else if (myliveStudioBean.getOrder() == 3) {
            rank.setTextColor(Color.parseColor("#F7A200"));
        } else {
            rank.setTextColor(Color.parseColor("#ACABB0"));
        }
        name.setText(myliveStudioBean.getAnchorName());

    }

    // 点击重试的时候是能够重新刷新页面
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Shows loading before initData, which shows it again, then reloads the whole list.
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
