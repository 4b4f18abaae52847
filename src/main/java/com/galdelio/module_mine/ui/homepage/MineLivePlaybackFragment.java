/*
 * Shows a three-column grid of live playback entries under a header item and loads it page by page
 * through MineDataLoader. Reloads come from pull-to-refresh, load-more, onResume, a tap on the
 * empty view, the "auto" argument and one matching RefreshEvent. Each reload picks a loader call
 * from the mode and from whether the author is the current user. Tapping an entry turns the whole
 * list into TiktokBean objects off the main thread and opens the playback room route. The more
 * button offers pin, privacy and delete actions, and each one reloads on success.
 */
package com.galdelio.module_mine.ui.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.LivePlaybackAdapter;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.bean.GridSpacingItemDecoration;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.req.CreationReq;
import com.galdelio.module_mine.model.ArticleDetail;
import com.galdelio.module_mine.ui.collection.MineDataLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineLivePlaybackFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Backing list for the grid adapter; initViews clears it and puts one header item (viewType 0)
     * at the front before the adapter is built over it.
     */
    private List<ArticleDetail> dataList = new ArrayList<>();
    /**
     * Built in initViews. Load calls, item taps and the more menu read its data, so nothing here
     * works before the view is created.
     */
    private MultiTypeAdapter<ArticleDetail> adapter;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty)
    LinearLayout empty;
    private MineDataLoader presenter;
    /**
     * Read from the "isInit" argument. It lets exactly one matching RefreshEvent trigger a reload
     * and is cleared once that happens.
     */
    private boolean initFlag;

    /**
     * Read from the "auto" argument. When true, init starts the first load and then clears it.
     */
    private boolean autoRefresh;
    private String initKey="isInit";
    /**
     * Compared with RefreshEvent.text to decide whether an event is meant for this fragment.
     */
    private String tag;
    private String authorId;
    /**
     * Set through the two-argument constructors, which also store it in the arguments
     * ("playbackMode") so init reads it back.
     */
    private int mode = 0;
    /**
     * Passed unchanged to every loader call. It stays null unless setDataSource is called before
     * loading.
     */
    private MineDataLoader.OnTotalListener dataSource;
    /**
     * initViews reads the "refreshEnabled" argument and falls back to this value, so it stays true
     * when the argument is absent.
     */
    private boolean refreshEnabled=true;
    /**
     * Chooses the loader call in mode 2 and decides whether the playback room may show a delete
     * button.
     */
    private boolean isSelfAuthor = false; // 标识是否为当前用户的作品

    /**
     * Sets no arguments. init and initViews read getArguments() without a check, so arguments must
     * be set before the view is created.
     */
    public MineLivePlaybackFragment() {
    }

    /**
     * Must be called before loading starts for the listener to reach the loader.
     */
    public void setDataSource(MineDataLoader.OnTotalListener dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_playback_layout;
    }

    /**
     * Called at the end of initViews, after presenter and adapter exist, because autoRefresh may
     * call initData right away.
     */
    public void init(){
        Bundle bundle =getArguments();
        this.initFlag  = bundle.getBoolean(initKey);
        this.autoRefresh = bundle.getBoolean("auto");
        this.tag  = bundle.getString("tag");
        // The field value set by a constructor is the fallback when the bundle has no
        // "playbackMode".
        this.mode  = bundle.getInt("playbackMode", this.mode);
        this.authorId  = bundle.getString("authorId");
        
        // 判断是否为当前用户的作品
        UserInfoDB user = MMkvHelper.getInstance().getUserInfo();
        // Appending "" turns the stored user id into a string, so an id of 42 compares equal to an
        // authorId of "42". With no user or an empty authorId the flag stays false.
        if (user != null && !TextUtils.isEmpty(authorId)) {
            isSelfAuthor = authorId.equals(user.getUserId() + "");
        }
        
        // Cleared after the first load so a later init call does not fetch the list again.
        if (autoRefresh){
            initData(true);
            autoRefresh=false;
        }
    }
    /**
     * freshData is true for refresh, resume and action reloads, and false only for load-more. Any
     * exception thrown while starting the request ends the refresh and load-more, and the list
     * stays as it was.
     */
    @Override
    public void initData(boolean freshData) {
        try {
            // Mode 1 always loads through loadVideoList, whoever the author is.
            if (this.mode == 1) {
                presenter.loadVideoList(freshData,adapter, dataSource, new SaleListCallback() {
                    @Override
                    public final void onEmpty(String str, boolean loop) {
                        try {
                            // The view fields can be null once the binding is cleared, so the
                            // refresh indicators are only stopped while the layout is still bound.
                            if (MineLivePlaybackFragment.this.smartRefreshLayout != null) {
                                MineLivePlaybackFragment.this.smartRefreshLayout.finishRefresh();
                                MineLivePlaybackFragment.this.smartRefreshLayout.finishLoadMore();
                            }
                            showSuccess();
                            // The empty view is shown only when loop is false; when loop is true the
                            // current list stays on screen.
                            if (!loop) {
                                empty.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception exception) {
                        }
                    }

                    @Override
                    public final void onSuccess(List list, boolean loop) {
                        try {
                            if (MineLivePlaybackFragment.this.smartRefreshLayout != null) {
                                MineLivePlaybackFragment.this.smartRefreshLayout.finishRefresh();
                                MineLivePlaybackFragment.this.smartRefreshLayout.finishLoadMore();
                                empty.setVisibility(View.GONE);

                            }

                        } catch (Exception exception) {

                        }
                        showSuccess();
                        setLoop(loop);
                    }
                });
            } else if (this.mode != 2) {
            } else {
                // 当前用户自己的作品与他人的作品使用不同的接口获取
                if (isSelfAuthor) {
                    // The current user's own works use the same call as mode 1.
                    presenter.loadVideoList(freshData,adapter, dataSource, new SaleListCallback() {
                        @Override
                        public final void onEmpty(String str, boolean loop) {
                            try {
                                if (MineLivePlaybackFragment.this.smartRefreshLayout != null) {
                                    MineLivePlaybackFragment.this.smartRefreshLayout.finishRefresh();
                                    MineLivePlaybackFragment.this.smartRefreshLayout.finishLoadMore();
                                }
                                showSuccess();
                                if (!loop) {
                                    empty.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception exception) {

                            }

                        }

                        @Override
                        public final void onSuccess(List list, boolean loop) {
                            try {
                                if (MineLivePlaybackFragment.this.smartRefreshLayout != null) {
                                    MineLivePlaybackFragment.this.smartRefreshLayout.finishRefresh();
                                    MineLivePlaybackFragment.this.smartRefreshLayout.finishLoadMore();
                                    empty.setVisibility(View.GONE);
                                }
                            } catch (Exception exception) {
                            }
                            showSuccess();
                            setLoop(loop);
                        }
                    });
                } else {
                    // Another author's works come from the news page endpoint. The request carries
                    // fixed type, news type and live type values, plus the author id and the
                    // viewer's stored user id.
                    CreationReq params = new CreationReq();
                    params.setType("broadcast");
                    params.setNewsType("livePlayback");
                    params.setLiveType("goods");
                    params.setAuthorId(authorId);
                    params.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId());
                    // Passes the author id and an empty string along with the request. freshData
                    // decides between the first page and the next one.
                    presenter.loadNewsPage(freshData, authorId, "", params, adapter, dataSource, new SaleListCallback() {
                        @Override
                        public void onEmpty(String msg, boolean finish) {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                            showSuccess();
                            if (!finish) {
                                empty.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onSuccess(List list, boolean finish) {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                            showSuccess();
                            setLoop(finish);
                            
                            // 如果是刷新操作，检查列表是否为空
                            if (freshData && list != null) {
                                // 判断是否只有headerItem（第一项）
                                if (list.size() <= 1) {
                                    // 检查第一项是否是headerItem
                                    if (((ArticleDetail) list.get(0)).getViewType() == 0) {
                                        empty.setVisibility(View.VISIBLE);
                                    } else {
                                        empty.setVisibility(View.GONE);
                                    }
                                } else {
                                    empty.setVisibility(View.GONE);
                                }
                            } else {
                                empty.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // A failure while starting the request only stops the spinners. The list and the empty
            // view keep their state.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }
    @Override
    public void initImmersionBar() {
    }

    /**
     * Counts pinned items, meaning those whose sequence is neither empty nor "-1". For sequences
     * ["-1", "2", "", null, "5"] the result is 2. A null or empty list gives 0.
     */
    private int countTopItems(List<ArticleDetail> dataList){
        int amount = 0;
        if(dataList==null|| dataList.size() <=0){
            return amount;
        }

        for(ArticleDetail item : dataList){
            if(!TextUtils.isEmpty(item.getSequence()) && !"-1".equals(item.getSequence())){
                amount ++;
            }
        }
        return amount;
    }
    @Override
    public void initViews(View v) {
        super.initViews(v);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        // Created before init, because init, onResume and every other reload path call into it.
        presenter= new MineDataLoader();
        // The "refreshEnabled" argument only gates pull-to-refresh. Load-more still goes through
        // the same listener.
        refreshEnabled = getArguments().getBoolean("refreshEnabled", refreshEnabled);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(refreshEnabled);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));

        // 添加headerItem
        ArticleDetail headerItem = new ArticleDetail();
        // viewType 0 marks the header. The empty-list check in the news page callback relies on
        // this marker.
        headerItem.setViewType(0); // viewType为0表示是headerItem
        dataList.clear();
        dataList.add(headerItem);
        
        // The adapter is built over dataList, so the header inserted above is its first entry.
        adapter = new MultiTypeAdapter<>(getActivity(), dataList);
        LivePlaybackAdapter itemDelegate = new LivePlaybackAdapter(adapter);
        // itemClickListener is set by a field initializer, so it already exists at this point.
        itemDelegate.setOnClickListener(itemClickListener);
        adapter.addItemDelegate(itemDelegate);
        // Tapping the empty view retries with a fresh load, and the double-click guard stops
        // repeated taps.
        empty.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
               initData(true);
            }
        });
        recyclerView.setAdapter(adapter);
        // 添加分隔线
        GridSpacingItemDecoration decoration=new GridSpacingItemDecoration(3, AndroidUtil.dip2px(1.0F), true);
        decoration.setHeaderFooterCount(0,0);
        recyclerView.addItemDecoration(decoration);

        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // 在子线程中处理列表数据
                final List<ArticleDetail> data = new ArrayList<>(adapter.getData());
                // Builds one TiktokBean per list entry in adapter order, so the clicked position
                // points at the matching bean in the serialized list.
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<TiktokBean>>() {
                    @Override
                    public List<TiktokBean> doInBackground() throws Throwable {
                        List<TiktokBean> tiktokBeans = new ArrayList<>();
                        for (ArticleDetail item : data) {
                            TiktokBean tiktokBean = new TiktokBean();
                            tiktokBean.coverImgUrl = item.getImgUrl();
                            tiktokBean.title = item.getTitle();
                            // Author avatar and name are copied together, and only when the avatar
                            // is non-null. Otherwise both stay unset.
                            if (item.getAvatar() != null) {
                                tiktokBean.authorImgUrl = item.getAvatar();
                                tiktokBean.authorName = item.getName();
                            }
                            tiktokBean.videoDownloadUrl = item.getVideoUrl();
                            tiktokBean.id = item.getId();
                            tiktokBean.newid = item.getNewId();
                            tiktokBean.userId = item.getUserId();
                            tiktokBean.sequence = item.getSequence();
                            tiktokBean.status = item.getStatus();
                            tiktokBean.anyway = item.getAnyway();
                            tiktokBeans.add(tiktokBean);
                        }
                        return tiktokBeans;
                    }

                    @Override
                    public void onSuccess(List<TiktokBean> tiktokBeans) {
                        // The delete button is allowed only in modes 1 and 2, and only for the
                        // current user's own works. Any other mode gets false.
                        boolean isShowDeleteBtn = mode==1 || mode==2 ? isSelfAuthor : false;
                        ARouter.getInstance()
                                .build("/module_live/PlayBackRoom")
                                .withInt("position", position)
                                .withBoolean("isShowDelete", isShowDeleteBtn)
                                .withInt("pageNum", presenter.page.zeroPage)
                                .withInt("pageSize", presenter.page.size)
                                .withString("data", GsonUtils.objectToString(tiktokBeans))
                                .navigation();
                    }
                });
            }
        });

        init();
    }

    /**
     * Arguments read by init: "isInit", "auto", "tag", "authorId" and the mode kept as
     * "playbackMode". Refresh stays enabled with this constructor.
     */
    public MineLivePlaybackFragment(Bundle bundle, int mode) {
        // The mode is kept in the arguments because a recreated fragment goes through the
        // no-argument constructor. In that case init can only get the mode back from the bundle.
        bundle.putInt("playbackMode", mode);
        setArguments(bundle);
        this.mode = mode;
        // refreshEnabled is not put in the bundle here, so initViews falls back to the field's
        // default of true.
        this.refreshEnabled=true;
    }

    public MineLivePlaybackFragment(Bundle bundle, int mode, boolean refreshEnabled) {
        bundle.putInt("playbackMode", mode);
        setArguments(bundle);
        this.mode = mode;
        this.refreshEnabled=refreshEnabled;
        // Written into the same bundle after setArguments, so initViews can still read it.
        bundle.putBoolean("refreshEnabled", refreshEnabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews so the bus no longer holds this fragment after
        // its view is gone.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent msg) {
        // Only the first event whose text equals tag triggers a reload. With tag "live" and
        // initFlag true, the first "live" event reloads and clears the flag, and later ones are
        // ignored.
        if (msg.text.equals(this.tag) && this.initFlag) {
            initData(true);
            this.initFlag=false;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is the only path that passes false, so the loader continues from its current
        // page.
        initData(false);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
       initData(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so changes made in the playback room show up
        // on return.
        initData(true);
    }

     /**
      * Builds the more menu for one entry. Its options depend on the entry's pin and privacy
      * state, and each action reloads the grid after success.
      */
     LivePlaybackAdapter.OnItemMoreClickListener itemClickListener = new LivePlaybackAdapter.OnItemMoreClickListener() {
        @Override
        public void onMoreClick(View view, int position) {
            List<ArticleDetail> data = adapter.getDataArrayList();
            // The pin count is taken when the menu opens, and the three-pin limit below is checked
            // against it.
            int topAmount= countTopItems(data);
            List<String> items = new ArrayList<String>();
            ArticleDetail item = data.get(position);
            // A sequence of "-1" means not pinned, the same rule countTopItems uses. Pinned
            // entries get the unpin option.
            if(!"-1".equals(item.getSequence())) {
                items.add("取消置顶");
            }else {
                items.add("设置置顶");
            }
            // A status of "2" is treated as private, so those entries get the option to make them
            // public again.
            if("2".equals(item.getStatus())) {
                items.add("取消私密");
            }else {
                items.add("设为私密");
            }

            items.add("删除");

            // This local adapter holds the option labels and hides the grid adapter. Inside the
            // listener below, adapter means the option list.
            MultiTypeAdapter<String> adapter = new MultiTypeAdapter<>(MineLivePlaybackFragment.this.getActivity(), items);
            adapter.setSelectedPosition(0);
            SheetUtils
                    .phoneNumber(MineLivePlaybackFragment.this.getActivity(), "请选择", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String content) {
                            SheetUtils.hidden();
                        }

                        @Override
                        public void itemSelect(Dialog dlg, int which) {
                        }
                    });
            // Attached after the sheet is shown. It handles the option tap itself, and the sheet's
            // own callbacks only hide it.
            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // The option is matched by its label text, so these comparisons must stay in
                    // step with the labels added above.
                    String title = adapter.getDataArrayList().get(position);
                    if("删除".equals(title)) {
                        // Pinned entries cannot be deleted. The menu closes with a toast and no
                        // request is sent.
                        if (!"-1".equals(item.getSequence())) {
                            ToastUtils.showToastCenter("已经置顶的作品不能删除！");
                            SheetUtils.hidden();
                            return;
                        }
                        SheetUtils.commonActionSheet2(MineLivePlaybackFragment.this.getActivity(), Gravity.CENTER, new String[]{"删除后无法恢复哦！"}, "留下它", "狠心删除", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dlg, int which) {
                                dlg.dismiss();
                                // Only which == 1 sends the delete. Any other choice just
                                // dismisses the confirmation dialog.
                                if (which == 1) {
                                    LinkeReq linkeReq2 = new LinkeReq();
                                    linkeReq2.setNewId(item.getNewId());
                                    // Deletion is keyed by the entry's newId only.
                                    presenter.submitLink(linkeReq2, null,
                                            new SaleListCallback() {
                                                @Override
                                                public void onEmpty(String msg, boolean loop) {
                                                    ToastUtils.showToastCenter(msg);
                                                }

                                                @Override
                                                public void onSuccess(List list, boolean loop) {
                                                    // On success the grid reloads from the first page
                                                    // before the toast and the sheet close.
                                                    initData(true);
                                                    ToastUtils.showToastCenter("成功！");
                                                    SheetUtils.hidden();
                                                }
                                            });
                                }
                            }
                        });

                    }else if("取消私密".equals(title)) {
                        final LinkeReq linkeReq3 = new LinkeReq();
                        linkeReq3.setNewId(item.getNewId());
                        // ifHide false makes the entry public again through the same call that
                        // hides it.
                        linkeReq3.setIfHide(false);
                        presenter.submitLinkCancel(linkeReq3, null,
                                new SaleListCallback() {
                                    @Override
                                    public void onEmpty(String msg, boolean loop) {
                                        ToastUtils.showToastCenter(msg);
                                    }

                                    @Override
                                    public void onSuccess(List list, boolean loop) {
                                        initData(true);
                                        ToastUtils.showToastCenter("成功！");
                                        SheetUtils.hidden();
                                    }
                                });
                    }else if("设为私密".equals(title)){
                        // Pinned entries cannot be made private, which mirrors the rule that
                        // private entries cannot be pinned.
                        if (!"-1".equals(item.getSequence())) {
                            ToastUtils.showToastCenter("已置顶的作品不能设置为隐藏哦~");
                            SheetUtils.hidden();
                            return;
                        }
                        final LinkeReq linkeReq3 = new LinkeReq();
                        linkeReq3.setNewId(item.getNewId());
                        // ifHide true sends the hide request.
                        linkeReq3.setIfHide(true);
                        presenter.submitLinkCancel(linkeReq3, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean loop) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List list, boolean loop) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");
                                SheetUtils.hidden();
                            }
                        });
                    }else if("取消置顶".equals(title)){
                        // Unpinning sends ifTop false with the "broadcast" news type through the
                        // same call used for pinning.
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setNewId(item.getNewId());
                        linkeReq.setNewsType("broadcast");
                        linkeReq.setIfTop(false);
                        presenter.submitLinkReport(linkeReq, null, new SaleListCallback() {
                            @Override
                            public void onEmpty(String msg, boolean loop) {
                                ToastUtils.showToastCenter(msg);
                            }

                            @Override
                            public void onSuccess(List list, boolean loop) {
                                initData(true);
                                ToastUtils.showToastCenter("成功！");

                                SheetUtils.hidden();
                            }
                        });
                    }else if("设置置顶".equals(title)){
                        // Private entries (status "2") cannot be pinned.
                        if ("2".equals(item.getStatus())) {
                            ToastUtils.showToastCenter("已隐藏的作品不能设置为置顶哦~");
                            SheetUtils.hidden();
                            return;
                        }
                        // Pinning is refused once three entries are already pinned. With a count
                        // of 2 the request goes ahead and the third pin is allowed. With a count
                        // of 3 it is refused.
                        if(topAmount>= 3) {//最多置顶3个
                            ToastUtils.showToastCenter("最多只能置顶3个");
                            SheetUtils.hidden();
                            return;
                        }
                        LinkeReq linkeReq5 = new LinkeReq();
                        linkeReq5.setNewsType("broadcast");
                        linkeReq5.setNewId(item.getNewId());
                        linkeReq5.setIfTop(true);
                        presenter.submitLinkReport(linkeReq5, null,
                                new SaleListCallback() {
                                    @Override
                                    public void onEmpty(String msg, boolean loop) {
                                        ToastUtils.showToastCenter(msg);
                                    }

                                    @Override
                                    public void onSuccess(List list, boolean loop) {
                                        initData(true);
                                        ToastUtils.showToastCenter("置顶成功");
                                        SheetUtils.hidden();
                                    }
                                });
                    }
                }
            });


        }
    };
}
