/*
 * Sets up a pull-to-refresh list of RoomSetting rows and an add button whose tap shows a fixed
 * toast. initViews wires the views and calls init, which reads the argument bundle and may load at
 * once. Later loads come from a matching TabSwitchEvent, pull-to-refresh or retry. A load shows
 * the loading state and moves a PageCursor back to its first page or on to the next; the item and
 * row tap handlers are empty.
 */
package com.galdelio.module_live.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.ConnectItemConverter;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.message.RoomSetting;
import com.galdelio.module_live.model.PageCursor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveAnchorInitiateConnectFragment extends BaseFragment  implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.add)
    RelativeLayout add;
    private List<RoomSetting> messageList=new ArrayList<>();

    private MultiTypeAdapter adapter;
    /**
     * Paging position shared by all loads: a clearing load resets it and an appending one advances
     * it.
     */
    private PageCursor loader = new PageCursor();
    private boolean autoLoad;
    private boolean isInit;
    private String tag;

    @Override
    protected int getLayoutId() {
        return R.layout.live_anchor_lnitiate_connectk;
    }

    /**
     * Arguments must be set before initViews calls this. With auto true the first load runs here
     * once and the flag is cleared.
     */
    public void init() {
        Bundle arguments = getArguments();
        isInit = arguments.getBoolean("isInit");
        autoLoad = arguments.getBoolean("auto");
        tag = arguments.getString("tag");
        if(autoLoad){
            initData(true);
            autoLoad = false;
        }
    }
    /**
     * The clear flag picks the cursor move: true for refresh, retry, auto and tab loads; false
     * only for load-more, which is disabled in initViews.
     */
    @Override
    protected void initData(boolean clear) {
        super.initData(clear);
        showLoading(smartRefreshLayout);
        if(clear){
            loader.resetPage();
        }else {
            loader.nextPage();
        }
    }

    /**
     * Stores the bundle read by init.
     */
    public LiveAnchorInitiateConnectFragment(Bundle arguments){
        setArguments(arguments);
    }

    /**
     * init runs last because its optional load uses the refresh layout set up here.
     */
    @Override
    protected  void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        add.setOnClickListener(addClickListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter =new MultiTypeAdapter<RoomSetting>(getActivity(),messageList) ;

        ConnectItemConverter item1 = new ConnectItemConverter();
        adapter.addItemDelegate(item1);
        item1.setListener(new ConnectItemConverter.OnConnectItemClickListener() {
            @Override
            public void onItemClick(int pos) {

            }
        });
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
     * The id check limits the toast to taps on the add button.
     */
    OnClickDoubeListener addClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.add) {
               ToastUtils.showToastCenter("邀请好友！");

            }
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in initViews, so the bus stops delivering to this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread. The first matching tab switch loads from scratch and clears
     * isInit, so later switches to the same tab do nothing. event.tabTag must be non-null.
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
    public LiveAnchorInitiateConnectFragment(){
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading(smartRefreshLayout);
        initData(true);
    }
}
