/*
 * Builds the learning home screen: a banner carousel, a grid of course categories, a multi-type
 * course feed, a lecturer list and a paged list of elite courses, all inside one pull-to-refresh
 * layout. initViews finds the views, creates the two loaders and wires every adapter and delegate,
 * then starts the first loads. Pull-to-refresh reloads banners, categories and elite courses,
 * while load-more pages only the elite list. EventBus events drive side effects: a login sets a
 * flag that reloads data on the next resume, a matching page code re-applies the status bar, and
 * the third online event hides the feed. A leave-word button looks up a customer-service chat
 * target over HTTP and sends typed text through a C2C chat presenter.
 */
package com.galdelio.module_home.learn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.http.resp.DumpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.dialog.InputTextMessageDialog;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.CodeParam;
import com.galdelio.module_home.home.focus.FocusEmptyAdapter;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.CourseTypeListEntry;
import com.galdelio.module_home.http.req.AddFollowReq;
import com.galdelio.module_home.learn.activites.StudyToursActivity;
import com.galdelio.module_home.learn.course.CourseListLoader;
import com.galdelio.module_home.learn.onLineLearn.OnLineLearnPresenter;
import com.galdelio.module_home.search.FocusUserItem;
import com.galdelio.module_home.search.SearchAc;
import com.galdelio.module_home.widget.adapter.AdBannerDelegate;
import com.galdelio.module_home.widget.adapter.BannerDelegate2;
import com.galdelio.module_home.widget.adapter.CourseItemDelegate;
import com.galdelio.module_home.widget.adapter.CourseTabDelegate;
import com.galdelio.module_home.widget.adapter.OnLineLearnDelegate;
import com.galdelio.module_home.widget.adapter.OnlineLearnDelegate;
import com.galdelio.module_home.widget.adapter.OnlineLearnDelegate2;
import com.galdelio.module_home.widget.adapter.OnLineLearnItemDelegate;
import com.galdelio.module_live.arouter.CollectionLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.tuichat.bean.ChatInfo;
import com.tencent.tuichat.presenter.C2CChatPresenter;
import com.tencent.tuichat.util.ChatMessageBuilder;
import com.tencent.tuicore.component.interfaces.IUIKitCallback;
import com.xw.banner.Banner;
import com.xw.banner.Transformer;
import com.xw.banner.listener.BannerClickListener;
import com.xw.banner.loader.ImageLoader;

import app.common.events.LoginDoneEvent;
import global.event.appEvents.OnlineEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own refresh listener; initViews registers it, and onRefresh and onLoadMore
 * below handle the two gestures.
 */
public class LearnFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private LinearLayout searchLayout;
    private ImageView recordIcon;
    private ImageView booksIcon;
    private Banner bannerView;
    private RecyclerView courseTypeRecycler;
    private RecyclerView lecturerRecycler;
    private RecyclerView courseRecycler;
    private RecyclerView eliteCourseRecycler;
    private LinearLayout recommendLayout;
    private RoundImageView coverImage;
    private TextView addWxText;
    private TextView leaveWordText;

    private SmartRefreshLayout refreshLayout;

    /**
     * Both loaders are created in initViews before any adapter or delegate, because the feed
     * delegates and initBanner receive onLineLearnRepository and would otherwise be given null.
     */
    private CourseListLoader courseTypeRepository;
    private OnLineLearnPresenter onLineLearnRepository;

    private MultiTypeAdapter courseTypeAdapter;
    private MultiTypeAdapter lecturerAdapter;
    private MultiTypeAdapter courseAdapter;
    private MultiTypeAdapter eliteCourseAdapter;

    private OnLineLearnItemDelegate liveDelegate;

    private OnLineLearnDelegate headerDelegate;

    private BannerDelegate2 focusDelegate;

    private OnlineLearnDelegate2 recommendDelegate;

    private OnlineLearnDelegate lecturerDelegate;


    /**
     * Compared with CodeParam.code in onGetMessage; only an event carrying "learn" re-applies the
     * status bar setup.
     */
    private String pageKey = "learn";

    /**
     * Created lazily on the first showMessageDialog call and reused for every later call, so its
     * send listener is attached once.
     */
    private InputTextMessageDialog messageDialog;

    /**
     * Created lazily on the first leave-word tap; its chat target is set from the customer-service
     * query before the dialog opens.
     */
    private C2CChatPresenter chatPresenter;

    /**
     * Cached only after a successful customer-service query; while it stays null, each leave-word
     * tap repeats the query.
     */
    private ChatInfo chatInfo;

    /**
     * Bound to the main looper so the delayed retry runs on the UI thread; onDestroyView clears
     * its pending callbacks.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts "online" events since the last refreshData(true), which resets it to 0; the third
     * event hides the course feed.
     */
    int onlineEventCount = 0;


    /**
     * One click handler serves the search bar, the record and books icons, and the add-WeChat and
     * leave-word texts. It dispatches on the clicked view's id, and ids not listed fall through
     * without action.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (R.id.search == i) {
                SearchAc.start(getActivity(), "course");
            } else if (R.id.record == i) {
                startActivity(new Intent(getActivity(), LearnRecordActivity.class));
            } else if (R.id.books == i) {
                startActivity(new Intent(getActivity(), CoursePurchasedActivity.class));
            } else if (R.id.leaveWord == i) {
                // Lazy creation here lets the first tap build the presenter that the query
                // callbacks below and the dialog's send listener both use.
                if (chatPresenter == null) {
                    chatPresenter = new C2CChatPresenter();
                }
                // With no cached target, the dialog opens only after the query returns, from
                // onSuccess or onError; with a cached target it opens at once.
                if (chatInfo == null) {
                    KefuReq req = new KefuReq();
                    req.setTypeCode("commodity");
                    // The request's type code "commodity" selects which customer-service account
                    // the server returns.
                    HomeApiSimple.queryCustomer(req).subscribe(new ISubscriber<DumpResp>(DumpResp.class) {
                        @Override
                        protected void onError(ApiException ex) {
                            LoggerUtil.e("获取客服信息失败！接口返回的错误信息：" + ex.getDisplayMessage());
                            // Fallback chat target; not cached so the next click queries again
                            ChatInfo info = new ChatInfo();
                            info.setId("4");
                            info.setChatName("");
                            if (chatPresenter != null) {
                                chatPresenter.setChatInfo(info);
                            }
                            showMessageDialog();
                        }

                        @Override
                        protected void onSuccess(DumpResp resp) {
                            // Storing the target lets later taps skip the query; for example, a
                            // second leave-word tap after a success goes straight to
                            // showMessageDialog.
                            chatInfo = new ChatInfo();
                            chatInfo.setId(resp.getData().getUserId());
                            chatInfo.setChatName(resp.getData().getUsername());
                            if (chatPresenter != null) {
                                chatPresenter.setChatInfo(chatInfo);
                            }
                            showMessageDialog();
                        }
                    });
                } else {
                    showMessageDialog();
                }

            } else if (R.id.addWX == i) {
                // Opens the WeChat QR code route with no login check.
                ARouter.getInstance().build("/module_pay_order/weChatQRCode").navigation();
            }
        }
    };

    /**
     * Opens StudyToursActivity for the tapped recommend item and passes its id under the "id"
     * extra.
     */
    OnlineLearnDelegate2.OnStudyTourListener recommendListener = new OnlineLearnDelegate2.OnStudyTourListener() {
        @Override
        public void onStudyTour(ContentItem item) {
            Intent intent = new Intent(getContext(), StudyToursActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        }
    };

    /**
     * Opens course detail with the item's course id; an item with an empty or null course id is
     * ignored.
     */
    OnlineLearnDelegate.OnLearnItemSelectListener lecturerItemListener = new OnlineLearnDelegate.OnLearnItemSelectListener() {
        @Override
        public void onSelected(ContentItem item) {
            if (!TextUtils.isEmpty(item.getCourseId())) {
                ARouter.getInstance().build("/module_live/courseDetail").withString("id", item.getCourseId()).navigation();
            }
        }
    };

    /**
     * Percent events reported to this listener do nothing.
     */
    OnLineLearnDelegate.LearnPercentListener headerListener = new OnLineLearnDelegate.LearnPercentListener() {
        @Override
        public void onLearnPercent(ContentItem item) {

        }
    };

    /**
     * Opens course detail using the item's own id rather than a course id; empty ids are skipped.
     */
    OnLineLearnItemDelegate.OnLineLearnPercentListener liveItemListener = new OnLineLearnItemDelegate.OnLineLearnPercentListener() {
        @Override
        public void onPercentChanged(ContentItem item) {
            if (!TextUtils.isEmpty(item.getId())) {
                ARouter.getInstance().build("/module_live/courseDetail").withString("id", item.getId()).navigation();
            }
        }
    };

    /**
     * Registered as the live delegate's second listener; it routes to course detail by item id in
     * the same way as liveItemListener.
     */
    OnLineLearnItemDelegate.OnLineLearnPercentListener liveProgressListener = new OnLineLearnItemDelegate.OnLineLearnPercentListener() {
        @Override
        public void onPercentChanged(ContentItem item) {
            if (!TextUtils.isEmpty(item.getId())) {
                ARouter.getInstance().build("/module_live/courseDetail").withString("id", item.getId()).navigation();
            }
        }
    };

    /**
     * Handles follow actions on lecturerAdapter rows. Each action needs login first and returns
     * quietly if checkLoginOrRedirect fails; a plain row tap does nothing.
     */
    FocusUserItem.FocusActionListener followListener = new FocusUserItem.FocusActionListener() {
        @Override
        public void onItemClick(int position) {
        }

        @Override
        public void onUnfollow(int position) {
            if (!LoginHelper.checkLoginOrRedirect()) return;
            // position indexes lecturerAdapter's data directly, so it must fall within the current
            // list; a null or empty list skips the request.
            List<ContentItem> list = lecturerAdapter.getData();
            if (list != null && list.size() > 0) {
                AddFollowReq req = new AddFollowReq();
                // Unfollow and follow send the same request shape: special attention "1", liked id
                // from the row's user id, and type "user". Only the endpoint differs.
                req.setIfSpecialAttention("1");
                req.setLikedId(list.get(position).getUserId());
                req.setType("user");
                HomeApi2.unFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        // A success shows a centered confirmation toast; a failure shows the
                        // server's display message instead.
                        ToastUtils.showToastCenter("已取消关注");
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.showToastCenter(ex.getDisplayMessage());
                    }
                });
            }
        }

        @Override
        public void onFollow(int position) {
            if (!LoginHelper.checkLoginOrRedirect()) return;
            List<ContentItem> list = lecturerAdapter.getData();
            if (list != null && list.size() > 0) {
                AddFollowReq req = new AddFollowReq();
                req.setIfSpecialAttention("1");
                req.setLikedId(list.get(position).getUserId());
                req.setType("user");
                HomeApi2.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        ToastUtils.showToastCenter("关注成功");
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtils.showToastCenter(ex.getDisplayMessage());
                    }
                });
            }

        }
    };

    /**
     * Configures the carousel once and then triggers the first load; onRefresh calls loadBanners
     * alone, so these settings are not applied again.
     */
    private void initBanner() {

        bannerView.setBannerStyle(6);
        bannerView.setImageLoader(new BannerImageLoader());
        bannerView.setBannerAnimation(Transformer.Accordion);
        // The carousel waits 3000 ms between automatic page turns.
        bannerView.setDelayTime(3000);
        bannerView.setIndicatorGravity(6);
        // A tap on any banner, whatever its position, needs login and then opens the VIP payment
        // route.
        bannerView.setOnBannerListener(new BannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                ARouter.getInstance().build("/module_pay_order/module_payvip").navigation();
            }
        });
        loadBanners();
    }

    /**
     * Shows and starts the carousel when the loader returns at least one image. An empty list or
     * an onEmpty callback hides it, so an empty result leaves no blank banner space.
     */
    private void loadBanners() {
        onLineLearnRepository.loadBannerList(new ListCallback() {
            @Override
            public void onSuccess(List list, boolean more) {
                if (list.size() > 0) {
                    bannerView.setVisibility(View.VISIBLE);
                    bannerView.setImages(list);
                    bannerView.start();
                } else {
                    bannerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEmpty(String msg, boolean more) {
                bannerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Bridges the banner library to GlideUtil. Each banner entry must be a String path, because
     * the cast throws ClassCastException on any other type.
     */
    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideUtil.getInstance().loadImage(imageView, (String) path);
        }
    }

    public LearnFragment() {
    }

    /**
     * Loads one page of elite courses: isRefresh true asks for the first page and false for the
     * next one. The presenter receives eliteCourseAdapter. Both callbacks close the refresh and
     * load-more animations and call showSuccess, pairing with the showLoading call made before
     * each load.
     */
    private void loadEliteCourses(boolean isRefresh) {

        onLineLearnRepository.loadCourseList(isRefresh, eliteCourseAdapter, new ListCallback() {
            @Override
            public void onSuccess(List list, boolean more) {
                if (list.size() > 0) {
                    // The recycler's height is set by hand at 140 dp per row, counting every item
                    // now in the adapter and not only the page just received. For example, 8 items
                    // give 1120 dp, which dip2px converts to pixels.
                    ViewGroup.LayoutParams layoutParams = eliteCourseRecycler.getLayoutParams();
                    int itemCount = eliteCourseAdapter.getDataArrayList().size();
                    int height = itemCount * 140;
                    layoutParams.height = AndroidUtil.dip2px(height);
                    eliteCourseRecycler.setLayoutParams(layoutParams);
                } else if (!isRefresh) {
                    ToastUtils.showToastCenter("已经是最后一页啦！");
                }
                // Both animations are finished because this one callback serves both
                // pull-to-refresh and load-more.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                showSuccess();
            }

            @Override
            public void onEmpty(String msg, boolean more) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                showSuccess();
                ToastUtils.showToastCenter(msg);
            }
        });
    }

    /**
     * Replaces the category grid with the loaded list. The first entry is flagged as shown, and
     * the click listener set up in initViews treats position 0 as the business-model category.
     */
    private void refreshCourseTypes() {
        courseTypeRepository.loadCourseTypes(new ListCallback() {
            @Override
            public void onSuccess(List list, boolean more) {
                if (list != null && list.size() > 0) {
                    ((CourseTypeListEntry) list.get(0)).setShow(true);
                }
                courseTypeAdapter.setData(list);
                courseTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEmpty(String msg, boolean more) {
                // On an empty result the loader's message is shown as a toast and the grid keeps
                // its previous data.
                ToastUtils.showToastCenter("" + msg);
            }
        });
    }

    /**
     * Opens the leave-word dialog and builds it on the first call. Sent text is trimmed and passed
     * to chatPresenter as a text message for whatever chat target was set before the dialog
     * opened; a toast then shows either a success message or the error description.
     */
    private void showMessageDialog() {
        if (messageDialog == null) {
            messageDialog = new InputTextMessageDialog(context, com.galdelio.library_video.R.style.dialog_center, "请描述你遇到的问题，创业校长会细心帮你解...");
            messageDialog.setmOnTextSendListener(new InputTextMessageDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // Without a presenter, the typed text is dropped without any message.
                    if (chatPresenter != null) {
                        chatPresenter.sendMessage(ChatMessageBuilder.buildTextMessage(msg.trim()), false, new IUIKitCallback<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                ToastUtils.showToastCenter("信息发送成功！");
                            }

                            @Override
                            public void onError(String module, int errCode, String desc) {
                                ToastUtils.showToastCenter(desc);
                            }
                        });
                    }
                }

                // The dialog's dismiss callback takes no action.
                @Override
                public void dismiss() {

                }
            });
        }
        messageDialog.show();
    }

    /**
     * Binds the view fields from the inflated root. It must run before any other code in initViews
     * touches these fields.
     */
    private void initView() {
        searchLayout = (LinearLayout) view.findViewById(R.id.search);
        recordIcon = (ImageView) view.findViewById(R.id.record);
        booksIcon = (ImageView) view.findViewById(R.id.books);
        bannerView = (Banner) view.findViewById(R.id.bannerView);
        courseTypeRecycler = (RecyclerView) view.findViewById(R.id.courseTypeRecycler);
        lecturerRecycler = (RecyclerView) view.findViewById(R.id.lecturerRecycler);
        courseRecycler = (RecyclerView) view.findViewById(R.id.courseRecycler);
        eliteCourseRecycler = (RecyclerView) view.findViewById(R.id.eliteCourseRecycler);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        recommendLayout = (LinearLayout) view.findViewById(R.id.recommendLecturer);
        addWxText = (TextView) view.findViewById(R.id.addWX);
        leaveWordText = (TextView) view.findViewById(R.id.leaveWord);
        coverImage = (RoundImageView) view.findViewById(R.id.cover);
    }

    /**
     * Rebuilds the course feed's top-level items and replaces courseAdapter's data with them. The
     * view type on each item decides which registered delegate handles it. The lecture-preview
     * item of type 4 is added only when MMkvHelper holds user info, so a user with stored info
     * gets three items (4, 15, 3) and one without gets two (15, 3).
     */
    private void buildHomeItems() {
        List<ContentItem> items = new ArrayList<>();
        ContentItem header = new ContentItem();
        header.setViewType(12);
        header.setType("-1");
        ContentItem divider = new ContentItem();
        divider.setViewType(6);
        if (MMkvHelper.getInstance().getUserInfo() != null) {
            ContentItem ad = new ContentItem();
            ad.setTitle("讲座预告");
            ad.setViewType(4);
            items.add(ad);
        }
        ContentItem live = new ContentItem();
        live.setTitle("正在直播");
        live.setViewType(15);
        items.add(live);
        ContentItem item3 = new ContentItem();
        item3.setViewType(3);
        items.add(item3);

        ContentItem elite = new ContentItem();
        elite.setTitle("精品课程");
        elite.setViewType(16);
        courseAdapter.setData(items);
        courseAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the course feed. A refresh resets the online-event count, re-enables the recommend,
     * lecturer and header delegates, and rebuilds the feed items. A non-refresh call only forwards
     * to the base class's initData.
     */
    protected void refreshData(boolean isRefresh) {
        super.initData(isRefresh);
        if (isRefresh) {
            onlineEventCount = 0;
            if (recommendDelegate != null) {
                recommendDelegate.onVisibilityChanged(true);
            }
            if (lecturerDelegate != null) {
                lecturerDelegate.setAutoRefresh(true);
            }
            if (headerDelegate != null) {
                headerDelegate.setEnabled(true);
            }
            buildHomeItems();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.learn;
    }


    /**
     * Stores the given bundle as the fragment's arguments; the no-argument constructor above
     * leaves them unset.
     */
    public LearnFragment(Bundle extras) {
        setArguments(extras);
    }

    /**
     * Left empty. The status bar is configured in init(), which runs at the end of initViews and
     * again when a matching CodeParam event arrives.
     */
    @Override
    public void initImmersionBar() {

    }

    /**
     * Binds the status bar to the statusBarView placeholder, with dark status-bar and navigation
     * icons and no keyboard adjustment. The CodeParam handler repeats the same chain.
     */
    public void init() {
        getArguments();
        ImmersionBar.with(this).statusBarView(R.id.statusBarView)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Runs the whole setup in a fixed order: register for events, bind views, create loaders, wire
     * listeners and adapters, then start loading. The loads come last because initBanner,
     * buildHomeItems and loadEliteCourses read adapters, loaders and views created earlier in this
     * method.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);

        // Matched by the unregister call in onDestroyView, so the three onGetMessage subscribers
        // fire only while the view exists.
        EventBus.getDefault().register(this);

        initView();

        onLineLearnRepository = new OnLineLearnPresenter();
        courseTypeRepository = new CourseListLoader();
        new CollectionLoader();

        // Sends pull-to-refresh and load-more gestures to onRefresh and onLoadMore on this
        // fragment.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        searchLayout.setOnClickListener(clickListener);
        recordIcon.setOnClickListener(clickListener);
        booksIcon.setOnClickListener(clickListener);
        addWxText.setOnClickListener(clickListener);
        leaveWordText.setOnClickListener(clickListener);

        courseTypeAdapter = new MultiTypeAdapter(getActivity(), new ArrayList());
        courseTypeAdapter.addItemDelegate(new CourseTabDelegate());
        // Course categories are laid out four per row.
        courseTypeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        courseTypeRecycler.setAdapter(courseTypeAdapter);

        lecturerAdapter = new MultiTypeAdapter(getActivity(), new ArrayList<>());
        FocusUserItem multiTypeDelegate = new FocusUserItem();
        // Follow and unfollow taps on lecturer rows go to followListener, which reads rows from
        // lecturerAdapter by position.
        multiTypeDelegate.setOnUnfavoriteListener(followListener);
        lecturerAdapter.addItemDelegate(multiTypeDelegate);
        lecturerRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        lecturerRecycler.setAdapter(lecturerAdapter);

        // The course feed adapter hosts several delegates. Each delegate built with arguments
        // receives this same adapter and onLineLearnRepository, so they all load data through one
        // presenter.
        courseAdapter = new MultiTypeAdapter(getActivity(), new ArrayList<>());
        FocusEmptyAdapter emptyDelegate = new FocusEmptyAdapter();
        courseAdapter.addItemDelegate(emptyDelegate);
        // Posting the retry through mainHandler lets onDestroyView cancel a retry that is still
        // waiting when the view is torn down.
        emptyDelegate.setCallback(new FocusEmptyAdapter.RetryCallback() {
            @Override
            public void call() {
                // The retry waits 1000 ms before reloading with refreshData(true).
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData(true);
                    }
                }, 1000);
            }
        });
        focusDelegate = new BannerDelegate2(getContext(), courseAdapter, onLineLearnRepository);
        courseAdapter.addItemDelegate(focusDelegate);

        recommendDelegate = new OnlineLearnDelegate2(courseAdapter, onLineLearnRepository, recommendListener);
        courseAdapter.addItemDelegate(recommendDelegate);

        lecturerDelegate = new OnlineLearnDelegate(getContext(), courseAdapter, onLineLearnRepository, lecturerItemListener);
        courseAdapter.addItemDelegate(lecturerDelegate);

        headerDelegate = new OnLineLearnDelegate(getContext(), courseAdapter, onLineLearnRepository, headerListener);
        courseAdapter.addItemDelegate(headerDelegate);

        // The live delegate gets two listeners: liveItemListener through its constructor and
        // liveProgressListener through setOnLineLearnPersent. Both open course detail by item id.
        liveDelegate = new OnLineLearnItemDelegate(getContext(), onLineLearnRepository, liveItemListener, courseAdapter);
        liveDelegate.setOnLineLearnPersent(liveProgressListener);
        courseAdapter.addItemDelegate(liveDelegate);

        AdBannerDelegate adBannerDelegate = new AdBannerDelegate();
        courseAdapter.addItemDelegate(adBannerDelegate);

        courseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseRecycler.setAdapter(courseAdapter);

        eliteCourseAdapter = new MultiTypeAdapter(getActivity(), new ArrayList<>());
        eliteCourseAdapter.addItemDelegate(new CourseItemDelegate(0));
        eliteCourseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        eliteCourseRecycler.setAdapter(eliteCourseAdapter);

        // A category tap needs login. The tapped entry's name and id are passed to
        // CourseTypeActivity as "title" and "courseTypeId".
        courseTypeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                List<CourseTypeListEntry> list = courseTypeAdapter.getDataArrayList();
                if (list != null && list.size() > 0) {
                    CourseTypeListEntry entry = list.get(position);
                    Intent intent = new Intent(getActivity(), CourseTypeActivity.class);
                    intent.putExtra("title", entry.getName());
                    intent.putExtra("courseTypeId", entry.getId());
                    // Only the first category, the one refreshCourseTypes flags as shown, also
                    // gets isBusinessModel set to true.
                    if (position == 0) {
                        intent.putExtra("isBusinessModel", true);
                    }
                    startActivity(intent);
                }
            }
        });


        // Every feed tap checks login first, even for view types that then do nothing.
        courseAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                if (!LoginHelper.checkLoginOrRedirect()) return;
                ContentItem item = (ContentItem) courseAdapter.getDataArrayList().get(position);
                int viewType = item.getViewType();
                // View types 6 and 12 both open the VIP payment route; other types do nothing
                // here.
                if (viewType == 6) {
                    ARouter.getInstance().build("/module_pay_order/module_payvip").navigation();
                } else if (viewType == 12) {
                    ARouter.getInstance().build("/module_pay_order/module_payvip").navigation();
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // An elite course tap needs no login. The row opens course detail by its id, and a row
        // with an empty id is ignored.
        eliteCourseAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                if (eliteCourseAdapter != null) {
                    List<GoodsItem> list = eliteCourseAdapter.getDataArrayList();
                    if (list != null && list.size() > 0) {
                        GoodsItem item = list.get(position);
                        if (!TextUtils.isEmpty(item.getId())) {
                            ARouter.getInstance().build("/module_live/courseDetail").withString("id", item.getId()).navigation();
                        }
                    }
                }
            }
        });
        // The first load shows a loading state over the refresh layout, then loads banners,
        // categories, the feed and the first elite page, and finally sets up the status bar.
        showLoading(refreshLayout);
        initBanner();
        refreshCourseTypes();
        refreshData(true);
        loadEliteCourses(true);
        init();
    }

    /**
     * Cancels any pending delayed retry and stops event delivery when the view is destroyed, so
     * neither reaches the old view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set by a login event and cleared by the next onResume. The reload therefore runs once, when
     * the screen is shown again, and not inside the event handler.
     */
    private boolean needsReload = false;

    /**
     * Delivered on the main thread. Only events of type "online" are counted. The feed is hidden
     * when the count reaches exactly 3; for example, the third "online" event after a refresh
     * hides it, and later events leave it hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OnlineEvent event) {
        if (event.type.equals("online")) {
            onlineEventCount++;
            if (onlineEventCount == 3) {
                courseRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only records that a login finished; the reload itself waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginDoneEvent event) {
        needsReload = true;
    }

    /**
     * Re-applies the same status bar configuration as init() when the broadcast code is "learn".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CodeParam param) {
        if (param.code.equals(pageKey)) {
            ImmersionBar.with(this).statusBarView(R.id.statusBarView)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.main)
                    .navigationBarDarkIcon(true)
                    .keyboardEnable(false)
                    .init();
        }
    }

    /**
     * Load-more fetches only the next elite course page; loadEliteCourses closes the load-more
     * animation when the page arrives or comes back empty.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        showLoading(this.refreshLayout);
        loadEliteCourses(false);
    }

    /**
     * Pull-to-refresh reloads banners, categories and the first elite page. It does not call
     * refreshData, so the course feed items stay as they are.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        showLoading(this.refreshLayout);
        loadBanners();
        refreshCourseTypes();
        loadEliteCourses(true);
    }

    /**
     * On the first resume after a login, the flag is cleared and the initial loads of categories,
     * feed and elite courses run again; banners are not reloaded here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            needsReload = false;
            showLoading(this.refreshLayout);
            refreshCourseTypes();
            refreshData(true);
            loadEliteCourses(true);
        }
    }
}
