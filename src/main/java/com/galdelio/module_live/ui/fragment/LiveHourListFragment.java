/*
 * Shows a ranking list of live studios for one studio id, plus a separate top row for the
 * my-studio entry with its rank and anchor name. Each load requests the studio list with type
 * "duration", maps every returned entry to a StudioItem row, and either replaces or appends the
 * adapter's data. initViews wires the views and calls init, which reads the bundle and may load at
 * once. Later loads come from a matching TabSwitchEvent, pull-to-refresh or retry.
 */
package com.galdelio.module_live.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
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
import com.galdelio.module_live.adapter2.RankItemConverter;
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

public class LiveHourListFragment extends BaseFragment  implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.avatar)
    RoundImageView avatar;
    @BindView(R2.id.rank)
    TextView rank;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.operate)
    TextView operate;
    /**
     * Backing list for the adapter; each reply builds a separate local list and passes it to
     * setData or addAll.
     */
    private List<StudioItem> itemList=new ArrayList<>();

    private MultiTypeAdapter adapter;
    /**
     * Taken from the "studioId" argument in init and sent with every list request.
     */
    private String studioId;

    private boolean autoLoad;
    private boolean isInit;
    private String tag;

    @Override
    protected int getLayoutId() {
        return R.layout.live_hour_list_layout;
    }

    /**
     * Arguments must be set before initViews calls this. studioId is read before the optional
     * first load, so that load already carries it.
     */
    public void init() {
        Bundle arguments = getArguments();
        isInit = arguments.getBoolean("isInit");
        autoLoad = arguments.getBoolean("auto");
        tag = arguments.getString("tag");
        studioId = arguments.getString("studioId");
        if(autoLoad){
            initData(true);
            autoLoad = false;
        }
    }
    /**
     * Shows loading, then requests the studio list; clear true replaces the rows and false appends
     * them.
     */
    @Override
    protected void initData(boolean clear) {
        super.initData(clear);
        showLoading(smartRefreshLayout);
        LiveRoomReq requestBody=new LiveRoomReq();
        requestBody.setStudioId(studioId);
        requestBody.setType("duration");
        // A failure shows the error's display text as a toast and switches to the empty state.
        LiveApi.liveRoomList(requestBody).subscribe(new ISubscriber<LiveRoomListTmpResp>(LiveRoomListTmpResp.class) {
            @Override
            protected void onSuccess(LiveRoomListTmpResp typeHttpResult) {
                // Both animations are stopped, whichever one started the load.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showSuccess();
                LiveRoomListEntry bean=typeHttpResult.getData();
                List<StudioItem> itemList=new ArrayList<>();
                // Each entry is copied field by field into a row marked not mine, not followed,
                // live and view type 1; the entry's order becomes the row location. A null reply
                // or an empty list yields no rows, so a clearing load empties the list.
                if(bean!=null&&bean.getLiveStudioList().size()>0) {

                    for (int i = 0; i < bean.getLiveStudioList().size(); i++) {
                        LiveRoomListEntry.LiveStudioListBean data = bean.getLiveStudioList().get(i);
                        StudioItem item = new StudioItem();
                        item.setMy(false);
                        item.setId(data.getId());
                        item.setName(data.getAnchorName());
                        item.setAvatar(data.getAnchorImage());
                        item.setChatroomId(data.getChatroomId());
                        item.setGoodsNum(data.getGoodsNum());
                        item.setFocus(false);
                        item.setLive(true);
                        item.setMode(data.getMode());
                        item.setStatus(data.getStatus());
                        item.setOnlineMemberNum(data.getOnlineMemberNum());
                        item.setLocation(data.getOrder());
                        item.setStudioImage(data.getStudioImage());
                        item.setStudioName(data.getStudioName());
                        item.setTag(data.getTag());
                        item.setTitle(data.getTitle());
                        item.setViewType(1);
                        itemList.add(item);
                    }
                }
                // The my-studio entry only updates the top row's views and never enters the list.
                if (bean!=null&&bean.getMyliveStudio()!=null) {
                    LiveRoomListEntry.MyliveStudioBean data=bean.getMyliveStudio();
                    bindMyStudio(data);
                }
                // notifyDataSetChanged redraws the whole list in both cases.
                if(clear) {
                    adapter.setData(itemList);
                    adapter.notifyDataSetChanged();

                } else {
                    adapter.addAll(itemList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                showEmpty(smartRefreshLayout);
            }
        });
    }

    /**
     * Stores the bundle read by init.
     */
    public LiveHourListFragment(Bundle arguments){
        setArguments(arguments);
    }

    /**
     * init runs last because its optional load uses the refresh layout and adapter set up here.
     */
    @Override
    protected  void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        operate.setOnClickListener(operateClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter =new MultiTypeAdapter<StudioItem>(getActivity(),itemList) ;
        // The row converter is given the adapter itself.
        RankItemConverter item1 = new RankItemConverter(adapter);
        adapter.addItemDelegate(item1);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
        init();
    }
    /**
     * The id check limits the fixed toast to taps on the operate button.
     */
    OnClickDoubeListener operateClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.operate) {
              ToastUtils.showToastCenter("请先进入他的直播间");
            }
        }
    };
    /**
     * Fills the top row from the my-studio entry. The rank text comes from
     * NumberFormatUtils.formatNum on the order. Ranks 1, 2 and 3 each get their own color, and
     * every other value, including 0 or a negative, gets a shared fourth color; e.g. order 2 takes
     * the second branch.
     */
    private void bindMyStudio(LiveRoomListEntry.MyliveStudioBean data) {
        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .fallback(new ColorDrawable(Color.RED))
                .transform(new CornerRadiusTransformation(getActivity(), 42))
                .override(100, 100);
        rank.setText(NumberFormatUtils.formatNum(data.getOrder(),true).toString());
        if(data.getOrder()==1){
            rank.setTextColor(Color.parseColor("#FB2F35"));
        }else if(data.getOrder()==2){
            rank.setTextColor(Color.parseColor("#FE520F"));
        }else if(data.getOrder()==3){
            rank.setTextColor(Color.parseColor("#F7A200"));
        }else{
            rank.setTextColor(Color.parseColor("#ACABB0"));
        }

        name.setText(data.getAnchorName());

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The first matching tab switch loads from scratch and clears
     * isInit; event.tabTag must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent event) {
        if(event.tabTag.equals(tag)&&isInit){
            initData(true);
            isInit = false;
        }
    }
    /**
     * Appending path; load-more is disabled in initViews, so the layout does not call this.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);

    }

    @Override
    public void initImmersionBar() {

    }
    /**
     * Leaves arguments unset, while init reads from the bundle; set arguments before the view is
     * created.
     */
    public LiveHourListFragment(){
    }

    /**
     * Puts the loading state back before a fresh load.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
