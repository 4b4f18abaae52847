/*
 * Shows studio records as a two-column grid with pull-to-refresh and load-more, and opens a live
 * room when a record is tapped. initData builds a request from the shared page cursor, and its
 * callback stops the refresh indicators and passes the response to showRecords, which maps records
 * to LiveGoods and either replaces or extends items. A tap runs up to two chained server checks
 * before it navigates. The first load waits for a TabSwitchEvent whose tag matches this
 * fragment's, and each resume after the views are bound starts an automatic refresh.
 */
package com.galdelio.module_live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.LiveItemConverter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.LiveDataEntry;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.CourseReq;
import com.galdelio.module_live.http.req.MakeReserveReq;
import com.galdelio.module_live.http.resp.bean.LiveDataTmpResp;
import com.galdelio.module_live.model.GridSpacingDecoration;
import com.galdelio.module_live.model.LiveGoods;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class LivePlaybackFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private boolean autoStart;
    /**
     * Read from the "isInit" argument in init; while true, the first tab event matching tag loads
     * page one and then clears it.
     */
    private boolean initPending;
    /**
     * Only consulted by load-more: a refresh sets it true, and showRecords resets it from the size
     * of each appended page.
     */
    private boolean hasMore;
    private MultiTypeAdapter adapter;
    /**
     * The list the adapter shows; the click handler indexes into it, so it must stay the same list
     * the adapter was last given.
     */
    private List<LiveGoods> items = new ArrayList<>();
    /**
     * Zero-based page cursor shared by request building, the load-more rollback and the bundle
     * handed to the live room.
     */
    private PageImpl page = new PageImpl();
    /**
     * Compared with TabSwitchEvent.tabTag; filled from the "tag" argument.
     */
    private String tag = "";
    private String initKey = "isInit";

    /**
     * init reads isInit, tag and auto from these arguments, so an instance made with the no-arg
     * constructor needs setArguments before initViews runs.
     */
    public LivePlaybackFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public LivePlaybackFragment() {
    }

    // Enters the live room unless the anchor has already gone offline.
    private void reserveAndEnter(final List<LiveGoods> liveGoods, final int position) {

        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(liveGoods.get(position).getId());
        // The lock check is keyed by the tapped item's id: a true result gets the offline toast
        // and autoRefresh reloads page one, and false moves on to the studio-type check.
        LiveApi.hasLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onSuccess(BoolResp data) {
                if (data.getData()) {
                    ToastUtils.showToastCenter("主播已下播");
                    smartRefreshLayout.autoRefresh();
                } else {
                    beginLiveAndEnter(liveGoods, position);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // When the lock check fails, the room opens directly with the same bundle
                // beginLiveAndEnter builds: the tapped user's id, the current page index and size,
                // and the whole list as JSON.
                Bundle bundle = new Bundle();
                bundle.putString("intent_url2", liveGoods.get(position).getUserId());
                bundle.putInt("pageNum", page.zeroPage);
                bundle.putInt("pageSize", page.size);
                bundle.putString("data", GsonUtils.objectToString(liveGoods));
                ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
            }
        });

    }

    /**
     * Fetches the studio's base info and compares its type with "40": a match is handled like the
     * offline case, and any other type or a failed request opens the room.
     */
    private void beginLiveAndEnter(final List<LiveGoods> liveGoods, final int position) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(liveGoods.get(position).getId());
        LiveApi.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
                                                 @Override
                                                 protected void onSuccess(BaseStudioResp data) {
                                                     Log.e("onSuccess", "onSuccess'");
                                                     if ("40".equals(data.getData().getStudio().getType())) {
                                                         ToastUtils.showToastCenter("主播已下播");
                                                         smartRefreshLayout.autoRefresh();
                                                     } else {
                                                         Bundle bundle = new Bundle();
                                                         bundle.putString("intent_url2", liveGoods.get(position).getUserId());
                                                         bundle.putInt("pageNum", page.zeroPage);
                                                         bundle.putInt("pageSize", page.size);
                                                         bundle.putString("data", GsonUtils.objectToString(liveGoods));
                                                         ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                                                     }
                                                 }

                                                 @Override
                                                 protected void onError(ApiException e) {
                                                     Bundle bundle = new Bundle();
                                                     bundle.putString("intent_url2", liveGoods.get(position).getUserId());
                                                     bundle.putInt("pageNum", page.zeroPage);
                                                     bundle.putInt("pageSize", page.size);
                                                     bundle.putString("data", GsonUtils.objectToString(liveGoods));
                                                     ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                                                 }
                                             }
        );
    }

    /**
     * Turns every record into a LiveGoods with view type 13, then replaces items on a refresh or
     * appends to them on load-more, and updates the adapter.
     */
    public void showRecords(LiveDataTmpResp data, boolean isRefresh) {
        ArrayList<LiveGoods> liveGoods = new ArrayList<>();
        for (LiveDataEntry.RecordsDTO record :
                data.getData().getRecords()) {
            LiveGoods liveGood = new LiveGoods();
            liveGood.setImageUrl(record.getStudioImage());
            liveGood.setAvatar(record.getAnchorImage());
            liveGood.setTitle(record.getTitle());
            liveGood.setUsername(record.getUserName());
            liveGood.setContent(record.getCumulateMemberNum());
            liveGood.setGoodsCategoryId(record.getId());
            liveGood.setViewType(13);
            liveGood.setUserId(record.getUserId() + "");
            // Picks the URL at index 9 when the list has more than nine entries and that one is
            // non-empty, otherwise index 0; for example 10 URLs with a filled tenth give index 9,
            // and 5 URLs give index 0.
            if (record.getUrls().size() > 9 && !TextUtils.isEmpty(record.getUrls().get(9).getUrl())) {
                liveGood.setVideoDownloadUrl(record.getUrls().get(9).getUrl());
            } else {
                liveGood.setVideoDownloadUrl(record.getUrls().get(0).getUrl());
            }
            liveGood.setCoverImgUrl(record.getStudioImage());
            liveGood.setId(record.getId() + "");
            liveGood.setAuthorName(record.getStudioName());
            liveGoods.add(liveGood);
        }
        try {
            // A refresh swaps in the new list, so items and the adapter end up sharing it; hasMore
            // is left as initData set it.
            if (isRefresh) {
                if (liveGoods.size() == 0) {
                    showSuccess();
                    // Placeholder item for an empty first page
                    LiveGoods liveGoodss = new LiveGoods();
                    liveGoodss.setViewType(-1);
                    liveGoods.add(liveGoodss);

                    this.items = liveGoods;
                    this.adapter.setData(liveGoods);
                    this.adapter.notifyDataSetChanged();
                } else {
                    showSuccess();
                    this.items = liveGoods;
                    this.adapter.setData(liveGoods);
                    this.adapter.notifyDataSetChanged();
                }
            } else {
                showSuccess();
                this.items.addAll(liveGoods);
                this.adapter.setData(this.items);
                this.adapter.notifyDataSetChanged();
                // A short page ends paging: with page.size 10, a page of 10 keeps hasMore true,
                // while a page of 7 sets it false and shows the no-more-data toast.
                if (page.size <= liveGoods.size()) {
                    hasMore = true;
                } else {
                    hasMore = false;
                    ToastUtils.showToastCenter("没有更多数据");
                }


            }
        } catch (Exception e) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_layout;
    }

    @Override
    public void initImmersionBar() {
    }

    /**
     * Reads the arguments into fields and loads nothing; the first load comes from the tab event
     * or from onResume.
     */
    public void init() {
        Bundle arguments = getArguments();
        initPending = arguments.getBoolean(initKey);
        tag = arguments.getString("tag");
        arguments.getString("type");
        autoStart = arguments.getBoolean("auto");

        if (autoStart) {
            autoStart = false;
        }
    }

    @Override
    public void initData(final boolean isRefresh) {
        // A refresh restarts paging at page zero; load-more advances the cursor only while hasMore
        // is true.
        if (isRefresh) {
            hasMore = true;
            page.resetZero();
        } else {
            if (hasMore) {
                page.nextZeroPage();
            } else {
                // With nothing more to load, the indicators still have to be finished, or the
                // footer keeps spinning; no request is sent and the page is not advanced.
                try {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {

                }
                return;
            }
        }
        final CourseReq req = new CourseReq();
        req.setCurrent(page.zeroPage + "");
        req.setSize(page.size + "");

        // The request filters on types 20 and 10 and modes 30 and 10.
        List<String> list = Arrays.asList("20", "10");
        List<String> modes = Arrays.asList("30", "10");
        req.setTypes(list);
        req.setModes(modes);
        LiveApi.getStudioListForCourse(req).subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {
            @Override
            protected void onSuccess(LiveDataTmpResp data) {
                try {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {

                }
                // The indicators are finished before the records are applied, whether the result
                // is a refresh or a page.
                showRecords(data, isRefresh);

            }

            @Override
            protected void onError(ApiException e) {
                try {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception e1) {

                }
                // Undoes the advance made for a failed load-more: page 2 stepped to 3, the failure
                // puts it back to 2, and the next load-more asks for 3 again.
                if (!isRefresh) {
                    page.zeroPage--;
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());

            }
        });
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Registered here and unregistered in onDestroyView, once per view lifetime; EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(smartRefreshLayout);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        adapter = new MultiTypeAdapter<LiveGoods>(getActivity(), items);
        adapter.addItemDelegate(new LiveItemConverter());
        recyclerView.setAdapter(adapter);
        // Two-column spacing of 11 dp, matching the two spans of the grid manager.
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(2, AndroidUtil.dip2px(11.0F), true);
        gridSpacingDecoration.setRange(0, 0);
        recyclerView.addItemDecoration(gridSpacingDecoration);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes the items field as it stands at click time, so a tap after a refresh uses
                // the new list.
                reserveAndEnter(items, position);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Runs last, after the adapter exists, so a tab event that arrives afterwards finds both
        // tag and initPending set.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // Loads the first page once, when this fragment's tab is selected
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TabSwitchEvent message) {
        // Fragments that share the event each compare it with their own tag, so only the selected
        // one loads.
        if (message.tabTag.equals(tag)) {
            if (initPending) {
                initData(true);
                initPending = false;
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
    public void onResume() {
        super.onResume();
        if (smartRefreshLayout != null) {
            // autoRefresh calls onRefresh, which reloads page one each time the fragment resumes.
            smartRefreshLayout.autoRefresh();
        }
    }
}
