/*
 * Builds an online-learning list inside a pull-to-refresh RecyclerView and routes taps from its
 * sections to detail, tour and live screens. initViews registers for EventBus and creates one
 * OnLineLearnPresenter, shared with the MultiTypeAdapter by five section delegates. It then calls
 * init, which may load at once. initData resets those sections, rebuilds a short list of titled
 * items and asks the live section to load 1.5 s later. EventBus messages and login state decide
 * later refreshes, and a count of online events can replace the whole list with one item. The
 * floating button opens a publish sheet whose live option passes through permission checks and
 * auth, which looks up or creates the user's studio before opening the live flow.
 */
package com.galdelio.module_home.learn.onLineLearn;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.BaseEntity;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.arouter.ArticlePublishActivity;
import com.galdelio.module_home.home.focus.FocusEmptyAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.UserLiveEntry;
import com.galdelio.module_home.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_home.learn.activites.StudyToursActivity;
import com.galdelio.module_home.widget.StatsReporter;
import com.galdelio.module_home.widget.UserParams;
import com.galdelio.module_home.widget.adapter.AdBannerDelegate;
import com.galdelio.module_home.widget.adapter.BannerDelegate2;
import com.galdelio.module_home.widget.adapter.OnLineLearnDelegate;
import com.galdelio.module_home.widget.adapter.OnlineLearnDelegate;
import com.galdelio.module_home.widget.adapter.OnlineLearnDelegate2;
import com.galdelio.module_home.widget.adapter.OnLineLearnItemDelegate;
import com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.events.LoginDoneEvent;
import global.event.appEvents.OnlineEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the refresh and load-more listener of its SmartRefreshLayout and as the
 * CheckAuthInterface whose auth() starts the studio lookup.
 */
public class OnLineLearnFragment extends BaseFragment implements OnRefreshLoadMoreListener, CheckAuthInterface {

    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;

    private SmartRefreshLayout refreshLayout;

    /**
     * Set from the arguments in init and cleared by every initData call; while true, a
     * StringWrapperTwo event whose value equals sourceTag triggers a refresh.
     */
    private boolean needsRefresh;
    private boolean autoLoad;
    private LifecycleController controller;
    /**
     * One presenter instance passed to all five section delegates, so they all work against the
     * same object.
     */
    private OnLineLearnPresenter feedCache;
    private OnLineLearnItemDelegate liveSection;
    private OnLineLearnDelegate courseSection;
    private BannerDelegate2 recommendSection;
    private OnlineLearnDelegate2 hotSection;
    private OnlineLearnDelegate liveListSection;
    private String sourceTag = "online";
    /**
     * Main-looper handler for the delayed live load and the retry; onDestroy removes all its
     * callbacks, so neither runs after the fragment is destroyed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Counts OnlineEvent messages tagged "online" since the last refresh; initData(true) resets it
     * to 0, and the fifth event replaces the list.
     */
    int messageCount = 0;
    /**
     * Set by LoginDoneEvent and consumed in onResume, so a login reloads the list the next time
     * this fragment resumes with user info stored.
     */
    private boolean needsReload = false;

    @BindView(R2.id.fabImg)
    ImageView fabImg;
    public OnLineLearnFragment() {
        new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_recommander_fragment;
    }

    /**
     * The arguments Bundle must be set before views are initialised. This runs at the end of
     * initViews, so the adapter, refresh layout and delegates already exist if the auto flag makes
     * it load now.
     */
    public void init() {
        Bundle bundle = getArguments();
        needsRefresh = bundle.getBoolean(InitConfig.initFlag);
        autoLoad = bundle.getBoolean("auto");
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }

    }

    /**
     * Rebuilds the list synchronously and ends both refresh and load-more at once. With refresh
     * true it first resets the event counter and re-enables each section delegate that exists;
     * with false it only rebuilds the same list. In both cases the live section loads 1.5 s later
     * on the main thread.
     */
    @Override
    public void initData(boolean refresh) {

        // Clearing the flag here means the StringWrapperTwo trigger cannot fire once any load has
        // happened, so such a message reloads at most once.
        needsRefresh = false;
        if (refresh) {
            messageCount = 0;
            if (recommendSection != null)
                recommendSection.onVisibilityChanged(true);
            if (hotSection != null)
                hotSection.onVisibilityChanged(true);
            if (liveListSection != null)
                liveListSection.setAutoRefresh(true);
            if (courseSection != null)
                courseSection.setEnabled(true);
            if (liveSection != null) {
                liveSection.setRefreshing(true);
                liveSection.handleFlag(true);
            }
        }
        buildHomeList();

        // Both indicators are finished straight after the rebuild because nothing here waits for a
        // network reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showSuccess();
       // The runnable stays queued on handler until it runs or onDestroy clears it.
       handler.postDelayed(new Runnable() {
           @Override
           public void run() {
               liveSection.loadData(true);
           }
       },1500);


    }


    /**
     * Replaces the adapter data with titled items told apart by view type, in a fixed order: 6,
     * then 4 only when user info is stored, then 15, 3 and 16. A logged-out user gets four items
     * and a logged-in user five; the item click listener sends taps on type 6 to the payment
     * route.
     */
    private void buildHomeList() {

        List<BaseEntity> contentItems = new ArrayList<>();

        ContentItem topBlank = new ContentItem();
        topBlank.setViewType(12);
        topBlank.setType("-1");

        BaseEntity blank2 = new ContentItem();
        blank2.setViewType(6);
        contentItems.add(blank2);

        if(MMkvHelper.getInstance().getUserInfo() != null){
            ContentItem vipTitle = new ContentItem();
            vipTitle.setTitle("讲座预告");
            vipTitle.setViewType(4);
            contentItems.add(vipTitle);
        }

        ContentItem liveTitle = new ContentItem();
        liveTitle.setTitle("正在直播");
        liveTitle.setViewType(15);
        contentItems.add(liveTitle);

        BaseEntity blank = new ContentItem();
        blank.setViewType(3);
        contentItems.add(blank);

        ContentItem courseTitle = new ContentItem();
        courseTitle.setTitle("精品课程");
        courseTitle.setViewType(16);
        contentItems.add(courseTitle);

        // The whole data set is replaced, so the whole list is redrawn.
        adapter.setData(contentItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Order matters: the adapter and every delegate are created before init, because init may call
     * initData, which uses refreshLayout, the adapter and the section fields.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Paired with the unregister in onDestroy; from here on the three onGetMessage handlers
        // receive events.
        EventBus.getDefault().register(this);
        feedCache = new OnLineLearnPresenter();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched off here, so the pull-up gesture does not call onLoadMore while it
        // stays off.
        refreshLayout.setEnableLoadMore(false);
        // fabImg comes from the ButterKnife binding, so it must be bound before this line.
        fabImg.setOnClickListener(fabClickListener);
        setLoadMore(recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new MultiTypeAdapter<ContentItem>(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(adapter);

        FocusEmptyAdapter delegate = new FocusEmptyAdapter();


        adapter.addItemDelegate(delegate);

        // Retry shows the loading state on the refresh layout, then refreshes after 1 s through
        // the same handler, so onDestroy also cancels a pending retry.
        delegate.setCallback(new FocusEmptyAdapter.RetryCallback() {
            @Override
            public void call() {
                showLoading(refreshLayout);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(true);
                    }
                }, 1000);
            }
        });

        // Each section delegate gets the same adapter and feedCache plus its own click listener;
        // these fields are what initData toggles on refresh.
        recommendSection = new BannerDelegate2(getContext(), adapter, feedCache);
        adapter.addItemDelegate(recommendSection);


        hotSection = new OnlineLearnDelegate2(adapter, feedCache, hotClickListener);
        adapter.addItemDelegate(hotSection);

        liveListSection = new OnlineLearnDelegate(getContext(), adapter, feedCache, courseClickListener);
        adapter.addItemDelegate(liveListSection);

        courseSection = new OnLineLearnDelegate(getContext(), adapter, feedCache, sectionClickListener);
        adapter.addItemDelegate(courseSection);

        // The live section takes two listeners: anchorClickListener through the constructor and
        // liveClickListener through setOnLineLearnPersent; both open course detail by item id.
        liveSection = new OnLineLearnItemDelegate(getContext(), feedCache, anchorClickListener, adapter);
        liveSection.setOnLineLearnPersent(liveClickListener);
        adapter.addItemDelegate(liveSection);

        adapter.addItemDelegate(new AdBannerDelegate());
        // Only items of view type 6 or 12 react to taps here, and both open the same payment
        // route; the cast expects every adapter item to be a ContentItem, as in the lists this
        // class builds.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Object data = adapter.getDataArrayList().get(position);
                int viewType = ((ContentItem) data).getViewType();
                if (viewType == 6) {
                    ARouter.getInstance().build("/module_pay_order/module_payvip").navigation();
                } else if (viewType == 12) {
                    ARouter.getInstance().build("/module_pay_order/module_payvip").navigation();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Last step, so a load triggered by the auto flag finds all views and delegates ready.
        init();
    }


    /**
     * The parameters are not used. When granted, it goes to the anchor choice page. Both other
     * outcomes show the same permission dialog, where option 1 calls
     * NotificationUtil.toAppSetting.
     */
    public void openLiveRoom( int anchorId , int userId , int chatroomId) {

        // requestEachCombined emits one Permission for all four. It is granted only if every one
        // is granted and shouldShowRequestPermissionRationale if any was denied without being
        // blocked. Any other result reaches the last branch.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe ( new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                    "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog dialog, int which) {
                                            if (which == 1) {
                                                NotificationUtil.toAppSetting();
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                        } else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                    "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                        @Override
                                        public void itemSelect(Dialog dialog, int which) {
                                            if (which == 1) {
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
     * Started in onResume and stopped in onDetach through the controller field, each call guarded
     * by a null check.
     */
    public interface LifecycleController {

        void start();

        void stop();

    }


    /**
     * Removing all handler messages keeps the delayed live load and retry from running against a
     * destroyed fragment; the EventBus registration from initViews is then undone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if(controller != null){
            controller.stop();
        }
    }

    /**
     * Reloads only when the value equals sourceTag and needsRefresh is still set, that is, when
     * init read the flag as true and nothing has loaded since.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo message) {


        if (message.value.equals(sourceTag) && needsRefresh) {
            initData(true);
        }

    }

    /**
     * Rebuilds without resetting the sections or the online event counter.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData(true);
    }

    /**
     * Opens course detail with the item's id; an empty or null id leaves the tap without effect.
     */
    OnLineLearnItemDelegate.OnLineLearnPercentListener liveClickListener = new OnLineLearnItemDelegate.OnLineLearnPercentListener() {
        @Override
        public void onPercentChanged(ContentItem data) {
            if (!TextUtils.isEmpty(data.getId())) {
                ARouter.getInstance().build("/module_live/courseDetail")
                        .withString("id", data.getId())
                        .navigation();
            }
        }
    };

    /**
     * Opens StudyToursActivity with the item's id as the "id" extra, without an emptiness check.
     */
    OnlineLearnDelegate2.OnStudyTourListener hotClickListener = new OnlineLearnDelegate2.OnStudyTourListener() {
        @Override
        public void onStudyTour(ContentItem liveDetailEntry) {
            Intent intent = new Intent(getContext(), StudyToursActivity.class);
            intent.putExtra("id", liveDetailEntry.getId());
            startActivity(intent);

        }
    };

    /**
     * Unlike the live listeners, this one sends the item's course id, not its id, to the detail
     * route.
     */
    OnlineLearnDelegate.OnLearnItemSelectListener courseClickListener = new OnlineLearnDelegate.OnLearnItemSelectListener() {
        @Override
        public void onSelected(ContentItem data) {
            if (!TextUtils.isEmpty(data.getCourseId())) {
                ARouter.getInstance().build("/module_live/courseDetail")
                        .withString("id", data.getCourseId())
                        .navigation();
            }
        }
    };

    OnLineLearnDelegate.LearnPercentListener sectionClickListener = new OnLineLearnDelegate.LearnPercentListener() {
        @Override
        public void onLearnPercent(ContentItem data) {
        }
    };

    /**
     * Same behaviour as liveClickListener; the live section receives this one through its
     * constructor.
     */
    OnLineLearnItemDelegate.OnLineLearnPercentListener anchorClickListener = new OnLineLearnItemDelegate.OnLineLearnPercentListener() {
        @Override
        public void onPercentChanged(ContentItem data) {
            if (!TextUtils.isEmpty(data.getId())) {
                ARouter.getInstance().build("/module_live/courseDetail")
                        .withString("id", data.getId())
                        .navigation();
            }
        }
    };


    /**
     * Starts the controller, then reloads once after a login: LoginDoneEvent sets needsReload, and
     * the reload runs only while user info is stored, clearing the flag so later resumes skip it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(controller != null){
            controller.start();
        }

        if (MMkvHelper.getInstance().getUserInfo() != null) {
            if (needsReload && !TextUtils.isEmpty(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                initData(true);
                needsReload = false;
            }
        }
    }


    /**
     * Exactly on the fifth "online" event since the last refresh, the list becomes one item of
     * view type 0. Example: a refresh sets the count to 0, and events one to four change nothing.
     * The fifth replaces the list, and a sixth leaves it as is because the count is then 6.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OnlineEvent event) {

        if (event.tag.equals("online")) {
            messageCount ++;

            if(messageCount == 5){
                List<BaseEntity> contentItems = new ArrayList<>();

                BaseEntity blank = new ContentItem();
                blank.setViewType(0);
                contentItems.add(blank);

                adapter.setData(contentItems);
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Only marks the reload; the refresh itself waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginDoneEvent event) {
        needsReload = true;
    }

    /**
     * Reacts to taps on fabImg through onNoDoubleClick by opening the publish sheet; the chosen
     * item name decides the action once camera and storage permissions are requested together.
     */
    OnClickDoubeListener fabClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if(id == R.id.fabImg ){
                SheetUtils.showInfo(getActivity(), new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String itemName) {

                        // The three permissions come back as one combined result, so every publish
                        // option, text included, needs all of them.
                        RxPermissions rxPermissions = new RxPermissions(OnLineLearnFragment.this);
                        rxPermissions
                                .requestEachCombined(android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.granted) {
                                            // After a granted option the sheet is hidden at the
                                            // end, except for the live option without stored user
                                            // info, which returns early to the login route and
                                            // leaves the sheet shown.
                                            if(itemName.equals("publlish_text")){
                                                getActivity().startActivity(new Intent(getActivity(),ArticlePublishActivity.class).putExtra("isVideo",false));
                                                SheetUtils.hidden();
                                            }else if(itemName.equals("publlish_live")){

                                                if(MMkvHelper.getInstance().getUserInfo() == null ){
                                                    ARouter.getInstance().build("/function_login/login2").navigation();
                                                    return;
                                                }else {
                                                    // The flag is set before auth starts and auth clears
                                                    // it again; the call goes through the object
                                                    // LogProxy.getInstance returns for this fragment.
                                                    CommonUtils.zhubo = true;
                                                    ((CheckAuthInterface) LogProxy.getInstance(OnLineLearnFragment.this)).auth();
                                                }
                                            }else  if(itemName.equals("publlish_video")){
                                                getActivity().startActivity(new Intent(getActivity(),VideoPublishActivity.class).putExtra("isVideo",true));


                                            }
                                            SheetUtils.hidden();
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                                    "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                                        @Override
                                                        public void itemSelect(Dialog dialog, int which) {
                                                            if (which == 1) {
                                                                NotificationUtil.toAppSetting();
                                                            }
                                                            SheetUtils.hidden();
                                                        }
                                                    });
                                        } else {
                                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                                    "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                                        @Override
                                                        public void itemSelect(Dialog dialog, int which) {
                                                            if (which == 1) {
                                                                NotificationUtil.toAppSetting();
                                                            }
                                                            SheetUtils.hidden();
                                                        }
                                                    });
                                        }
                                    }
                                });
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int which) {

                    }
                });


            }
        }


    };

    /**
     * Hides the sheet and reads the user's studio list. With no studio it calls
     * addRegisteredAnchor, reports an event, waits 2 s and reads the list again. It opens the
     * first studio if one now exists and otherwise stops without a message. With studios it goes
     * straight to the anchor choice route when any has mode "20", or else calls openLiveRoom with
     * the first. Each request error shows as a centred toast.
     */
    @Override
    public void auth() {

        LoggerUtil.i("openLive");
        // Cleared before any request, so it is false however the lookup ends.
        CommonUtils.zhubo = false;

        SheetUtils.hidden();
        HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onSuccess(UserLiveTmpResp resp) {

                ArrayList<UserLiveEntry> userLiveEntries = resp.getData();
                if (userLiveEntries == null || userLiveEntries.size() == 0) {
                    HomeApi2.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onSuccess(StringResp stringResp) {

                            Map paramMap = UserParams.makeParams();
                            // The tag joins the user id, the formatted current time and a fixed
                            // name with no separator between the key=value pairs; it needs stored
                            // user info, which the live option checked before auth.
                            String tag = "id="+MMkvHelper.getInstance().getUserInfo().getUserId()+"time="+ TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss")+"name=OnLineLearnFragmentauth";

                            paramMap.put( "tag", tag);
                            StatsReporter.reportEvent(getActivity(), "add_register_anchro", paramMap);
                            // The studio list is read again 2 s later, without blocking the main thread.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                            HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                @Override
                                protected void onSuccess(UserLiveTmpResp resp) {
                                    ArrayList<UserLiveEntry> userLiveEntries = resp.getData();
                                    if (userLiveEntries == null || userLiveEntries.isEmpty()) {
                                        return;
                                    }
                                    openLiveRoom(userLiveEntries.get(0).getAnchorId(),
                                            userLiveEntries.get(0).getUserId(),
                                            userLiveEntries.get(0).getChatroomId());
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



                }else {

                    // The first entry with mode "20" ends the loop, in list order; only when none
                    // matches does the first entry go to openLiveRoom.
                    for(int i = 0 ;i<userLiveEntries.size();i++){
                        if(userLiveEntries.get(i).getMode().equals("20")){
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                            return;
                        }
                    }


                    openLiveRoom(userLiveEntries.get(0).getAnchorId(),
                            userLiveEntries.get(0).getUserId(),
                            userLiveEntries.get(0).getChatroomId());
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }
}
