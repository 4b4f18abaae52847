/*
 * Base activity that sets up layout binding, system bars, swipe-back and keyboard hiding in
 * onCreate, then turns push notifications into dialogs and screen changes. A NotificationMessage
 * delivered by EventBus goes to showJpushDialog, which parses its extras into a PushResponseBean.
 * The private showDialog then refreshes the shared live-room list through getList and shows an
 * action sheet, and the chosen button goes to onEvent, which picks an ARouter route by the bean's
 * type and sub-type. getList and renderData fill the static mDatas list that live-room routes
 * serialize into their bundle. The static dlg and goodsDialog fields each hold one dialog across
 * all instances, so onDestroy dismisses dlg only when it belongs to the activity being destroyed.
 */
package com.galdelio.library_base.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.jpush.android.api.NotificationMessage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.R;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.dialog.CommonActionSheet;
import com.galdelio.library_base.fragment.ActivityFragment;
import com.galdelio.library_base.http.CourseMessage;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.LiveDataEntry;
import com.galdelio.library_base.http.LiveDataTmpResp;
import com.galdelio.library_base.http.entries.GraphicAdvisoryEntry;
import com.galdelio.library_base.http.entries.PushResponseBean;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.entries.UserLiveEntry;
import com.galdelio.library_base.http.req.FindProductReq;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.AddFollowTmpResp;
import com.galdelio.library_base.http.resp.GraphicAdvisorTmpResp;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.http.resp.UserLiveTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.DoubleClickExitDetector;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.Sheet2Utils;
import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_base.widget.slideback.AnimationImageView;
import com.galdelio.library_base.widget.slideback.SlideBack;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends _BaseAc {
    /**
     * Created near the end of onCreate; onBackPressed uses it only when isDoubleClickExit is
     * overridden to return true.
     */
    private DoubleClickExitDetector doubleClickExitDetector;
    /**
     * Gates setLoadMore: while false, reaching the end of the list no longer calls initData.
     * Subclasses switch it with setLoop.
     */
    private boolean isLoop = true;

    /**
     * Requests page 1 with 30 studios, filtered by types 20 and 10 and modes 30 and 10. On success
     * the response goes to renderData, which replaces the static mDatas. The call is asynchronous
     * and errors are ignored, so mDatas keeps its previous contents until a response arrives.
     */
    public static void getList() {
        CourseReq courseReq = new CourseReq();
        courseReq.setCurrent("1");
        courseReq.setSize("30");
        courseReq.setTypes(Arrays.asList("20","10"));
        courseReq.setModes(Arrays.asList("30","10"));
        // The subscriber is given the response class so the result arrives already typed as
        // LiveDataTmpResp in onSuccess.
        HomeApiSimple.getStudioList(courseReq).subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {



            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(LiveDataTmpResp data) {
                renderData(data);
            }
        });
    }

    /**
     * 点击EditText之外的空白区域隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard closes once at the start of a tap outside
        // the focused EditText, not on every move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // Any exception thrown while dispatching is swallowed, and the event is reported as
        // consumed by returning true.
        try {
            return super.dispatchTouchEvent(ev);
        }catch (Exception e){
            return true;
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * from getLocationInWindow. Example: an EditText at (100, 200) sized 300 by 50 gives left 100,
     * right 400, top 200, bottom 250. A touch at (50, 220) is outside, so the keyboard is hidden,
     * while (150, 220) is inside and returns false. Points exactly on an edge count as outside
     * because the comparisons are strict.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * A null window token skips the call. HIDE_NOT_ALWAYS does not hide a keyboard that was shown
     * with SHOW_FORCED.
     */
    private void  hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Picks one of two ImmersionBar setups by fullScreen(). Normally the layout's statusBarView
     * fills the status bar area, system-window fitting is on, and the navigation bar gets the main
     * color with dark icons. In full-screen mode both bars are hidden. keyboardEnable(false) in
     * both branches keeps ImmersionBar from adjusting the layout for the keyboard, which matches
     * the SOFT_INPUT_ADJUST_NOTHING mode set in onCreate.
     */
    public void initImmersionBar() {
        if (!fullScreen()) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            // The view with this id comes from the layout set in onCreate, so this must run after
            // setContentView.
            immersionBar.statusBarView(R.id.statusBarView);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(statusBarDarkFont());
            immersionBar.navigationBarColor(R.color.main);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.keyboardEnable(false);
            immersionBar.init();
        } else {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.fullScreen(true);
            immersionBar.keyboardEnable(false);
            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
            immersionBar.init();
        }
    }

    //是否全屏，默认false
    public boolean fullScreen() {
        // Hook for subclasses: returning true makes initImmersionBar take the branch that hides
        // the status and navigation bars.
        return false;
    }

    //黑色字体 默认false  yes->true
    public boolean statusBarDarkFont() {
        // Hook for subclasses: the value is passed to statusBarDarkFont only in the
        // non-full-screen branch of initImmersionBar.
        return false;
    }

    /**
     * When isDoubleClickExit returns true, back closes the activity only when the detector's
     * click() returns true. Otherwise every press goes straight to the default handling.
     */
    @Override
    public void onBackPressed() {
        if (isDoubleClickExit()) {
            if (doubleClickExitDetector.click()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hook for subclasses that want press-again-to-exit. The detector is built with a 2000 ms
     * window and a prompt saying "press once more to exit".
     */
    public boolean isDoubleClickExit() {
        return false;
    }

    /**
     * Order matters here. The layout is set before ButterKnife.bind so the bound views exist, and
     * before initImmersionBar so R.id.statusBarView can be found. A layout id of 0 skips both
     * steps. The activity is registered with AppManager before the init hooks run; initView
     * receives the saved state and initViews runs right after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        AppManager.getAppManager().addActivity(this);
        initImmersionBar();
        initEvents();
        initView(savedInstanceState);
        initViews();
        doubleClickExitDetector = new DoubleClickExitDetector(this, "再按一次退出", 2000);
        // canSwipeBack returns true here, so every instance gets the SlideBack gesture attached.
        if (canSwipeBack())
            SlideBack.create()
                    .attachToActivity(this);
    }

    /**
     * Adds a scroll listener that pauses Glide requests while the list moves and resumes them when
     * it stops. When scrolling settles near the end, it asks for the next page. The cast requires
     * the RecyclerView to use a LinearLayoutManager or a subclass of it.
     */
    public void setLoadMore(RecyclerView rvList) {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The manager is read on each state change, so swapping the layout manager later
                // is picked up.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (BaseActivity.this != null) {
                        Glide.with(BaseActivity.this).resumeRequests();
                    }
                } else {
                    if (BaseActivity.this != null) {
                        Glide.with(BaseActivity.this).pauseRequests();
                    }
                }

                // Loads more when the last fully visible position is within three of the end.
                // Example: with 20 items the threshold is 17, so stopping with item 17, 18 or 19
                // fully visible calls initData(false) if isLoop is set. An empty list gives -1
                // against -3, which also triggers a load. The check runs on every idle event, so
                // stopping there again calls initData again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() >= manager.getItemCount() - 3) {
                    if (isLoop) {
                        initData(false);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * Empty hook that setLoadMore calls with false when the list nears its end; subclasses supply
     * the actual loading.
     */
    protected void initData(boolean isRef) {
    }


    //use butter knife
    protected abstract int getLayoutId();

    //做一些初试化操作
    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Empty hook run right after initView in onCreate, once the layout is bound.
     */
    public void initViews() {
    }

    private boolean canSwipeBack() {
        return true;
    }

    /**
     * EventBus calls this on the main thread for each posted NotificationMessage, so the dialogs
     * it opens are built on the UI thread. Events arrive only while this instance is registered
     * with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NotificationMessage event){
        showJpushDialog(event);
    }

    /**
     * Runs after the default teardown. It hands the activity to AppManager.finishActivity, lets
     * Sheet2Utils release what it holds for this activity, and closes the shared live-start dialog
     * only if this activity created it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Failures from releaseCache are printed and ignored so the rest of the teardown still
        // runs.
        try {
            SingletonFactory.releaseCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppManager.getAppManager().finishActivity(this);
        Sheet2Utils.release(this);
        // dlg is static, so another activity may own it. The dialog's context is a ContextWrapper
        // around the activity it was built with, and the dialog is dismissed and cleared only when
        // that base context is this activity.
        if (dlg != null && dlg.getContext() instanceof ContextWrapper
                && ((ContextWrapper) dlg.getContext()).getBaseContext() == this) {
            dlg.dismiss();
            dlg = null;
        }
    }


    /**
     * Static, so one live-start dialog is shared by all instances and outlives the activity that
     * created it, until that activity's onDestroy or the next static showDialog call.
     */
    static AlertDialog dlg;

    /**
     * Live-room list filled by renderData and serialized into the bundle when a live-start
     * notification opens LiveRoom2. Being static, it holds the result of the last completed
     * getList from any instance.
     */
    public static List<CourseMessage> mDatas = new ArrayList<>();


    /**
     * 直播
     */
    private void onLive() {
        // Resets the shared CommonUtils.zhubo flag before checking the user's studio.
        CommonUtils.zhubo = false;
        //检查是否开启直播权限
        HomeApiSimple.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }

            @Override
            protected void onSuccess(UserLiveTmpResp data) {
                // An empty list shows a toast asking the user to apply for live permission. The
                // first entry with mode "20" opens StartLiveAndPublish directly. If no entry
                // matches, the first entry's anchor, user and chatroom ids go to toDumpAnchor,
                // which asks for permissions before opening the same screen.
                ArrayList<UserLiveEntry> list = data.getData();
                if (list.size() == 0) {
                    ToastUtils.showToastCenter("请申请开播权限");
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getMode().equals("20")) {
                        ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                        return;
                    }
                }
                toDumpAnchor(list.get(0).getAnchorId(), list.get(0).getUserId(), list.get(0).getChatroomId());

            }
        });
    }


    /**
     * 本地团购
     */

    private void onVIPJump() {
        // Checks merchant status. On error it opens HomeLocalGroup. On success with data it opens
        // openLocal with the merchant's phone, ID card, name, shop name and permit URL, an empty
        // onPhone, fromWhere set to localGroup and renewal set to true.
        HomeApiSimple.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onError(ApiException ex) {
                ARouter.getInstance().build("/module_home/HomeLocalGroup").navigation();
            }

            @Override
            protected void onSuccess(AddFollowTmpResp data) {
                // A response without data opens nothing.
                if (data != null &&   data.getData() != null ){
                    Bundle bundle = new Bundle();
                    bundle.putString("ownPhone",data.getData().getPhoneNum());
                    bundle.putString("onPhone","");
                    bundle.putString("idCard",data.getData().getIdCard());
                    bundle.putString("name",data.getData().getName());
                    bundle.putString("shopName",data.getData().getShopName());
                    bundle.putString("permitUrl",data.getData().getPermitUrl());
                    bundle.putString("fromWhere","localGroup");
                    bundle.putBoolean("renewal",true);
                    ARouter.getInstance().build("/module_pay_order/openLocal").with(bundle).navigation();
                }
            }
        });
    }

    // 动态权限
    private void permissionsLive() {
        // requestEachCombined emits one Permission for all three: granted only if every one is
        // granted, with shouldShowRequestPermissionRationale set when at least one was denied
        // without "don't ask again". After a grant, no stored user in MMkvHelper sends the user to
        // login2. Otherwise the zhubo flag is set and onLive checks the studio.
        RxPermissions rxPermissions = new RxPermissions(BaseActivity.this);
        rxPermissions
                .requestEachCombined(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {

                    @Override
                    public void accept(Permission result) throws Exception {
                        if(result.granted) {
                            if (MMkvHelper.getInstance().getUserInfo() == null) {
                                ARouter.getInstance().build("/function_login/login2").navigation();
                            } else {
                                CommonUtils.zhubo = true;
                                onLive();
                            }

                        } else if(result.shouldShowRequestPermissionRationale){
                            ToastUtils.showToastCenter("您已拒绝权限申请");
                        } else {
                            ToastUtils.showToastCenter("您已拒绝权限申请，请前往设置>应用管理>权限管理打开权限");
                        }
                    }
                });

    }

    /**
     * Loads the author's avatar into the live-start dialog's image view. The URL is first loaded
     * through GlideUtil, then again with circle crop, a 50 dp override and the head image as
     * placeholder and error image. Errors only show a toast.
     */
    public static void reqeuestUserInfo(String authorId,AnimationImageView imageView) {
        LinkeReq req = new LinkeReq();
        req.setAuthorId(authorId);

        HomeApiSimple.getPersonalHomepageDetails(req).subscribe(new ISubscriber<LineResp>(LineResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp data) {
                RoundedCorners multi = new RoundedCorners(AndroidUtil.dip2px(500f));
                GlideUtil.getInstance().loadImage(imageView.getImageView(), data.getData().getAvatar());
                // A null URL shows the red fallback drawable instead of the head image.
                RequestOptions mOptions = RequestOptions.bitmapTransform(multi)
                        .placeholder(R.mipmap.head)
                        .error(R.mipmap.head)
                        .fallback(new ColorDrawable(Color.RED))
                        .circleCrop()
                        .override(AndroidUtil.dip2px(50f));
                // Glide is tied to AppManager's current activity, not to the dialog. When this
                // load completes it replaces the drawable, crops it to fill the view, and sets the
                // view's width and play flag.
                Glide.with(AppManager.getAppManager().currentActivity()).load(data.getData().getAvatar()).apply(mOptions).into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.getImageView().setImageDrawable(resource);
                        imageView.getImageView().setAdjustViewBounds(true);
                        imageView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setWidth(65);
                        imageView.setEnablePlay(true);
                    }
                });
            }
        });
    }

    /**
     * Converts each studio record into a CourseMessage with view type 13. The new list is stored
     * in the static mDatas only after the loop, so the field never points at a partly built list.
     */
    public static void renderData(LiveDataTmpResp data){
        List<CourseMessage> mDatas = new ArrayList<>();
        LiveDataEntry liveDataEntry = data.getData();
        List<LiveDataEntry.RecordsDTO> records = liveDataEntry.getRecords();
        for (LiveDataEntry.RecordsDTO item:records) {
            CourseMessage courseMessage = new CourseMessage();
            //直播间
            courseMessage.setImageUrl(item.getStudioImage());
            courseMessage.setAvatar(item.getAnchorImage());
            courseMessage.setTitle(item.getTitle());
            courseMessage.setUsername(item.getUserName());
            courseMessage.setContent(item.getCumulateMemberNum());
            courseMessage.setGoodsCategoryId(item.getId());
            courseMessage.setViewType(13);
            courseMessage.setUserId(item.getUserId()+"");
            // The video URL prefers the tenth entry of getUrls when there are more than nine
            // entries and that entry is non-empty; otherwise it uses the first. Example: 12 URLs
            // with index 9 set uses index 9, while 5 URLs, or an empty index 9, uses index 0.
            if (item.getUrls().size() > 9 && !TextUtils.isEmpty(item.getUrls().get(9).getUrl())){
                courseMessage.setVideoDownloadUrl(item.getUrls().get(9).getUrl());
            }else {
                courseMessage.setVideoDownloadUrl(item.getUrls().get(0).getUrl());
            }

            courseMessage.setCoverImgUrl(item.getStudioImage());
            courseMessage.setId(item.getId()+"");
            courseMessage.setAuthorName(item.getStudioName());
            mDatas.add(courseMessage);
        }
        BaseActivity.mDatas = mDatas;

    }


    /**
     * 唤醒直播间
     *
     * @param anthorid
     * @param chatroomld
     */

    private void toDumpAnchor(int chatroomld, int anthorid, int userId) {
        // Requests camera, microphone and storage permissions as one combined result.
        // StartLiveAndPublish opens only when all are granted; a denial shows one of two toasts,
        // depending on whether the system would still show a rationale.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEachCombined(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission result) throws Exception {
                        if (result.granted) {
                            ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                        } else if (result.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToastCenter("您已拒绝权限申请");
                        } else {
                            ToastUtils.showToastCenter("您已拒绝权限申请，请前往设置>应用管理>权限管理打开权限");
                        }
                    }
                });
    }


    /**
     * Routes a push by its type. which is the button index from the centered action sheet (1 or
     * 2), or 2 from the short-video popover. Most types act only on 1; offline_merchat with the
     * renew sub-type acts on 1 or 2, and new_short_video_remind acts on both when a news id is
     * present. Unmatched types do nothing.
     */
    private void onEvent(PushResponseBean bean, int which) {
        if ("live_activity".equals(bean.getType())) {
            // to一些活动类型的东西
            if (which == 1 && !Constants.isYoungDialog) {
                ActivityFragment activityFragment = new ActivityFragment();
                Bundle bundle = new Bundle();
                bundle.putString("activity_status", "TYPE_RESULT_ENTRANCE");
                activityFragment.setArguments(bundle);
                activityFragment.show(getSupportFragmentManager(), "ActivityFragment" + "TYPE_RESULT_ENTRANCE");
            }

        } else if ("notify_followlive_start".equals(bean.getType()) || "notify_hotlive_start".equals(bean.getType())) {
            // Live-start pushes open LiveRoom2 with the sender's user id, page 1 of 30 and mDatas
            // serialized to JSON. Because getList in showDialog is asynchronous, the list may
            // still be the one fetched before this push.
            if (which == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("intent_url2", bean.getUserId());
                bundle.putInt("pageNum", 1);
                bundle.putInt("pageSize", 30);
                bundle.putString("data", GsonUtils.objectToString(mDatas));
                ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
            }
        } else if ("assistance".equals(bean.getType())) {
            // 助力类型
            if (which == 1) {
                ARouter.getInstance().build("/module_mall/helpGoods")
                        .withString("boostPrice", bean.getAmountTotal())
                        .withString("goodsId", bean.getShopId())
                        .withString("id", bean.getCutAKnifeId())
                        .withString("specid", bean.getSkuId())
                        .navigation();

            }

        } else if ("group_booking".equals(bean.getType())) {
            if (which == 1) {
                // Only group_booking_succeed opens the group goods page; any other sub-type opens
                // the user's joined groups with type 2.
                if ("group_booking_succeed".equals(bean.getSubType())) {
                    ARouter.getInstance().build("/module_mall/groupGoods").withString("groupNo", bean.getGroupNo()).withString("goodsType", "group").navigation();
                } else {
                    ARouter.getInstance().build("/module_home/myJoinGroup").withInt("type", 2).navigation();
                }
            }
        } else if ("notify_send".equals(bean.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_pay_order/goodsOrder").withBoolean("isRefund", bean.isRefund()).withString("orderNumber", bean.getOrderId()).navigation();
            }
        } else if ("notify_sign".equals(bean.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_pay_order/goodsOrder").withBoolean("isRefund", bean.isRefund()).withString("orderNumber", bean.getOrderId()).navigation();
            }
        } else if ("refund_passed".equals(bean.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_mine/wallet").navigation();
            }
        } else if ("notify_begin_class".equals(bean.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_home/homeCourse").navigation();
            }
        } else if ("anchor_invite".equals(bean.getType())) {
            if (which == 1) {
                // Runs the permission, login and studio check flow instead of a direct route.
                permissionsLive();
            }
        } else if (TextUtils.equals("售后通知", bean.getType())) {
            // After-sales pushes open their details only when a refunds apply id is present; it is
            // passed under the orderNumber key.
            if (which == 1 && !TextUtils.isEmpty(bean.getRefundsApplyId())) {
                ARouter.getInstance().build("/module_pay_order/AfterSalesDetails")
                        .withString("orderNumber", bean.getRefundsApplyId())
                        .navigation();
            }
        } else if (TextUtils.equals("到账通知", bean.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_mine/frozenFunds").navigation();
            }
        } else if (TextUtils.equals("分享金提现到账", bean.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_mine/wallet").navigation();
            }

        } else if ("offline_merchat".equals(bean.getType())) {
            // Both button values lead to the same route, and only for the renew sub-type.
            if (which == 1) {
                if ("offline_merchat_renew".equals(bean.getSubType())) {
                    ARouter.getInstance().build("/module_home/HomeLocalGroup").navigation();
                }
            } else if (which == 2) {
                if ("offline_merchat_renew".equals(bean.getSubType())) {
                    ARouter.getInstance().build("/module_home/HomeLocalGroup").navigation();
                }
            }
        } else if ("new_short_video_remind".equals(bean.getType())) {
            // Needs a news id because the post is fetched by it before anything opens.
            if ((which == 1 || which == 2) && !TextUtils.isEmpty(bean.getNewsId())) {
                FindProductReq req = new FindProductReq();
                req.setNewsId(bean.getNewsId());

                // Fetches the post, turns it into a single TiktokBean and opens PlayMain with it
                // as a one-item JSON list, page 1 of 30. Errors are only logged, and a response
                // without data opens nothing.
                HomeApiSimple.graphicInformation(req).subscribe(new ISubscriber<GraphicAdvisorTmpResp>(GraphicAdvisorTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i(e.getDisplayMessage()+"");
                    }

                    @Override
                    protected void onSuccess(GraphicAdvisorTmpResp data) {
                        GraphicAdvisoryEntry entry = data != null && null != data.getData() ? data.getData() : null;
                        // 一页数量
                        final int PAGENUM = 1;
                        final int PAGESIZE = 30;
                        if (entry != null) {
                            List<TiktokBean> tiktokBeans = new ArrayList<>();
                            TiktokBean bean = new TiktokBean();
                            bean.coverImgUrl = entry.getCover();
                            bean.title = entry.getTitle();
                            bean.ifAgreest = entry.getIfAgreest();
                            bean.coCreatorsUserId = entry.getCoCreatorsUserId();
                            if (null != entry.getAgreestUserInfo()) {
                                bean.agreestUserInfoAvatar = entry.getAgreestUserInfo().getAvatar();
                                bean.agreestUserInfoUserName = entry.getAgreestUserInfo().getUsername();
                            }
                            if (null != entry.getUserInfo()) {
                                bean.authorImgUrl = entry.getUserInfo().getAvatar();
                                bean.authorName = entry.getUserInfo().getUserName();
                                bean.userId = entry.getUserInfo().getUserId();
                                bean.ifFollow = entry.getUserInfo().isIfFollow();
                                bean.ifFavorites = entry.getUserInfo().isIfFavorites();
                            }
                            // Every occurrence of "_lechuang" is removed from the content before
                            // it is used as the video URL.
                            bean.videoDownloadUrl = entry.getContent().replace("_lechuang","");
                            bean.id = entry.getId();
                            bean.newid = entry.getNewId();
                            bean.pictures = entry.getPictures();
                            bean.lable = entry.getLabel();
                            bean.ifLive = entry.isIfLike();
                            bean.attributesId = entry.getAttributesId();
                            bean.labelCategory = entry.getLabelCategory();
                            bean.cityName = entry.getCityName();
                            bean.activityName = entry.getActivityName();
                            bean.labelCategory = entry.getLabelCategory();
                            bean.sequence = entry.getSequence();
                            bean.status = entry.getStatus();
                            bean.anyway = entry.getAnyway();
                            bean.fromWhere = 1;
                            bean.groups = entry.getGroups();
                            // Like and comment counts arrive as text. Empty text leaves 0;
                            // otherwise Long.valueOf parses it, so "1024" gives 1024.
                            long likes = 0;
                            if (!TextUtils.isEmpty(entry.getLikes()))
                                likes = Long.valueOf(entry.getLikes());
                            long coms = 0;
                            if (!TextUtils.isEmpty(entry.getNumberOfComments()))
                                coms = Long.valueOf(entry.getNumberOfComments());
                            bean.likeCount = likes;
                            bean.commentCount = coms;
                            tiktokBeans.add(bean);

                            //跳转播放页面
                            ARouter.getInstance().build("/module_home/PlayMain")
                                    .withInt("position", tiktokBeans.get(0).position)
                                    .withInt("pageNum", PAGENUM)
                                    .withInt("pageSize", PAGESIZE)
                                    .withBoolean("isSelf", false)
                                    .withBoolean("isShowDelete", false)
                                    .withString("tiktokBeans", GsonUtils.objectToString(tiktokBeans))
                                    .navigation();


                        }
                    }
                });

            }
        }
    }

    /**
     * notificationExtras is the push's JSON extras string. It is parsed with GsonUtils, and a null
     * result is only logged.
     */
    public void showJpushDialog(NotificationMessage message) {
        PushResponseBean data = GsonUtils.stringToObject(message.notificationExtras, PushResponseBean.class);
        if (data != null) {
            showDialog(message, data);
        } else
            LoggerUtil.i("推送信息解析为空！");
    }

    /**
     * Static holder for the goods notification dialog. showGoodsDialog dismisses the previous one
     * before creating a new one, so this field tracks at most one at a time.
     */
    static AlertDialog goodsDialog;

    /**
     * Starts a live-room list refresh and closes any open Sheet2Utils sheet first. Short-video
     * pushes show a popover at the top whose click sends which 2. Other pushes show a centered
     * sheet with the notification text and cancel and go buttons; which values 1 and 2 are
     * forwarded to onEvent and any other value is ignored.
     */
    private void showDialog(NotificationMessage message, PushResponseBean json) {
        getList();
        Sheet2Utils.hidden();
        if ("new_short_video_remind".equals(json.getType())) {
            Sheet2Utils.dynamicallyPushClickPopoverWindow(this, Gravity.TOP, json.getUserId(), json.getNewsId(), new CommonActionSheet.Builder.OnClickEvents() {
                @Override
                public void onClick() {
                    Sheet2Utils.hidden();
                    onEvent(json, 2);
                }
            });
        } else {
            Sheet2Utils.commonActionSheet(this, Gravity.CENTER, message.notificationContent + "", "取消", "立即前往", new CommonActionSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog sheet, int which) {
                    Sheet2Utils.hidden();
                    if (which == 1 || which == 2) {
                        onEvent(json, which);
                    }
                }
            });
        }


    }

    /**
     * Dismisses the previous goods dialog, then shows a new full-width one at the top. show()
     * comes before setContentView because AlertDialog installs its own layout when first shown,
     * which would replace a view set earlier. Each matched type gets a title and a click that
     * opens its route and dismisses the dialog; anchor_invite starts permissionsLive instead and
     * sets no click.
     */
    private void showGoodsDialog(Context context, NotificationMessage message, PushResponseBean json) {
        if (goodsDialog != null) {
            goodsDialog.dismiss();
        }
        goodsDialog = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create();
        goodsDialog.show();
        goodsDialog.setCancelable(true);
        // 得到当前窗口;
        Window window = goodsDialog.getWindow();
        window.setContentView(R.layout.push_dialog_goods);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 设置窗口大小
        window.setGravity(Gravity.TOP); // 设置Gravity
        ImageView avatar_image = window.findViewById(R.id.img);
        TextView push_name = window.findViewById(R.id.push_name);
        TextView push_Content = window.findViewById(R.id.push_Content);
        push_Content.setText(message.notificationContent);
        if ("assistance".equals(json.getType())) {
            push_name.setText("乐享助力");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ARouter.getInstance().build("/module_mall/helpGoods")
                            .withString("boostPrice", json.getAmountTotal())
                            .withString("goodsId", json.getShopId())
                            .withString("id", json.getCutAKnifeId())
                            .withString("specid", json.getSkuId())
                            .navigation();
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if ("group_booking".equals(json.getType())) {
            // The title and the click route both depend on the sub-type, so the two checks must
            // stay in step.
            if ("group_booking_succeed".equals(json.getSubType())) {
                push_name.setText("拼团成功");
            } else {
                push_name.setText("拼团失败");
            }
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if ("group_booking_succeed".equals(json.getSubType())) {
                        ARouter.getInstance().build("/module_mall/groupGoods").withString("groupNo", json.getGroupNo()).withString("goodsType", "group").navigation();
                    } else {
                        ARouter.getInstance().build("/module_home/myJoinGroup").withInt("type", 2).navigation();
                    }
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if ("notify_send".equals(json.getType())) {
            push_name.setText("发货通知");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Order pages open only with an order id, but the dialog is dismissed either
                    // way.
                    if (!TextUtils.isEmpty(json.getOrderId())) {
                        ARouter.getInstance().build("/module_pay_order/goodsOrder").withBoolean("isRefund", json.isRefund()).withString("orderNumber", json.getOrderId()).navigation();
                    }

                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if ("notify_sign".equals(json.getType())) {
            push_name.setText("签收通知");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (!TextUtils.isEmpty(json.getOrderId())) {
                        ARouter.getInstance().build("/module_pay_order/goodsOrder").withBoolean("isRefund", json.isRefund()).withString("orderNumber", json.getOrderId()).navigation();
                    }

                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if ("refund_passed".equals(json.getType())) {
            push_name.setText("退款到账通知");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ARouter.getInstance().build("/module_mine/wallet").navigation();
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if ("notify_begin_class".equals(json.getType())) {
            push_name.setText("上课通知");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ARouter.getInstance().build("/module_home/homeCourse").navigation();
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if ("anchor_invite".equals(json.getType())) {
            permissionsLive();
        }else if ("分享金提现到账".equals(json.getType())) {
            push_name.setText("分享金提现到账");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ARouter.getInstance().build("/module_mine/wallet").navigation();
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if (TextUtils.equals("售后通知", json.getType())) {
            push_name.setText("售后通知");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (!TextUtils.isEmpty(json.getRefundsApplyId())) {
                        ARouter.getInstance().build("/module_pay_order/AfterSalesDetails")
                                .withString("orderNumber", json.getRefundsApplyId())
                                .navigation();
                    }

                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if (TextUtils.equals("到账通知", json.getType())) {
            push_name.setText("到账通知");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    ARouter.getInstance().build("/module_mine/frozenFunds").navigation();
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        }

    }

    // 开播提醒弹窗，点击进入直播间
    public static void showDialog(Context context, NotificationMessage message, PushResponseBean json) {
        // Replaces the shared static dlg, dismissing any previous one first. The top dialog shows
        // the notification text, loads the sender's avatar and refreshes mDatas through getList.
        // On click it opens LiveRoom2 with the user id, page 1 of 30 and the serialized list, then
        // dismisses itself.
        if (dlg != null) {
            dlg.dismiss();
        }
        dlg = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create();
        dlg.show();
        // Cancelable, so back or an outside tap closes the dialog without opening the room.
        dlg.setCancelable(true);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.push_dialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        TextView push_name = window.findViewById(R.id.push_name);
        AnimationImageView avatar_image = window.findViewById(R.id.avatar_image);
        push_name.setText(message.notificationContent);
        reqeuestUserInfo(json.getUserId(), avatar_image);
        getList();
        window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("intent_url2", json.getUserId());
                bundle.putInt("pageNum", 1);
                bundle.putInt("pageSize", 30);
                bundle.putString("data", GsonUtils.objectToString(mDatas));
                ARouter.getInstance().build("/module_live/LiveRoom2").with(bundle).navigation();
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        });
    }
}
