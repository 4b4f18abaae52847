/*
 * Shows a paged, pull-to-refresh list of gift and lucky-bag records fetched with
 * MineApi.getAnchorPresent, drawn in a RecyclerView through a MultiTypeAdapter with a
 * GiftRecordDelegate. initViews registers with EventBus, wires the refresh listener, builds the
 * adapter over the records list and then reads the fragment arguments through init. onDestroyView
 * unregisters from EventBus. initData(true) reloads the first page on resume, pull-to-refresh,
 * retry and a matching RefreshEvent, and initData(false) asks for the next page on load-more. Each
 * response goes through applyRecords, which turns it into rows that either replace or extend the
 * adapter data. Tapping a row opens LuckyBagDetailsActivity with that row's fields as extras.
 */
package com.galdelio.module_mine.luckybag.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.arouter.LuckyBagDetailsActivity;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.PresentEntry;
import com.galdelio.module_mine.http.req.LikedReq;
import com.galdelio.module_mine.http.resp.bean.PresentTmpResp;
import com.galdelio.module_mine.http.resp.bean.WinningRecordResp;
import com.galdelio.module_mine.winning.delegate.GiftRecordDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiveGiftFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R2.id.recycler_focus)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Compared with RefreshEvent.text in onGetMessage to decide whether a broadcast event is meant
     * for this fragment.
     */
    private String tag;

    /**
     * Read from the arguments. While true, the first matching RefreshEvent triggers a reload, and
     * the flag is then cleared so later events with the same tag do nothing.
     */
    private boolean isInit;
    private boolean autoLoad;
    /**
     * Backing list handed to the adapter. It is cleared in initViews before the adapter is built.
     */
    private List<WinningRecordResp> records = new ArrayList<>();
    private MultiTypeAdapter adapter;


    /**
     * Supplies the pageNum and pageSize sent with each request. It is reset on refresh and
     * advanced on load-more.
     */
    private PagingState pager = new PagingState();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_give_gift;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Requires non-null arguments, because getArguments() is dereferenced directly. Missing keys
     * read as false or null.
     */
    public void init(){
        Bundle bundle = getArguments();
        isInit = bundle.getBoolean("isInit");
        autoLoad = bundle.getBoolean("auto");
        tag = bundle.getString("tag");
        if (autoLoad){
            autoLoad = false;
        }
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // The loading view shown here is later replaced by showSuccess or showEmpty in the
        // callbacks.
        showLoading(smartRefreshLayout);
        try {
            // The pager is moved before the request is built. A refresh therefore sends the first
            // page number, and a load-more sends the page after the last one requested.
            if(isRefresh){
                pager.resetPage();
            }else {
                pager.nextPage();
            }

            LikedReq req = new LikedReq();
            req.setPageNumber(""+pager.pageNum);
            req.setPageSize(""+pager.pageSize);
            MineApi.getAnchorPresent(req)
                    .subscribe(new ISubscriber<PresentTmpResp>(PresentTmpResp.class) {
                        @Override
                        protected void onSuccess(PresentTmpResp res) {
                            PresentEntry presentEntry = res.getData();
                            // With no data, both refresh indicators stop and the empty view is
                            // shown. Rows already in the adapter are left as they were.
                            if (presentEntry!=null){
                                // The view binding's unbind sets smartRefreshLayout to null, so a
                                // response arriving after the view is gone skips these calls.
                                if(smartRefreshLayout!=null){
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                }
                                showSuccess();
                                applyRecords(presentEntry,isRefresh);
                            }else {
                                if(smartRefreshLayout!=null){
                                    smartRefreshLayout.finishRefresh();
                                    smartRefreshLayout.finishLoadMore();
                                    showEmpty(smartRefreshLayout);
                                }
                            }
                        }
                        @Override
                        protected void onError(ApiException e) {
                            if(smartRefreshLayout!=null){
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                showEmpty(smartRefreshLayout);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if(smartRefreshLayout!=null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmpty(smartRefreshLayout);
            }
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Maps each RecordsBean to a WinningRecordResp row. A refresh replaces the adapter data, and a
     * load-more appends to it. A null or empty record list shows the empty view and keeps the
     * existing rows.
     */
    private void applyRecords(PresentEntry presentEntry,boolean isRefresh) {
        List<WinningRecordResp> winns = new ArrayList<>();
        if (presentEntry.getRecords()!=null&&presentEntry.getRecords().size()>0){
            for (PresentEntry.RecordsBean bean: presentEntry.getRecords()) {
                WinningRecordResp winningRecord = new WinningRecordResp();
                winningRecord.setViewType(1);
                winningRecord.setCreationTime(bean.getCreateTime());
                winningRecord.setId(bean.getId());
                winningRecord.setWinNum(bean.getWinNum());
                winningRecord.setPlayNum(bean.getPlayNum());
                // The row title is taken from the bean's total gift value.
                winningRecord.setLuckyBagTitle(bean.getTotalGift());
                winningRecord.setLuckyBagType(bean.getType());
                winningRecord.setPlayNum(bean.getPlayNum());
                winningRecord.setWinNum(bean.getWinNum());
                winningRecord.setStudioId(bean.getStudioId());
                winningRecord.setDeliverNum(bean.getDeliverNum());
                // Expects a non-null, comma-separated avatar string. For example, "a,b" becomes a
                // two-item list. Arrays.asList returns a fixed-size list.
                List<String> avatarList = Arrays.asList(bean.getWinAvatar().split(","));
                winningRecord.setAvatarList(avatarList);
                winns.add(winningRecord);
            }
            if (isRefresh){
                adapter.setData(winns);
                adapter.notifyDataSetChanged();
            }else {
                adapter.addAll(winns);
                adapter.notifyDataSetChanged();
            }
        }else {
            if(smartRefreshLayout!=null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showEmpty(smartRefreshLayout);
            }
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroyView. Registering the same subscriber twice
        // without unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // With load-more switched off, only pull-to-refresh triggers requests from the layout.
        smartRefreshLayout.setEnableLoadMore(false);

        records.clear();
        adapter = new MultiTypeAdapter<WinningRecordResp>(getActivity(), records);
        adapter.addItemDelegate(new GiftRecordDelegate());
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    int itemCount = adapter.getDataArrayList().size();

                    // Reads the tapped row from the adapter's own data list, which the adapter
                    // holds as the shared records list.
                    WinningRecordResp winningRecordResp = (WinningRecordResp) adapter.getDataArrayList().get(position);
                    if (position > itemCount
                            || position < 0) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LuckyBagDetailsActivity.class);
                    // The creation time is formatted with this pattern before it goes to the
                    // details screen.
                    intent.putExtra("createTime", TimeUitls.dateFormat(winningRecordResp.getCreationTime(),"yyyy-MM-dd HH:mm:ss"));
                    intent.putExtra("type", winningRecordResp.getLuckyBagType());
                    intent.putExtra("title", winningRecordResp.getLuckyBagTitle());
                    intent.putExtra("playNum", winningRecordResp.getPlayNum());
                    intent.putExtra("winNum", winningRecordResp.getWinNum());
                    intent.putExtra("deliverNum", winningRecordResp.getDeliverNum());
                    // The details screen opens only when the studio id is non-empty. Otherwise a
                    // centred toast reports the missing live-room id.
                    if (!TextUtils.isEmpty(winningRecordResp.getStudioId())) {
                        intent.putExtra("studioId", winningRecordResp.getStudioId());
                        getActivity().startActivity(intent);
                    }  else {
                        ToastUtils.showToastCenter("参数（直播间id）缺失！");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        // Runs after the adapter and listeners are in place. Until it runs, tag is null and no
        // RefreshEvent can match.
        init();

    }

    /**
     * Android uses the no-argument constructor when it recreates the fragment. The caller must
     * still supply arguments for init to work.
     */
    public GiveGiftFragment() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Arguments set through setArguments are kept by the framework across fragment recreation.
     */
    public GiveGiftFragment(Bundle extras) {
        this.setArguments(extras);
    }

    /**
     * Delivered on the main thread. Together with the isInit check, a matching event reloads the
     * list at most once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent refresh) {
        if (refresh.text.equals(tag)){
            if (isInit){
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


    /**
     * Reloads the first page every time the fragment resumes, for example after returning from the
     * details screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(true);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }



}
