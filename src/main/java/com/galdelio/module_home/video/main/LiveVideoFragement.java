/*
 * Shows a paged, swipeable list of live studios and sends the user into a studio, into going live,
 * or into anchor setup. Pull-to-refresh and load-more on the play layout go through initData and
 * loadData to fetchLiveList. bindLiveList turns each response into TiktokBean items, keeps them in
 * an LRU cache keyed by studio id, and copies them into videoList for the pager adapter. The
 * requesting flag, livePaging and isActive are shared by these steps and by delayed runnables.
 * EventBus messages, registered in initViews and dropped in onDestroyView, trigger refreshes,
 * entering the next studio, release, and the studio id polled every 5 seconds. Entering a studio
 * first asks the server whether it is locked, and going live checks permissions before navigating
 * with ARouter.
 */
package com.galdelio.module_home.video.main;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.LRUCache;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.AnchorPwdSheet;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.event.TextParam;
import com.galdelio.module_home.event.VideoItem;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.PagingState;
import com.galdelio.module_home.http.entries.LiveDataEntry;
import com.galdelio.module_home.http.entries.UserLiveEntry;
import com.galdelio.module_home.http.req.BeginLiveReq;
import com.galdelio.module_home.http.req.CourseReq;
import com.galdelio.module_home.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_home.http.resp.bean.LiveDataTmpResp;
import com.galdelio.module_home.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_home.video.liveview.LiveVideoPlayFrameLayout;
import com.galdelio.module_home.video.liveview.LiveViewPagerAdapter;
import com.galdelio.module_home.widget.StatsReporter;
import com.galdelio.module_home.widget.UserParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import io.reactivex.functions.Consumer;

/**
 * auth() fulfils CheckAuthInterface and decides between opening the anchor choice screen directly
 * and registering the user as an anchor first.
 */
public class  LiveVideoFragement extends BaseFragment implements CheckAuthInterface {


    /**
     * Bound from the layout by ButterKnife; it hosts the pager, raises the refresh and load-more
     * callbacks, and offers the scroll, play, refresh and animateBack calls used below.
     */
    @BindView(R2.id.videoPlayFrameLayout)
    LiveVideoPlayFrameLayout videoPlayFrameLayout;

    /**
     * Replaced by a new instance on every refresh, while load-more updates the existing instance
     * through setItems.
     */
    private LiveViewPagerAdapter videoAdapter;//直播视频播放List的适配器
    /**
     * Requested as one batch by requestPublishPermission; checkPermission tests these same five
     * permissions.
     */
    public static String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Rebuilt from videoCache after each successful bind. It is also serialized to JSON into the
     * extras handed to the live room.
     */
    private List<TiktokBean> videoList = new ArrayList<>();

    /**
     * A StringWrapperTwo event must carry exactly this value to make this fragment refresh; other
     * values such as "transparent" are ignored.
     */
    private String eventTag = "live";


    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_list_item2;
    }

    /**
     * Shown in place of the list when the first page fails or comes back with no records.
     */
    @BindView(R2.id.ll_empty)
    RelativeLayout ll_empty;
    /**
     * Empty until a TextParam with text arrives. autoRefreshTask polls this studio while it is
     * non-empty, and later messages can only replace it with another non-empty value.
     */
    private String pendingStudioId = "";
    private String initKey = "isInit";
    /**
     * Set before each list request and cleared in both callbacks; while it is set, further refresh
     * and load-more calls are dropped, not queued.
     */
    private boolean requesting;

    public void init() {
        Bundle args = getArguments();
        boolean isInit = args.getBoolean(initKey);
    }

    public LiveVideoFragement() {
    }

    /**
     * Stores args as the fragment arguments; the platform recreates fragments through the
     * no-argument constructor and restores the saved arguments itself.
     */
    public LiveVideoFragement(Bundle args) {
        super();

        setArguments(args);
    }

    PagingState feedPaging = new PagingState();
    /**
     * Supplies the pageNo and pageSize sent with each list request, which are also forwarded to
     * the live room.
     */
    PagingState livePaging = new PagingState();

    /**
     * Shared entry for refresh (true) and load-more (false), called from the play layout's
     * listener and from the "live" event.
     */
    @Override
    public void initData(boolean isRefresh) {

        loadData(isRefresh);
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        super.initViews();
        // greenrobot EventBus rejects registering the same subscriber twice, so this call is
        // balanced by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        init();
        // The adapter is attached before the listener below, so refresh and load-more callbacks
        // find an adapter to update.
        initAdapter();

        videoPlayFrameLayout.setOnRefreshLoadMoreListener(new LiveVideoPlayFrameLayout.RefreshLoadMoreListener() {
            @Override
            public void loadMore() {
                initData(false);
            }

            @Override
            public void onRefresh() {
                initData(true);
            }
        });
        Bundle bundle = getArguments();

        live_open.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without stored user info the login screen opens and nothing else runs.
                if (MMkvHelper.getInstance().getUserInfo() == null) {
                    ARouter.getInstance().build("/function_login/login2").navigation();
                    return;
                }
                // With all five permissions already granted the request starts at once. Otherwise
                // an explanation dialog is shown first, and the request starts only when the user
                // confirms it.
                if (checkPermission()) {
                    requestPublishPermission();
                } else {
                    SheetUtils.permissionContentDialog(LiveVideoFragement.this.getActivity(), Gravity.CENTER, "为了正常使用直播，发布视频，发布图片功能，我们需要申请您设备的相机、存储、麦克风、定位权限,以上申请权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect() {
                            SheetUtils.hidden();
                            requestPublishPermission();
                        }
                    });
                }
            }
        });
        // Starts the 5-second poll of pendingStudioId. The task re-posts itself each run and stops
        // only when onDestroyView removes it.
        handler.postDelayed(autoRefreshTask, 5000);
    }

    private boolean isActive;

    /**
     * Capacity 100, keyed by studio id. A refresh discards it and creates a new one, while
     * load-more adds each new page to it.
     */
    LRUCache<String, TiktokBean> videoCache = new LRUCache<>(100);//key,是对应的直播间id

    /**
     * Attaches an adapter over the still-empty videoList; bindLiveList later updates or replaces
     * it.
     */
    private void initAdapter() {
        videoAdapter = new LiveViewPagerAdapter(videoList, getParentFragmentManager());
        videoAdapter.setActivity(getActivity());
        videoPlayFrameLayout.setAdapter(videoAdapter);
    }

    /**
     * Both branches return early while a request is in flight. A refresh resets paging and swaps
     * in an empty cache so the next bind starts from nothing. isActive is set back to true here,
     * which re-enables the delayed autoplay after a release.
     */
    public void loadData(boolean isRefresh) {
        isActive = true;
        if (isRefresh) {
            if (requesting) {
                return;
            }
            requesting = true;
            feedPaging.resetPage();
            videoCache.removeAll();
            videoCache = new LRUCache<>(100);
            LoggerUtil.i("刷新数据live");
            fetchLiveList(isRefresh);
        } else {
            if (requesting) {
                return;
            }
            requesting = true;
            feedPaging.nextPage();
            fetchLiveList(isRefresh);
        }
    }

    /**
     * Steps livePaging before requesting: a refresh calls resetPage and load-more calls nextPage.
     * The callbacks undo the step when a later page yields nothing or fails, so the next load-more
     * asks for the same page again.
     */
    public void fetchLiveList(boolean isRefresh) {
        // Posted before every fetch; this fragment's own StringWrapperTwo handler ignores it
        // because it does not match eventTag.
        EventBus.getDefault().post(new StringWrapperTwo("transparent"));
        videoPlayFrameLayout.setVisibility(View.VISIBLE);
        if (isRefresh) {
            livePaging.resetPage();
        } else {
            livePaging.nextPage();
        }
        CourseReq courseReq = new CourseReq();
        // Page number and size go to the server as strings.
        courseReq.setCurrent("" + livePaging.pageNo);
        courseReq.setSize("" + livePaging.pageSize);
        // The same fixed type and mode filter lists are sent with every page.
        courseReq.setTypes(Arrays.asList(new String[]{"20", "10"}));
        courseReq.setModes(Arrays.asList(new String[]{"30", "10"}));

        HomeApi2.getStudioList(courseReq).subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {
            @Override
            protected void onSuccess(LiveDataTmpResp resp) {
                // Cleared first, so every early return below still reopens the guard.
                requesting = false;

                // An empty first page hides the list and shows the empty view, then stops.
                if (resp.getData().getRecords() == null || resp.getData().getRecords().size() == 0) {
                    if (livePaging.pageNo == 1) {
                        ll_empty.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                        videoPlayFrameLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                videoPlayFrameLayout.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                if (resp.getData().getRecords() == null || resp.getData().getRecords().size() == 0) {
                    // An empty later page undoes the nextPage step. For example, if load-more
                    // moved pageNo from 2 to 3 and page 3 is empty, pageNo returns to 2, so the
                    // next load-more requests 3 again.
                    livePaging.pageNo--;
                    videoPlayFrameLayout.animateBack();
                    return;
                }
                // Any exception while binding, for example an item with an empty url list, is
                // logged to file and answered with animateBack instead of reaching the subscriber.
                try {
                    bindLiveList(resp, isRefresh);
                } catch (Exception e) {
                    LoggerUtil.e_file(e.getMessage());
                    videoPlayFrameLayout.animateBack();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                try {
                    // Only a failed first page swaps in the empty view; a failed later page keeps
                    // the list on screen and rolls pageNo back so the next load-more asks for it again.
                    if (livePaging.pageNo == 1) {
                        ll_empty.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new StringWrapperTwo("transparent"));
                        videoPlayFrameLayout.setVisibility(View.GONE);
                    } else {
                        livePaging.pageNo--;
                    }
                } catch (Exception ex) {

                }
                requesting = false;
            }
        });

    }

    /**
     * Clears videoList, maps each record to a TiktokBean, adds them to videoCache, then refills
     * videoList from the cache's keys. A refresh installs a new adapter and autoplays position 0;
     * load-more updates the current adapter and scrolls to the first new item.
     */
    public void bindLiveList(LiveDataTmpResp resp, boolean isRefresh) {
        videoList.clear();
        LoggerUtil.i("写入缓存2:tiktokBeans" + resp.getData().toString());
        List<TiktokBean> list = new ArrayList<>();

        for (LiveDataEntry.RecordsDTO item : resp.getData().getRecords()) {
            TiktokBean tiktokBean = new TiktokBean();
            tiktokBean.coverImgUrl = item.getStudioImage();
            tiktokBean.title = item.getStudioName();
            tiktokBean.subTitle = item.getTitle();
            tiktokBean.authorImgUrl = item.getAnchorImage();
            tiktokBean.authorName = item.getAnchorName();
            tiktokBean.userId = "" + item.getCreateUser();
            // The stream url at index 9 wins when it exists and is non-empty; otherwise index 0 is
            // used. With 10 urls and a non-empty tenth, index 9 is taken; with 5 urls, index 0 is
            // taken.
            if (item.getUrls().size() > 9 && !TextUtils.isEmpty(item.getUrls().get(9).getUrl())) {
                tiktokBean.videoDownloadUrl = item.getUrls().get(9).getUrl();
            } else {
                tiktokBean.videoDownloadUrl = item.getUrls().get(0).getUrl();
            }
            tiktokBean.type = item.getMode();
            tiktokBean.id = "" + item.getId();
            list.add(tiktokBean);
        }
        // For now this holds only the number of records on this page; it becomes the scroll target
        // further down.
        newItemCount = list.size();
        LoggerUtil.i("1~20 21~40 => 20~1 40~21");
        LoggerUtil.i("dyh mIndex:" + newItemCount + " lruCacheUtils.size():" + videoCache.size);

        for (int i = 0; i < list.size(); i++) {
            // Each bean is stored under its studio id, which is also the key the live room
            // receives.
            videoCache.put(list.get(i).id, list.get(i));
        }

        //只取差分的值
        newItemCount = videoCache.size - newItemCount;
        LoggerUtil.i("dyh 更新最新10条数据，忽略最顶数据 Current:" + newItemCount + "  size:" + videoCache.size);
        if (!isRefresh) {
            //加载更多的时候需要全部非配加载出来

            for (String key : videoCache.getCache().keySet()) {
                // videoList is refilled in the cache's key order, so it holds earlier pages plus
                // this one.
                videoList.add(videoCache.get(key));
            }

            // Updating the existing adapter keeps the pages already shown in place.
            videoAdapter.setItems(videoList);
            videoAdapter.notifyDataSetChanged();

            LoggerUtil.i("dyh mPos ####", newItemCount + " tiktokBeans size:" + videoCache.size);
            // Copied to a local because the anonymous Runnable needs an effectively final value,
            // and newItemCount may change before it runs. If the cache grows from 20 to 40 entries
            // with a 20-record page, the target is 40 - 20 = 20, the index right after the earlier
            // items.
            int position = newItemCount;
            videoPlayFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked when the delayed task runs, because videoList may have been cleared
                    // in the 100 ms since it was posted.
                    if (videoList.size() > 0)
                        videoPlayFrameLayout.scrollToPosition(position);
                }
            }, 100);
            // Announces the end of a load-more; this fragment's own NameParam handler takes no
            // action on this name.
            EventBus.getDefault().post(new NameParam("loadmoreend"));
        } else {
            for (String key : videoCache.getCache().keySet()) {
                videoList.add(videoCache.get(key));
            }
            LoggerUtil.i("mVideoList:" + videoList.size());
            // A refresh installs a fresh adapter over the rebuilt list rather than updating the
            // old one.
            videoAdapter = new LiveViewPagerAdapter(videoList, getParentFragmentManager());
            videoAdapter.setActivity(getActivity());
            videoPlayFrameLayout.setAdapter(videoAdapter);
            videoPlayFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips autoplay when a "release" event arrived during the 100 ms delay; the
                    // next loadData sets isActive back to true.
                    if (!isActive) {
                        return;
                    }
                    if (videoList.size() > 0) {
                        LoggerUtil.i("0");
                        videoPlayFrameLayout.playAtPosition(0);
                    }
                }
            }, 100);
            // animateBack is called at the end of a refresh here, just as on an empty later page
            // or a bind failure.
            videoPlayFrameLayout.animateBack();
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds this page's record count, then the cache size minus that count, which is the index
     * load-more scrolls to.
     */
    private int newItemCount;


    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    final Handler handler = new Handler();
    /**
     * Every 5 s, if a studio id is pending, its lock state is rechecked. The task re-posts itself
     * whether or not a check ran.
     */
    Runnable autoRefreshTask = new Runnable() {
        public void run() {
            if (!TextUtils.isEmpty(pendingStudioId)) {
                checkReservation(pendingStudioId);
            }
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * Fetches the studio's base data and refreshes the current page only when its type is "40";
     * any other type leaves the page unchanged.
     */
    private void startLivePlayback(String studioId) {
        BeginLiveReq req = new BeginLiveReq();
        req.setId(studioId);

        HomeApi2.getBaseStudio(req).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
            @Override
            protected void onSuccess(BaseStudioResp p) {
                Log.e("onSuccess", "onSuccess'");
                String type = p.getData().getStudio().getType();
                if ("40".equals(type)) {
                    videoPlayFrameLayout.refreshCurrent();
                }
            }

            // Errors are dropped; the next poll tick asks again.
            @Override
            protected void onError(ApiException e) {

            }
        });
    }

    /**
     * One poll step: a locked studio refreshes the current page at once, and an unlocked one falls
     * through to startLivePlayback to check the studio's type.
     */
    private void checkReservation(String studioId) {

        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(studioId);

        HomeApi2.hasLiveLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
            @Override
            protected void onSuccess(BoolResp p) {
                if (p.getData()) {
                    videoPlayFrameLayout.refreshCurrent();
                } else {
                    startLivePlayback(studioId);
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });

    }

    /**
     * Runs on the main thread; only the "next_live" title opens a studio, and other VideoItem
     * titles are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(VideoItem param) {
        if ("next_live".equals(param.title)) {
            enterNextLive(param);
        }
    }

    /**
     * Stops if the login check fails. Otherwise it asks the server whether the studio is locked: a
     * locked studio gets the password dialog, and an unlocked one is opened directly.
     */
    private void enterNextLive(VideoItem item) {
        if (!LoginHelper.checkLoginOrRedirect()) {
            return;
        }
        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(item.tiktok.id);

        //判断用户是否加锁
        HomeApi2.hasLiveLock(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp p) {
                if (p.getData()) {
                    promptPassword(item);
                } else {
                    // The live room receives the studio id, the current page number and size, and
                    // the whole list as JSON, plus the name of the calling screen.
                    Bundle extras = new Bundle();
                    extras.putString("intent_url2", item.tiktok.id);
                    extras.putInt("pageNum", livePaging.pageNo);
                    extras.putInt("pageSize", livePaging.pageSize);
                    extras.putString("data", GsonUtils.objectToString(videoList));
                    extras.putString("fromWhere", "LiveVideoFragement");
                    ARouter.getInstance().build("/module_live/LiveRoom2").with(extras).navigation();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Button 0 closes the dialog. Button 1 sends the typed password to the server and opens the
     * studio only when the server answers true.
     */
    private void promptPassword(VideoItem item) {
        SheetUtils.anchorPassword(getActivity(), false, true, Gravity.CENTER, new AnchorPwdSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int index, AppCompatEditText et_pwd) {
                if (index == 0) {
                    SheetUtils.hidden();
                } else if (index == 1) {
                    // Rejects a blank entry or one of 3 characters or fewer, counted before
                    // trimming. "abc" is rejected and "abcd" passes; "   a" also passes because
                    // its untrimmed length is 4.
                    if (TextUtils.isEmpty(et_pwd.getText().toString().trim()) || et_pwd.getText().toString().length() <= 3) {
                        ToastUtils.showToastCenter("请输入密码");
                    } else {
                        MakeReserveReq requestReserve = new MakeReserveReq();
                        requestReserve.setPassword(et_pwd.getText().toString());
                        requestReserve.setStudioId(item.tiktok.id);
                        //验证密码
                        HomeApi2.checkLiveLock(requestReserve).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp p) {
                                if (p.getData()) {
                                    Bundle extras = new Bundle();
                                    extras.putString("intent_url2", item.tiktok.id);
                                    extras.putInt("pageNum", livePaging.pageNo);
                                    extras.putInt("pageSize", livePaging.pageSize);
                                    extras.putString("data", GsonUtils.objectToString(videoList));
                                    extras.putString("fromWhere", "LiveVideoFragement");
                                    ARouter.getInstance().build("/module_live/LiveRoom2").with(extras).navigation();
                                } else {
                                    ToastUtils.showToastCenter("密码错误");
                                }
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
                        // The dialog closes right after the check is sent, so the result arrives
                        // as a toast or a navigation once the dialog is already gone.
                        SheetUtils.hidden();
                    }
                }
            }
        });
    }

    /**
     * 检查权限
     *
     * @return 是否有所有权限
     */
    private boolean checkPermission() {
        int cameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        int writeExtralPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExtralPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int audioPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        int locationPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        // True only when every one of the five checks returns PERMISSION_GRANTED.
        return (cameraPermission == PackageManager.PERMISSION_GRANTED)
                && (writeExtralPermission == PackageManager.PERMISSION_GRANTED)
                && (readExtralPermission == PackageManager.PERMISSION_GRANTED)
                && (audioPermission == PackageManager.PERMISSION_GRANTED)
                && (locationPermission == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Asks for the five publish permissions from the current activity. Going live is opened only
     * when every one is granted, and any denial shows a dialog that can lead to the app settings.
     */
    public void requestPublishPermission() {
        XXPermissions request = XXPermissions.with(AppManager.getAppManager().currentActivity());
        request.permission(permissions);
        request.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> deniedList, boolean isAllGranted) {
                // Both branches show the same dialog listing the denied permissions. Choosing
                // index 1 opens the app settings.
                if (isAllGranted) {

                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(),
                            deniedList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int index) {
                            if (index == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(),
                            deniedList), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int index) {
                            if (index == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }

            @Override
            public void onGranted(List<String> grantedList, boolean isAllGranted) {
                // A partial grant navigates nowhere from this callback.
                if (isAllGranted) {
                    //跳转
                    ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                }
            }
        });
    }

    /**
     * Requests four permissions, without location, as one combined result. Only a full grant opens
     * the anchor choice screen, and the three int arguments are not read here.
     */
    public void checkAnchorPermissions(int anchorId, int userId, int chatroomId) {
        new RxPermissions(AppManager.getAppManager().currentActivity())
                .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permissionResult) throws Exception {
                        if (permissionResult.granted) {
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    if (index == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        } else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int index) {
                                    if (index == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 授权回调
     */
    @Override
    public void auth() {
        // Loads the user's studios. A studio in mode "20" opens anchor choice directly; otherwise
        // the first studio goes through the permission check. With no studio the user is first
        // registered as an anchor, and the studios are fetched again after a delay.
        LoggerUtil.i("openLive");
        CommonUtils.zhubo = false;
        SheetUtils.hidden();
        HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onSuccess(UserLiveTmpResp resp) {
                ArrayList<UserLiveEntry> data = resp.getData();
                if (data != null && data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // The first studio in mode "20" decides the outcome, and the loop returns
                        // without checking permissions.
                        if (data.get(i).getMode().equals("20")) {
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                            return;
                        }
                    }

                    // Without a mode "20" entry, only the first studio's ids are passed on, and
                    // that call opens anchor choice once permissions are granted.
                    checkAnchorPermissions(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());
                } else {
                    HomeApi2.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onSuccess(StringResp resp) {
                            Map params = UserParams.makeParams();
                            // The stats tag joins the user id, the formatted current time and the
                            // screen name. It reads the stored user info, so that info must be
                            // present at this point.
                            params.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId() + "time=" + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss") + "name=LiveVideoFragement" + "auth");
                            StatsReporter.onEvent(LiveVideoFragement.this.getActivity(), "add_register_anchro", params);
                            // The refetch runs 2 s later without blocking the callback thread.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                            HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                @Override
                                protected void onSuccess(UserLiveTmpResp resp) {
                                    ArrayList<UserLiveEntry> data = resp.getData();
                                    // An empty refetched list is skipped.
                                    if (data == null || data.size() == 0) {
                                        return;
                                    }
                                    checkAnchorPermissions(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                                }
                            }, 2000);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter("请检查网络状态");
            }
        });
    }


    /**
     * Removes the EventBus registration made in initViews and stops the 5-second poll, so neither
     * reaches this fragment after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(autoRefreshTask);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo eventCenter) {
        // Only the value "live" refreshes; the "transparent" value this fragment posts itself
        // passes through untouched.
        if (eventCenter.value.equals(eventTag)) {
            LoggerUtil.i("RecommVideoFragement==>" + eventCenter.value);
            initData(true);
        }
    }


    @BindView(R2.id.live_open)
    LinearLayout live_open;

    @Override
    public void onResume() {

        super.onResume();

        // Broadcasts that the live tab resumed; this fragment's own NameParam handler receives it
        // but takes no action.
        EventBus.getDefault().post(new NameParam("live_resume"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TextParam textParam) {
        if (!TextUtils.isEmpty(textParam.text)) {
            // Empty text is ignored, so a studio already pending keeps being polled.
            pendingStudioId = textParam.text;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam eventCenter) {
        // Only "release" and "refreshLive" change anything here; the other names listed match but
        // run nothing.
        if (eventCenter.name.equals("live_resume")) {
        } else if (eventCenter.name.equals("loadmore")) {
        } else if (eventCenter.name.equals("loadmoreend")) {
        } else if (eventCenter.name.equals("refresh")) {
        } else if (eventCenter.name.equals("refreshend")) {
        } else if (eventCenter.name.equals("release")) {
            // Sets the layout's static isRunning flag and clears isActive, which cancels a pending
            // autoplay from a refresh.
            LiveVideoPlayFrameLayout.isRunning = true;
            isActive = false;
        } else if ("refreshLive".equals(eventCenter.name)) {
            videoPlayFrameLayout.refreshCurrent();
        }
    }

}
