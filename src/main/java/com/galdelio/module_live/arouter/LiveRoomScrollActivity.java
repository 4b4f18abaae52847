/*
 * Shows a paged list of live rooms. The list is seeded from a JSON list passed in the launch
 * intent. When that list is absent and the cursor is on page 1, the rooms are fetched from LiveApi
 * instead. initViews injects the intent extras, seeds the pager and wires refresh and load-more to
 * requestData. requestData guards with isLoading, moves the page cursors and calls fetchLiveList.
 * A successful reply goes to bindLiveData, which merges rows into videoCache by room id and
 * rebuilds videoList in the cache's key order for the pager adapter. Incoming EventBus events can
 * stop a pending playback start, refresh the player or toggle its scrolling.
 */
package com.galdelio.module_live.arouter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragmentActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.CommonActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.fragment.liveview.LiveRoomPagerAdapter;
import com.galdelio.module_live.arouter.fragment.liveview.LiveRoomVideoPlayFrameLayout;
import com.galdelio.module_live.event.BooleanEvent;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.event.TagEvent;
import com.galdelio.module_live.event.TiktokEvent;
import com.galdelio.module_live.http.entries.LiveDataEntry;
import com.galdelio.module_live.http.req.CourseReq;
import com.galdelio.module_live.http.resp.bean.LiveDataTmpResp;
import com.galdelio.module_live.model.PageCursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_live/LiveRoom2")
public class LiveRoomScrollActivity extends BaseFragmentActivity {

    /**
     * Created by loadCachedVideos or rebuilt on every init bind; load-more only swaps its items.
     */
    private LiveRoomPagerAdapter videoAdapter;
    @Autowired(name = "intent_url2")
    String intentUrl;
    @Autowired(name = "data")
    String dataJson;
    @Autowired(name = "fromWhere")
    String sourceFrom;
    @BindView(R2.id.live_open)
    LinearLayout live_open;
    @BindView(R2.id.vvp2)
    LiveRoomVideoPlayFrameLayout videoPlayFrameLayout;
    /**
     * Rows shown by the pager; bindLiveData clears it and refills it from videoCache, so its order
     * is the cache's key order.
     */
    private List<TiktokBean> videoList = new ArrayList<>();
    /**
     * Set in bindLiveData to the cache size minus the fetched batch size, then used as the page to
     * land on after load-more.
     */
    private int currentIndex;

    /**
     * Page opened by loadCachedVideos; overwritten by the index of a row matching intentUrl,
     * otherwise kept as injected.
     */
    @Autowired(name = "position")
    int position = 0;
    @Autowired(name = "pageNum")
    int pageNum = 1;//刷新第一页数据
    @Autowired(name = "pageSize")
    int pageSize = 30;// 刷新数据长度

    @BindView(R2.id.ll_empty)
    RelativeLayout ll_empty;

    /**
     * pageConfig takes the intent's pageSize and pageNum and is reset or advanced in requestData.
     * pageState is the cursor whose currentPage is sent in the request; it is rolled back when a
     * later page comes back empty or fails.
     */
    PageCursor pageConfig = new PageCursor();
    PageCursor pageState = new PageCursor();
    /**
     * True from the start of a request until onSuccess or onError runs; requestData drops any
     * refresh or load-more issued meanwhile.
     */
    private boolean isLoading;

    /**
     * Keyed by room id with capacity 100, so a row whose id is already present replaces the old
     * entry rather than adding another; null until the seed list or the first init request creates
     * it.
     */
    LRUCache<String, TiktokBean> videoCache = null;

    /**
     * Seeds the pager from the intent's JSON list and picks the start page. With no list while on
     * page 1, it hands off to initData(true) and builds nothing here.
     */
    private void loadCachedVideos() {
        pageConfig.maxPages = pageSize;
        pageConfig.currentPage = pageNum;

        if (dataJson != null) {
            videoList = GsonUtils.stringToList(dataJson, TiktokBean.class);
        }

        // If this check or the fetch it starts throws, the error is dropped and the seed path
        // below still runs.
        try {
            if (pageState.currentPage == 1 && (videoList == null || videoList.size() == 0)) {
                initData(true);
                return;
            }
        } catch (final Exception ignored) {
        }

        videoCache = new LRUCache<>(100);
        for (int i = 0; i < videoList.size(); i++) {
            videoCache.put(videoList.get(i).id, videoList.get(i));
        }

        // The index follows the cache's key order, not videoList, so rows with a repeated id count
        // once. The last match wins, and with no match the injected position stays.
        int i = 0;
        Set<String> set = videoCache.getCache().keySet();
        for (String key : set) {
            if ("LiveVideoFragement".equals(sourceFrom)) {//关注 用videoId
                if (intentUrl.equals(videoCache.get(key).id)) {
                    position = i;
                }
            } else {//首页 用userId
                if (intentUrl.equals(videoCache.get(key).userId)) {
                    position = i;
                }
            }
            i++;
        }

        LoggerUtil.i2("dev 更新最新" + pageSize + "条数据，忽略最顶数据" + " Current:" + currentIndex + "  size:" + videoCache.size + "  video:" + videoList.size());
        videoAdapter = new LiveRoomPagerAdapter<>(videoList, getSupportFragmentManager());
        videoAdapter.setActivity(AppManager.getAppManager().getCurrentActivity());
        videoPlayFrameLayout.setAdapter(videoAdapter, getSupportFragmentManager());
        videoAdapter.notifyDataSetChanged();

        // Runs 500 ms later on the frame layout's queue and reads position at that time; page 0
        // goes through showLiveFragment, any other page through scrollToPage.
        videoPlayFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoggerUtil.i2("position:" + position);
                if (videoList.size() > 0) {
                    if (position == 0) {
                        videoPlayFrameLayout.showLiveFragment(0);
                    } else {
                        videoPlayFrameLayout.scrollToPage(position);
                    }
                }
            }
        }, 500);
    }

    private boolean isActive;

    /**
     * Sets isActive so the delayed start in bindLiveData may play. init resets the cursor and
     * empties the cache; otherwise the cursor advances. Both paths return at once while a request
     * is in flight.
     */
    public void requestData(boolean init) {
        isActive = true;
        if (init) {
            if (isLoading) {
                return;
            }
            isLoading = true;
            pageConfig.resetPage();
            if (videoCache != null) {
                videoCache.removeAll();
            }
            // A fresh cache makes a refresh replace the shown rows rather than merge with them.
            videoCache = new LRUCache<String, TiktokBean>(100);

            LoggerUtil.i2("刷新数据");
            fetchLiveList(init);
        } else {
            if (isLoading) {
                return;
            }
            isLoading = true;
            pageConfig.nextPage();
            fetchLiveList(init);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_roomlist;
    }

    @Override
    public void initImmersionBar() {
        
    }

    public void init() {
    }

    /**
     * Asks for the first or next page and hands a non-empty reply to bindLiveData; only pageState
     * decides which page is requested.
     */
    public void fetchLiveList(boolean init) {
        EventBus.getDefault().post(new TabSwitchEvent("black"));
        // Clears any empty state left by an earlier first-page failure before loading.
        ll_empty.setVisibility(View.GONE);
        videoPlayFrameLayout.setVisibility(View.VISIBLE);
        if (init) {
            pageState.resetPage();
        } else {
            pageState.nextPage();
        }
        CourseReq req = new CourseReq();
        req.setCurrent(pageState.currentPage + "");
        // Five rows per page, whatever the pageSize extra says.
        req.setSize("5");
        new Gson().toJson(req);
        LoggerUtil.i("GSon", req.toString());
        req.setTypes(Arrays.asList("20", "10"));
        req.setModes(Arrays.asList("30", "10"));

        LiveApi.getStudioListForCourse(req)
                .subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {
                    @Override
                    protected void onSuccess(LiveDataTmpResp result) {
                        // Cleared before any early return so a later refresh or load-more is not
                        // blocked.
                        isLoading = false;
                        if (result.getData().getRecords() == null || result.getData().getRecords().size() == 0) {
                            if (pageState.currentPage == 1) {
                                ll_empty.setVisibility(View.VISIBLE);
                                EventBus.getDefault().post(new TabSwitchEvent("transparent"));
                                videoPlayFrameLayout.setVisibility(View.GONE);
                                return;
                            }
                        }
                        // An empty later page rolls the cursor back so the next load-more asks for
                        // that page again, e.g. an empty page 3 leaves currentPage at 2.
                        if (result.getData().getRecords() == null || result.getData().getRecords().size() == 0) {
                            pageState.currentPage--;
                            videoPlayFrameLayout.resetPosition();
                            return;
                        }
                        // A failure while mapping or binding is only written to the log file;
                        // isLoading is already cleared.
                        try {
                            bindLiveData(result, init);
                        } catch (final Exception e) {
                            LoggerUtil.e_file(e.getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                        try {
                            // A failure on the first page falls back to the empty view; errors
                            // from that view work are ignored.
                            if (pageState.currentPage == 1) {
                                ll_empty.setVisibility(View.VISIBLE);
                                EventBus.getDefault().post(new TabSwitchEvent("transparent"));
                                videoPlayFrameLayout.setVisibility(View.GONE);
                            }
                        } catch (final Exception ignored) {
                        }
                        // Only load-more advanced the cursor to a page that never arrived, so only
                        // it is rolled back.
                        if (!init) {
                            pageState.currentPage--;
                        }
                        isLoading = false;
                    }
                });
    }

    /**
     * Maps each record to a TiktokBean, merges the batch into videoCache and rebuilds videoList
     * from it. On init it rebuilds the adapter and starts playback; on load-more it updates the
     * items and jumps to currentIndex.
     */
    public void bindLiveData(LiveDataTmpResp result, boolean init) {
        videoList.clear();
        LoggerUtil.i2("写入缓存2:tiktokBeans" + result.getData().toString());
        List<TiktokBean> tiktokBeans = new ArrayList<TiktokBean>();
        for (LiveDataEntry.RecordsDTO tiktokBean : result.getData().getRecords()) {
            TiktokBean tiktok = new TiktokBean();
            tiktok.coverImgUrl = tiktokBean.getStudioImage();
            tiktok.title = tiktokBean.getStudioName();
            tiktok.subTitle = tiktokBean.getTitle();
            tiktok.authorImgUrl = tiktokBean.getAnchorImage();
            tiktok.authorName = tiktokBean.getAnchorName();
            tiktok.userId = tiktokBean.getCreateUser() + "";
            // Slot 9 is used when at least ten urls exist and that one is non-empty, otherwise
            // slot 0. An empty url list throws here, and the caller logs the error.
            if (tiktokBean.getUrls().size() > 9 && !TextUtils.isEmpty(tiktokBean.getUrls().get(9).getUrl())) {
                tiktok.videoDownloadUrl = tiktokBean.getUrls().get(9).getUrl();
            } else {
                tiktok.videoDownloadUrl = tiktokBean.getUrls().get(0).getUrl();
            }
            tiktok.type = tiktokBean.getMode();
            tiktok.id = tiktokBean.getId() + "";
            tiktokBeans.add(tiktok);
        }
        // Holds the batch count for now; it becomes an index after the merge below.
        currentIndex = tiktokBeans.size();

        LoggerUtil.i2("1~20 21~40 => 20~1 40~21");
        // Reversed before insertion, so the batch enters the cache in the opposite order to the
        // response.
        Collections.reverse(tiktokBeans);

        LoggerUtil.i2("dev mIndex:" + currentIndex + " lruCacheUtils.size():" + videoCache.size);
        for (int i = 0; i < tiktokBeans.size(); i++) {
            videoCache.put(tiktokBeans.get(i).id, tiktokBeans.get(i));
        }
        // Cache size minus batch size: 10 cached rows plus 5 new ids give 15 - 5 = 10, while two
        // repeated ids would give 13 - 5 = 8.
        currentIndex = videoCache.size - currentIndex;
        LoggerUtil.i2("dev 更新最新10条数据，忽略最顶数据" + " Current:" + currentIndex + "  size:" + videoCache.size);
        Set<String> set2 = videoCache.getCache().keySet();
        for (String key : set2) {
            videoList.add(videoCache.get(key));
        }
        if (init) {
            LoggerUtil.i2("mVideoList:" + videoList.size());
            // The first page fetched for want of a list opens on intent_url2's row, matched as
            // loadCachedVideos matches it; a later refresh opens on the first row.
            int named = 0;
            // The last match wins.
            for (int i = 0; videoAdapter == null && i < videoList.size(); i++) {
                if (("LiveVideoFragement".equals(sourceFrom) ? videoList.get(i).id : videoList.get(i).userId).equals(intentUrl)) {
                    named = i;
                }
            }
            final int shown = named;
            videoAdapter = new LiveRoomPagerAdapter<>(videoList, getSupportFragmentManager());
            videoAdapter.setActivity(AppManager.getAppManager().getCurrentActivity());
            videoPlayFrameLayout.setAdapter(videoAdapter, getSupportFragmentManager());
            // Playback starts after 100 ms only if no release event has cleared isActive by then
            // and the list is not empty.
            videoPlayFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isActive) {
                        if (videoList.size() > 0) {
                            LoggerUtil.i2("0");
                            if (shown == 0) {
                                videoPlayFrameLayout.showLiveFragment(0);
                            } else {
                                videoPlayFrameLayout.scrollToPage(shown);
                            }
                        }
                    }
                }
            }, 100);
            videoPlayFrameLayout.resetPosition();
            videoAdapter.notifyDataSetChanged();
        } else {
            // Load-more keeps the existing adapter and gives it the rebuilt list.
            videoAdapter.setItems(videoList);
            videoAdapter.notifyDataSetChanged();
            int finalMPos = currentIndex;
            LoggerUtil.i2("dev mPos ####", finalMPos + " tiktokBeans size:" + videoCache.size);
            videoPlayFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //上拉加载，显示加载下一条
                    if (videoList.size() > 0) {
                        // Lands on the index computed above, e.g. 10 when five new rows join ten
                        // cached ones.
                        videoPlayFrameLayout.setCurrentPage(finalMPos);
                    }
                }
            }, 100);
            // Tells other subscribers load-more ended; this activity's own handler does nothing
            // for that tag.
            EventBus.getDefault().post(new TagEvent("loadmoreend"));
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registered before seeding so events posted during it arrive; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Injection must come before loadCachedVideos, which reads intentUrl, dataJson, sourceFrom
        // and the paging extras.
        ARouter.getInstance().inject(this);
        init();
        loadCachedVideos();
        videoPlayFrameLayout.setOnRefreshLoadMoreListener(new LiveRoomVideoPlayFrameLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                initData(true);
            }

            @Override
            public void loadMore() {
                initData(false);
            }
        });
        live_open.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without stored user info the button opens the login route; otherwise it only
                // shows a toast.
                if (MMkvHelper.getInstance().getUserInfo() == null) {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                } else {
                    ToastUtils.showToastCenter("请稍候重试");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        try {
            String[] contents = new String[]{"操作退出", "是否退出直播间?"};
            SheetUtils.commonActionSheet(AppManager.getAppManager().getCurrentActivity(), 17, contents,
                    "取消", "狠心离开", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog actionSheet, int index) {
                            if (index == 1) {
                                EventBus.getDefault().post(new TiktokEvent("finish"));
                                finish();
                            }
                            actionSheet.dismiss();
                        }
                    });
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Both the refresh listeners and the empty-seed path in loadCachedVideos come through here.
     */
    @Override
    public void initData(boolean init) {
        requestData(init);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only release and refreshLive change anything. release clears isActive, so a pending delayed
     * start in bindLiveData skips playback; refreshLive refreshes the frame layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TagEvent event) {
        if (event.tag.equals("live_resume")) {

        } else if (event.tag.equals("loadmore")) {

        } else if (event.tag.equals("loadmoreend")) {

        } else if (event.tag.equals("refresh")) {

        } else if (event.tag.equals("refreshend")) {

        } else if (event.tag.equals("release")) {
            isActive = false;
        } else if ("refreshLive".equals(event.tag)) {
            videoPlayFrameLayout.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TiktokEvent event) {
        String key = event.value;
        if (key.equals("next_live")) {
        }
    }

    /**
     * Delivered on the main thread, so the view call below runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BooleanEvent event) {
        videoPlayFrameLayout.setScroll(event.flag);
    }
}
