/*
 * Abstract activity base: onCreate inflates the subclass layout, binds views, styles the system
 * bars, hands the instance to AppManager and attaches swipe-back, and onDestroy releases helper
 * caches and calls AppManager.finishActivity. It also hides the soft keyboard on taps outside a
 * focused EditText, offers an optional double-back exit and provides scroll-to-end paging that
 * calls initData(false). Push messages arrive through onGetMessage, their extras are parsed into
 * PushResponseBean, and they are shown as a centred action sheet or a top dialog that routes by
 * push type to ARouter paths. The static mDatas list, refreshed by getList, and the static dlg and
 * goodsDialog are shared by all instances of this class.
 */
package com.galdelio.library_base.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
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
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.dialog.CommonActionSheet;
import com.galdelio.library_base.fragment.ActivityFragment;
import com.galdelio.library_base.http.CourseMessage;
import com.galdelio.library_base.http.CourseReq;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.LiveDataEntry;
import com.galdelio.library_base.http.LiveDataTmpResp;
import com.galdelio.library_base.http.entries.PushResponseBean;
import com.galdelio.library_base.http.entries.UserLiveEntry;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.AddFollowTmpResp;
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

import common.event.bus.MessageEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述:主工程业务Activity基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    /**
     * Subclasses return their layout resource; returning 0 makes onCreate skip both setContentView
     * and ButterKnife binding, so nothing is bound for that screen.
     */
    protected abstract int getLayoutId();

    /**
     * 设置时候退出程序双击提示
     *
     * @return 如果需要双击提示则返回true
     */
    public  boolean isDoubleClickExit() {
        // With the default false, back goes straight to super.onBackPressed; a subclass returning
        // true makes back finish only when doubleClickExitDetector.click() returns true.
        return false;
    }

    /**
     * 是否全屏
     *
     * @return true 是  反之则否
     */
    public  boolean fullScreen() {
        // Read once, by initImmersionBar during onCreate: true full-screens the window and hides
        // the bars, false keeps them and pads for a statusBarView, so a later change has no effect
        // until the bar is set up again.
        return false;
    }

    /**
     * 状态栏字体设置为深色
     */
    public boolean statusBarDarkFont(){
        // Consulted only in the non-fullscreen branch of initImmersionBar; the full-screen branch
        // hides the bars and ignores this value.
        return  false;
    }


    private boolean canSwipeBack() {
        // Private and fixed to true, so onCreate always attaches SlideBack and a subclass cannot
        // turn it off by overriding.
        return true;
    }

    /**
     * Built in onCreate from the prompt text and 2000, and used only by onBackPressed when
     * isDoubleClickExit is true.
     */
    private DoubleClickExitDetector doubleClickExitDetector;

    // 是否允许上拉
    private boolean isLoop = true;

    /**
     * 滑动到底部时上拉加载更多
     */
    public void setLoadMore(RecyclerView recyclerView) {
        // Adds a listener rather than replacing one, so calling this twice on the same list runs
        // initData(false) twice per qualifying stop. Glide requests are paused while the list
        // moves and resumed when it comes to rest.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires a LinearLayoutManager or a subclass of it; any other manager
                // throws ClassCastException on the first state change.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (BaseFragmentActivity.this != null) {
                        Glide.with(BaseFragmentActivity.this).resumeRequests();
                    }
                } else {
                    if (BaseFragmentActivity.this != null) {
                        Glide.with(BaseFragmentActivity.this).pauseRequests();
                    }
                }
                // Paging fires when scrolling stops with the last fully visible item within the
                // final three: with 20 items and position 17 fully visible, 17 >= 20 - 3 holds and
                // initData(false) runs. It fires again at every such stop while isLoop is true,
                // and with an empty list the position -1 still passes -1 >= -3.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && manager.findLastCompletelyVisibleItemPosition() >= manager.getItemCount() - 3 &&
                        isLoop) {
                    //加载更多功能的代码
                    initData(false);
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Only flips the isLoop gate that the scroll listener checks on each idle state; the listener
     * itself stays attached.
     */
    public void setLoop(boolean loop) {
        isLoop = loop;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获取触摸动作，如果是ACTION_DOWN，判断是否隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is examined, so a drag that starts on the EditText and ends
            // elsewhere leaves the keyboard up.
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        try {
            // Any exception raised while the superclass dispatches the touch is swallowed and the
            // event reported as consumed, so that touch is lost instead of crashing the screen.
            return super.dispatchTouchEvent(ev);
        }catch (Exception e){
            return true;
        }
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Focus on a non-EditText view, or no focus at all, keeps the keyboard. For an EditText at
        // (100, 200) sized 300 by 80, the box spans x 100 to 400 and y 200 to 280; a touch at
        // (150, 250) keeps the keyboard and one at (150, 300) hides it. Edges are exclusive, so a
        // touch exactly at x 100 counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token, which is what a view not attached to a window returns, is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens,
        // matching keyboardEnable(false) in initImmersionBar.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // getLayoutId is called twice, so it must return the same value both times; binding comes
        // after setContentView because ButterKnife looks views up in the inflated layout.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        // Added before any subclass setup runs and handed back through finishActivity in
        // onDestroy.
        AppManager.getAppManager().addActivity(this);
        // Bar setup runs after the layout is set, so the statusBarView id can be resolved, and
        // before initViews.
        initImmersionBar();
        initViews();
        doubleClickExitDetector = new DoubleClickExitDetector(this, "再按一次退出", 2000);
        if (canSwipeBack()) {
            SlideBack.create().attachToActivity(this);
        }
        // Hands this instance to BaseApplication.setActivity on every create, so the most recently
        // created activity is the one stored.
        BaseApplication.setActivity(this);
    }

    /**
     * Hook called once from onCreate after the layout is bound and the bars are styled; the
     * default does nothing.
     */
    public void initViews() {
    }

    public void initImmersionBar() {
        if (!fullScreen()) {
            // fitsSystemWindows(true) pads content below the status bar, the navigation bar takes
            // the main colour with dark icons, and the font darkness comes from statusBarDarkFont.
            ImmersionBar.with(this).statusBarView(R.id.statusBarView).fitsSystemWindows(true).statusBarDarkFont(statusBarDarkFont()).navigationBarColor(R.color.main).navigationBarDarkIcon(true).keyboardEnable(false).init();
        } else {
            ImmersionBar.with(this).fullScreen(true).keyboardEnable(false).hideBar(BarHide.FLAG_HIDE_BAR).init();

        }
    }

    @Override
    public void onBackPressed() {
        if (isDoubleClickExit()) {
            // A false result means this press only started the detector's window, so the activity
            // stays open.
            if (doubleClickExitDetector.click()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseCache takes no argument, so it runs on every destroy of any screen built on this
        // class, whatever the cache holds at that moment.
        SingletonFactory.releaseCache();
        Sheet2Utils.release(this);
        // dlg is static and may belong to another screen; the dialog's context wraps the context
        // given to showDialog, so only a dialog built from this activity is dismissed and cleared,
        // and another screen's dialog stays open.
        if (dlg != null && dlg.getContext() instanceof ContextWrapper
                && ((ContextWrapper) dlg.getContext()).getBaseContext() == this) {
            dlg.dismiss();
            dlg = null;
        }
        AppManager.getAppManager().finishActivity(this);
    }


    /**
     * Paging hook that setLoadMore calls with false when the list nears its end; the default does
     * nothing, and the meaning of the flag is left to subclasses.
     */
    protected void initData(boolean isRefresh) {
    }

    /** A picker's OK result is handed on as the MessageEvent "data", as _BaseAc does, for the sheets that opened it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every OK result is posted whatever its requestCode, with the raw Intent, which may be
        // null; results that are not OK are never posted.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            EventBus.getDefault().post(new MessageEvent("data", data));
        }
    }

    /**
     * Static, so one list serves all instances and both live-room routes; it holds what the latest
     * successful getList produced and stays empty until one succeeds.
     */
    private static List<CourseMessage> mDatas = new ArrayList<>();

    public static void getList() {
        // Asks for page 1 with size 30 and fixed type and mode filters; the call completes later,
        // so a read of mDatas right after this still sees the previous list.
        CourseReq courseReq = new CourseReq();
        courseReq.setCurrent("1");
        courseReq.setSize("30");
        courseReq.setTypes(Arrays.asList("20", "10"));
        courseReq.setModes(Arrays.asList("30", "10"));
        HomeApiSimple.getStudioList(courseReq).subscribe(new ISubscriber<LiveDataTmpResp>(LiveDataTmpResp.class) {
            // Failures are ignored, leaving mDatas at its last value.
            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(LiveDataTmpResp resp) {
                renderData(resp);
            }

        });
    }

    public static void renderData(LiveDataTmpResp liveDataTmpResp) {

        // The new list is filled completely before it is assigned to mDatas, so a reader never
        // sees a half-built list; empty records empty mDatas.
        List<CourseMessage> courseMessages = new ArrayList<>();


        LiveDataEntry liveDataEntry = liveDataTmpResp.getData();
        for (LiveDataEntry.RecordsDTO recordsDTO : liveDataEntry.getRecords()) {
            CourseMessage courseMessage = new CourseMessage();
            courseMessage.setImageUrl(recordsDTO.getStudioImage());
            courseMessage.setAvatar(recordsDTO.getAnchorImage());
            courseMessage.setTitle(recordsDTO.getTitle());
            courseMessage.setUsername(recordsDTO.getUserName());
            courseMessage.setContent(recordsDTO.getCumulateMemberNum());
            courseMessage.setGoodsCategoryId(recordsDTO.getId());
            courseMessage.setViewType(13);
            courseMessage.setUserId(recordsDTO.getUserId() + "");

            // Entry 9 is used only when more than nine urls exist and its url is non-empty, for
            // example ten urls with a filled tenth; otherwise entry 0 is read, so each record must
            // carry at least one url.
            if (recordsDTO.getUrls().size() > 9 && !TextUtils.isEmpty(recordsDTO.getUrls().get(9).getUrl())) {
                courseMessage.setVideoDownloadUrl(recordsDTO.getUrls().get(9).getUrl());
            } else {
                courseMessage.setVideoDownloadUrl(recordsDTO.getUrls().get(0).getUrl());
            }
            courseMessage.setCoverImgUrl(recordsDTO.getStudioImage());
            courseMessage.setId(recordsDTO.getId() + "");
            courseMessage.setAuthorName(recordsDTO.getStudioName());
            courseMessages.add(courseMessage);
        }
        mDatas = courseMessages;
    }

    // 顶部推送提示框
    static AlertDialog dlg;

    /**
     * Static, so it runs with no activity instance. After the homepage details arrive, the avatar
     * is loaded twice: GlideUtil loads it straight into the inner image view, then a second,
     * circle-cropped load sets the drawable again and starts the animation. An error only shows a
     * toast.
     */
    public static void reqeuestUserInfo(String authorId, AnimationImageView animationImageView) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(authorId);
        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp homepageEntry) {
                RoundedCorners roundedCorners = new RoundedCorners(AndroidUtil.dip2px(500));
                GlideUtil.getInstance().loadImage(animationImageView.getImageView(), homepageEntry.getData().getAvatar());
                // fallback shows red when the avatar url is null; placeholder and error use the
                // head image, and override asks Glide for a 50 dp square in pixels.
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                        // 占位符
                        .placeholder(R.mipmap.head)
                        // 出错占位符
                        .error(R.mipmap.head)
                        .fallback(new ColorDrawable(Color.RED))
                        .circleCrop()
                        .override(AndroidUtil.dip2px(50));
                // Tied to AppManager's current activity, so Glide drops the request if that
                // activity is destroyed before it completes.
                Glide.with(AppManager.getAppManager().currentActivity()).load(homepageEntry.getData().getAvatar())
                        .apply(options)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                animationImageView.getImageView().setImageDrawable(resource);
                                animationImageView.getImageView().setAdjustViewBounds(true);
                                animationImageView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                                // Width and playback are set only when the circular image arrives,
                                // so a failed load never starts the animation.
                                animationImageView.setWidth(65);
                                animationImageView.setEnablePlay(true);
                            }
                        });
            }
        });
    }


    /**
     * Keeps a single top push dialog: any earlier dlg is dismissed before a new one is built from
     * the given context, which must be able to show a window.
     */
    public static void showDialog(Context context, NotificationMessage message) {
        //先得到构造器
        if (dlg != null) {
            dlg.dismiss();
        }
        dlg = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create();
        // show comes before setContentView because AlertDialog installs its own content when first
        // shown, which would replace a layout set earlier.
        dlg.show();
        //得到对话框的窗口．
        Window window = dlg.getWindow();
        //设置对话框的内容为定义的视图
        window.setContentView(R.layout.push_dialog);
        // Full width, content height, pinned to the top of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        TextView push_name = window.findViewById(R.id.push_name);
        AnimationImageView avatar_image = window.findViewById(R.id.avatar_image);
        push_name.setText(message.notificationContent);
        PushResponseBean json = GsonUtils.stringToObject(message.notificationExtras, PushResponseBean.class);
        // When the extras do not parse, the dialog stays up with only the text, no avatar load and
        // no click handler.
        if (json == null) {
            LoggerUtil.i("推送信息解析为空！");
            return;
        }

        // Both requests finish later: the avatar fills in when its reply comes, and the tap
        // handler reads mDatas only when tapped, so a tap before getList returns sends the
        // previous list.
        reqeuestUserInfo(json.getUserId(), avatar_image);
        getList();
        window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // The live room receives the pushed user id, page 1 with size 30 as getList
                // requests, and mDatas serialised to JSON.
                bundle.putString("intent_url2", json.getUserId());
                bundle.putInt("pageNum", 1);
                bundle.putInt("pageSize", 30);
                bundle.putString("data", GsonUtils.objectToString(mDatas));
                ARouter.getInstance().build("/module_live/LiveRoom2")
                        .with(bundle)
                        .navigation();
                // Dismisses whatever the static dlg holds at tap time, which is this dialog unless
                // a newer push replaced it.
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        });
    }

    /**
     * Static and separate from dlg, so a goods dialog and a live-push dialog can be open together;
     * each showGoodsDialog dismisses and replaces the previous one.
     */
    static AlertDialog goodsDialog;

    private void showGoodsDialog(Context context, NotificationMessage message, PushResponseBean json) {
        //先得到构造器
        if (goodsDialog != null) {
            goodsDialog.dismiss();
        }
        goodsDialog = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create();
        goodsDialog.show();
        // The title, text and tap target are filled only after show, for the same reason as in
        // showDialog.
        goodsDialog.setCancelable(true);
        //得到对话框的窗口．
        Window window = goodsDialog.getWindow();
        //设置对话框的内容为定义的视图
        window.setContentView(R.layout.push_dialog_goods);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        ImageView imgView = window.findViewById(R.id.img);
        TextView push_name = window.findViewById(R.id.push_name);
        TextView push_Content = window.findViewById(R.id.push_Content);
        push_Content.setText(message.notificationContent);

        // The type picks the title and the route; a type outside the listed values leaves the
        // title unset and the tap without a handler.
        if ("assistance".equals(json.getType())) {
            push_name.setText("乐享助力");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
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
            // Here the success subType is the plain value succeed; any other value, null included,
            // shows the failure title and routes to the joined-group list with type 2.
            if ("succeed".equals(json.getSubType())) {
                push_name.setText("拼团成功");
            } else {
                push_name.setText("拼团失败");
            }
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if ("succeed".equals(json.getSubType())) {
                        ARouter.getInstance().build("/module_mall/groupGoods")
                                .withString("groupNo", json.getGroupNo())
                                .withString("goodsType", "group")
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/module_home/myJoinGroup")
                                .withInt("type", 2)
                                .navigation();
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
                public void onNoDoubleClick(View view) {
                    // An empty order id means the tap opens nothing but still dismisses the
                    // dialog.
                    if (!TextUtils.isEmpty(json.getOrderId())) {
                        ARouter.getInstance().build("/module_pay_order/goodsOrder")
                                .withBoolean("isRefund", json.isRefund())
                                .withString("orderNumber", json.getOrderId())
                                .navigation();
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
                public void onNoDoubleClick(View view) {
                    if (!TextUtils.isEmpty(json.getOrderId())) {
                        ARouter.getInstance().build("/module_pay_order/goodsOrder")
                                .withBoolean("isRefund", json.isRefund())
                                .withString("orderNumber", json.getOrderId())
                                .navigation();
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
                public void onNoDoubleClick(View view) {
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
                public void onNoDoubleClick(View view) {
                    ARouter.getInstance().build("/module_home/homeCourse").navigation();
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if ("anchor_invite".equals(json.getType())) {
            // This type sets no title or handler and starts the permission flow at once, while the
            // dialog is still on screen.
            permissionsLive();
        } else if ("分享金提现到账".equals(json.getType())) {
            push_name.setText("分享金提现到账");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    ARouter.getInstance().build("/module_mine/wallet").navigation();
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if ("售后通知".equals(json.getType())) {
            push_name.setText("售后通知");
            window.findViewById(R.id.item).setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (!TextUtils.isEmpty(json.getRefundsApplyId())) {
                        ARouter.getInstance().build("/module_pay_order/AfterSalesDetails").withString("orderNumber", json.getRefundsApplyId()).navigation();
                    }
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                }
            });
        } else if ("到账通知".equals(json.getType())) {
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

    public void showJpushDialog(NotificationMessage message) {
        // When the extras cannot be parsed, only a log line is written and nothing is shown.
        PushResponseBean json = GsonUtils.stringToObject(message.notificationExtras, PushResponseBean.class);
        if (json != null) {
            showDialog(message, json);
        } else {
            LoggerUtil.i("推送信息解析为空！");
        }
    }

    /**
     * EventBus delivers on the main thread, which the sheet and dialog code requires because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NotificationMessage message) {
        showJpushDialog(message);
    }

    /**
     * Shares its name with the static showDialog but differs in parameters; this one shows a
     * centred action sheet instead of the top dialog.
     */
    private void showDialog(NotificationMessage message, PushResponseBean json) {
        // getList starts first but nothing waits for it, so a quick choice can still send the
        // previous mDatas.
        getList();
        // Closing any sheet already open keeps a single push sheet on screen; the listener closes
        // it again before acting.
        Sheet2Utils.hidden();
        Sheet2Utils.commonActionSheet(this, Gravity.CENTER, message.notificationContent + "", "取消", "立即前往", new CommonActionSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(Dialog dialog, int which) {
                Sheet2Utils.hidden();
                // Only which values 1 and 2 reach onEvent; any other value just closes the sheet.
                // The mapping from button to value is set by CommonActionSheet.
                if (which == 1 || which == 2) {
                    onEvent(json, which);
                }

            }
        });
    }

    /**
     * Routes by json.getType(); most branches act only when which is 1, offline_merchat acts on 1
     * and 2 alike and only for its renew subtype, and unknown types do nothing.
     */
    private void onEvent(PushResponseBean json, int which) {
        if ("live_activity".equals(json.getType())) {
            if (which == 1) {
                // The activity sheet is skipped while Constants.isYoungDialog is set; the tag
                // joins the fixed name and status, so it is the same string on every show.
                if (!Constants.isYoungDialog) {
                    ActivityFragment activityFragment = new ActivityFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("activity_status", "TYPE_RESULT_ENTRANCE");
                    activityFragment.setArguments(bundle);
                    activityFragment.show(getSupportFragmentManager(), "ActivityFragment" + "TYPE_RESULT_ENTRANCE");
                }
            }
        } else if ("notify_followlive_start".equals(json.getType()) || "notify_hotlive_start".equals(json.getType())) {
            if (which == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("intent_url2", json.getUserId());
                bundle.putInt("pageNum", 1);
                bundle.putInt("pageSize", 30);
                bundle.putString("data", GsonUtils.objectToString(mDatas));
                ARouter.getInstance().build("/module_live/LiveRoom2")
                        .with(bundle)
                        .navigation();
            }
        } else if ("assistance".equals(json.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_mall/helpGoods")
                        .withString("boostPrice", json.getAmountTotal())
                        .withString("goodsId", json.getShopId())
                        .withString("id", json.getCutAKnifeId())
                        .withString("specid", json.getSkuId())
                        .navigation();
            }
        } else if ("group_booking".equals(json.getType())) {
            if (which == 1) {
                // This path expects the subType group_booking_succeed; any other value opens the
                // joined-group list with type 2.
                if ("group_booking_succeed".equals(json.getSubType())) {
                    ARouter.getInstance().build("/module_mall/groupGoods")
                            .withString("groupNo", json.getGroupNo())
                            .withString("goodsType", "group")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/module_home/myJoinGroup")
                            .withInt("type", 2)
                            .navigation();
                }
            }
        } else if ("notify_send".equals(json.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_pay_order/goodsOrder")
                        .withBoolean("isRefund", json.isRefund())
                        .withString("orderNumber", json.getOrderId())
                        .navigation();
            }
        } else if ("notify_sign".equals(json.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_pay_order/goodsOrder")
                        .withBoolean("isRefund", json.isRefund())
                        .withString("orderNumber", json.getOrderId())
                        .navigation();
            }
        } else if ("refund_passed".equals(json.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_mine/wallet").navigation();
            }
        } else if ("notify_begin_class".equals(json.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_home/homeCourse").navigation();
            }
        } else if ("anchor_invite".equals(json.getType())) {
            // Starts the permission flow that ends on the live start page.
            if (which == 1) {
                permissionsLive();
            }
        } else if ("售后通知".equals(json.getType())) {
            if (which == 1) {
                if (!TextUtils.isEmpty(json.getRefundsApplyId())) {
                    ARouter.getInstance().build("/module_pay_order/AfterSalesDetails").withString("orderNumber", json.getRefundsApplyId()).navigation();
                }
            }
        } else if ("到账通知".equals(json.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_mine/frozenFunds").navigation();
            }
        } else if ("分享金提现到账".equals(json.getType())) {
            if (which == 1) {
                ARouter.getInstance().build("/module_mine/wallet").navigation();
            }
        } else if ("offline_merchat".equals(json.getType())) {
            if (which == 1) {
                if ("offline_merchat_renew".equals(json.getSubType())) {
                    ARouter.getInstance().build("/module_home/HomeLocalGroup").navigation();
                }
            } else if (which == 2) {
                if ("offline_merchat_renew".equals(json.getSubType())) {
                    ARouter.getInstance().build("/module_home/HomeLocalGroup").navigation();
                }
            }
        }
    }


    private void onVIPJump() {
        // Success with data opens the local shop page with the merchant's details and renewal set
        // to true; success without data does nothing; any error opens the local group home
        // instead.
        HomeApiSimple.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp entity) {
                if (entity != null && entity.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ownPhone", entity.getData().getPhoneNum());
                    bundle.putString("onPhone", "");
                    bundle.putString("idCard", entity.getData().getIdCard());
                    bundle.putString("name", entity.getData().getName());
                    bundle.putString("shopName", entity.getData().getShopName());
                    bundle.putString("permitUrl", entity.getData().getPermitUrl());
                    bundle.putString("fromWhere", "localGroup");
                    bundle.putBoolean("renewal", true);
                    ARouter.getInstance().build("/module_pay_order/openLocal").with(bundle).navigation();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ARouter.getInstance().build("/module_home/HomeLocalGroup").navigation();
            }
        });
    }

    /**
     * 权限校验
     */
    private void permissionsLive() {
        // requestEachCombined emits a single Permission for all four: granted only when every one
        // is granted, shouldShowRequestPermissionRationale when a denied one may still be asked
        // again, and neither when at least one was denied for good.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission result) throws Exception {
                if (result.granted) {
                    // Without stored user info the login screen opens and the flow stops;
                    // otherwise CommonUtils.zhubo is set true just before onLive, whose first step
                    // sets it back to false.
                    if (MMkvHelper.getInstance().getUserInfo() == null) {
                        ARouter.getInstance().build("/function_login/login2").navigation();
                        return;
                    } else {
                        CommonUtils.zhubo = true;
                    }
                    onLive();
                } else if (result.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToastCenter("您已拒绝权限申请");
                } else {
                    ToastUtils.showToastCenter("您已拒绝权限申请，请前往设置>应用管理>权限管理打开权限");
                }
            }
        });
    }

    /**
     * 主播申请
     */
    private void onLive() {
        CommonUtils.zhubo = false;
        //获取主播权限
        HomeApiSimple.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(UserLiveTmpResp resp) {
                // An empty list means no studio and shows a toast. Otherwise the first entry with
                // mode 20 opens the start page directly; if none matches, the first entry's ids go
                // to toDumpAnchor.
                ArrayList<UserLiveEntry> list = resp.getData();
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
     * 校验权限后进入开播页
     */
    private void toDumpAnchor(int anchorId, int userId, int chatroomId) {
        RxPermissions rxPermission = new RxPermissions(this);
        // Asks again for the same four permissions; once they are all granted the system shows no
        // prompt and the start page opens, otherwise the same two denial toasts as in
        // permissionsLive apply.
        rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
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


}
