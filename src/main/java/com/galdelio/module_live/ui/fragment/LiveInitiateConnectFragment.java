/*
 * Shows a pull-to-refresh list of live studios other than the current user's, and when a row's PK
 * control is tapped it hands that row's user id to the callback given to setCallListener.
 * initViews builds the adapter and then calls init, which reads the isInit, auto and tag arguments
 * and may load the first page at once; otherwise the first load waits for a TabSwitchEvent
 * carrying this fragment's tag. Every request goes through initData, which moves the shared
 * PageCursor and then replaces the rows on refresh or appends them otherwise. The fragment stays
 * registered on the default EventBus from initViews until onDestroyView.
 */
package com.galdelio.module_live.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.StudioListDelegate;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.StudioListEntry;
import com.galdelio.module_live.http.req.StudioListReq;
import com.galdelio.module_live.http.resp.bean.StudioListTmpResp;
import com.galdelio.module_live.message.RoomSetting;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.widget.Livedialognew.anchor.LivePKConnectDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间连线选择
 */
public class LiveInitiateConnectFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    //tag
    private String tag;
    /**
     * Receives the chosen user id; while it is null, taps on a row do nothing.
     */
    private LivePKConnectDialog.PKConnectCallback onCallListener;
    /**
     * Read from the isInit argument; while true, the first TabSwitchEvent with a matching tag
     * triggers one refresh and then clears it.
     */
    private boolean isInit;
    /**
     * Read from the auto argument; when true, init loads the first page immediately and then
     * clears it.
     */
    private boolean autoLoad;
    /**
     * Backing list handed to the adapter in initViews; later loads change the adapter through
     * setData and addAll.
     */
    private List<RoomSetting> items = new ArrayList<>();
    private MultiTypeAdapter<RoomSetting> adapter;
    /**
     * Supplies the page number and size for each request; reset on refresh and advanced on load
     * more.
     */
    private PageCursor page = new PageCursor();

    public LiveInitiateConnectFragment() {

    }

    private OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.operate) {

            }
        }
    };

    /**
     * Must be set before the user taps a row for the tap to reach anyone.
     */
    public void setCallListener(LivePKConnectDialog.PKConnectCallback call) {
        this.onCallListener = call;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_lnitiate_connectk;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Requires arguments to have been set, since getArguments returns null otherwise. With auto
     * true the first page loads here; with isInit true a load also happens on the first matching
     * tab switch.
     */
    public void init() {
        Bundle arguments = getArguments();
        isInit = arguments.getBoolean("isInit");
        autoLoad = arguments.getBoolean("auto");
        tag = arguments.getString("tag");


        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean refresh) {
        super.initData(refresh);
        showLoading(smartRefreshLayout);
        if (refresh) {
            page.resetPage();
        } else {
            page.nextPage();
        }

        StudioListReq req = new StudioListReq();
        req.setCurrent(page.currentPage);
        req.setSize(page.maxPages);

        // Fixed type and mode filter values, sent as strings.
        req.setTypes(Arrays.asList("20","10"));
        req.setModes(Arrays.asList("30","10"));

        LiveApi.getStudioList(req)
                .subscribe(new ISubscriber<StudioListTmpResp>(StudioListTmpResp.class) {
                    @Override
                    protected void onSuccess(StudioListTmpResp response) {
                        // unbind nulls this field when the view goes away, and the response can
                        // arrive after that, hence the check before stopping both the refresh and
                        // load-more animations.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                        showSuccess();


                        List<RoomSetting> tmps = new ArrayList<>();
                        StudioListEntry entry = response.getData();
                        if (entry != null && entry.getRecords() != null && entry.getRecords().size() > 0) {
                            for (StudioListEntry.RecordsBean bean : entry.getRecords()) {
                                // Skips the studio whose user id matches the signed-in user, so
                                // the user never appears as their own connect target.
                                if (MMkvHelper.getInstance().getUserInfo().getUserId() == bean.getUserId()) {
                                    continue;
                                }
                                RoomSetting room = new RoomSetting();
                                // Rows here are item type 1 and not selectable; the PK fragment
                                // builds the same rows but selectable.
                                room.setItemType(1);
                                room.setSelectable(false);
                                // Numeric ids become strings by concatenation with "", so a user
                                // id of 42 is stored as "42".
                                room.setUserId(bean.getUserId() + "");
                                room.setAnchorId(bean.getAnchorId() + "");
                                room.setAnchorImage(bean.getAnchorImage());
                                room.setAnchorName(bean.getAnchorName());
                                room.setChatroomId(bean.getChatroomId() + "");
                                room.setGoodsNum(bean.getGoodsNum() + "");
                                room.setId(bean.getId() + "");
                                room.setMode(bean.getMode() + "");
                                room.setOnlineMemberNum(bean.getOnlineMemberNum());
                                room.setOrder(bean.getOrder() + "");
                                room.setStatus(bean.getStatus() + "");
                                room.setStudioName(bean.getStudioName());
                                room.setStudioImage(bean.getStudioImage());
                                room.setTag(bean.getTag());
                                room.setType(bean.getType() + "");
                                room.setTitle(bean.getTitle());

                                tmps.add(room);
                            }
                        }

                        // Refresh replaces all rows; load more appends. An empty response on
                        // refresh therefore leaves the list empty.
                        if (refresh) {
                            adapter.setData(tmps);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.addAll(tmps);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Any failure, on the first page or a later one, switches to the empty
                        // state and shows the server's display message.
                        showEmpty(smartRefreshLayout);
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        // Load more is switched off here, so onLoadMore runs only if it is enabled elsewhere;
        // pull-to-refresh stays active.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<>(getActivity(), items);
        StudioListDelegate itemDelegate = new StudioListDelegate();
        adapter.addItemDelegate(itemDelegate);
        itemDelegate.setClickListener(new StudioListDelegate.OnPkClickListener() {
            @Override
            public void onPkClick(boolean isPk, int position) {
                // position indexes the adapter's current data, so the user id comes from the row
                // on screen; isPk is not used.
                RoomSetting item = adapter.getData().get(position);
                String userId = item.getUserId();

                if (onCallListener != null) {
                    onCallListener.call(userId);
                }
            }
        });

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


        // init runs last because it may call initData, which needs the adapter and refresh layout
        // set up above.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews so events stop once the views are gone.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        // Only the event with this fragment's tag counts, and only while isInit is still true;
        // later tab switches keep the loaded list.
        if (event.tabTag.equals(tag)) {
            if (isInit) {
                initData(true);
                isInit = false;
            }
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

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }

}
