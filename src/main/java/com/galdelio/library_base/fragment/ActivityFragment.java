/*
 * A full-screen, non-cancelable dialog fragment that shows a promotional image and, when the image
 * is tapped, routes the user either to a web page or to the login screen. The fragment arguments
 * select one of three modes. A custom mode loads a cover URL and opens a given link. A sign-up
 * mode shows a bundled image. A result mode first asks the server for the current period and then
 * builds the page URL. Login state is read from MMKV under "LOGIN_INFO", and without it the tap
 * leads to the login route instead. The fragment registers on EventBus when its view is created,
 * unregisters in onDestroy, and closes itself on a "closeActivityFragment" event.
 */
package com.galdelio.library_base.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.R;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.resp.LivePeriodLastTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.tencent.mmkv.MMKV;

import common.event.bus.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述.活动界面
 */
public class ActivityFragment extends DialogFragment {

    /**
     * Argument key whose string value picks the popup mode in onShowView. A missing or empty value
     * keeps the TYPE_SIGNUP default.
     */
    public final static String ACTIVITY_STATUS = "activity_status";

    private ImageView close, activity;

    public int ACTIVITY_TYPE = 1;
    private int ranking = 1;

    /**
     * Current mode, compared against the TYPE_ constants. It starts as sign-up, so a fragment
     * created without arguments shows the sign-up image.
     */
    private String popUpsStatus = TYPE_SIGNUP;

    public final static String TYPE = "activity_type";
    public final static String TYPE_SIGNUP = "TYPE_SIGNUP_ENTRANCE";
    public final static String TYPE_RESULT = "TYPE_RESULT_ENTRANCE";
    public final static String TYPE_CUSTOMIZE = "TYPE_CUSTOMIZE";


    /**
     * Filled from the "coverUrl" and "link" arguments and used only in TYPE_CUSTOMIZE mode. When
     * arguments exist but lack these keys, getString returns null and both fields become null.
     */
    private String coverUrl = "";
    private String link = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it runs before the dialog is built, which is why it is
        // called in onCreate rather than in a later callback.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        // Lets onGetMessage receive events while the fragment lives; the matching unregister call
        // is in onDestroy.
        EventBus.getDefault().register(this);
        initView(view);

        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarView(R.id.statusBarView)
                .fitsSystemWindows(false)
                .navigationBarEnable(false)
                .statusBarColor(R.color.main)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        return view;
    }

    private void initView(View view) {
        close = view.findViewById(R.id.close);
        activity = view.findViewById(R.id.activity);

        // The close button calls the overridden dismiss below, which removes the fragment through
        // a transaction rather than calling the base dismiss.
        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // Must run after both findViewById calls, because onShowView binds the image and the click
        // handler to the activity view.
        onShowView();
    }


    // 弹框类型
    private void onShowView() {
        Bundle extras = getArguments();

        // Stays null when there are no arguments, so the default mode is kept.
        String string_extra = extras != null ? extras.getString(ACTIVITY_STATUS) : null;
        if (extras != null) {
            coverUrl = extras.getString("coverUrl");
            link = extras.getString("link");
        }

        // Only a non-empty value replaces the default. An empty string keeps TYPE_SIGNUP, while
        // "TYPE_RESULT_ENTRANCE" selects result mode. A value matching no constant falls through
        // every branch below, leaving the layout image without a click handler.
        if (extras != null && !TextUtils.isEmpty(string_extra)) popUpsStatus = string_extra;

        // Custom mode loads coverUrl, passing the launcher icon drawable and 300dp converted to
        // pixels to GlideUtil.
        if (popUpsStatus.equals(TYPE_CUSTOMIZE)) {
            //自定义
            GlideUtil.getInstance().loadImage(activity, coverUrl, getActivity().getResources().getDrawable(R.mipmap.ic_launcher), AndroidUtil.dip2px(300));
            activity.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // A stored LoginDB parcelable counts as logged in. The link is passed to
                    // WebActivity unchanged, and dismiss runs after either route.
                    if (null != MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class)) {
                        ARouter.getInstance().build("/library_widget/WebActivity")
                                .withString("URL", link)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/function_login/login2").navigation();
                    }
                    dismiss();
                }
            });
        } else if (popUpsStatus.equals(TYPE_SIGNUP)) {
            //报名
            if (activity != null) {
                activity.setImageResource(R.mipmap.bg_activity_show);
                activity.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Login is checked at tap time, so logging in while the dialog is open
                        // changes which route the next tap takes.
                        LoginDB info = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                        if (null != info) {
                            // Produces H5_URL followed by danceSignUp and "?token=<access
                            // token>&type=android&shareType=1".
                            String url = ApiUrl.H5_URL + Constants.danceSignUp + "?token=" + info.getAccessToken() + "&type=android&shareType=" + "1";
                            ARouter.getInstance().build("/library_widget/WebActivity")
                                    .withString("URL", url)
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/function_login/login2").navigation();
                        }
                        dismiss();
                    }
                });
            }
        } else if (popUpsStatus.equals(TYPE_RESULT)) {
            //结果榜
            if (activity != null) {
                activity.setImageResource(R.mipmap.bg_live_contest_reward_entrance_4);

                activity.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // A new request is sent on every tap. On error only a toast appears and
                        // the dialog stays open. Dismiss happens only on success.
                        HomeApiSimple.getCurrentPeriodType()
                                .subscribe(new ISubscriber<LivePeriodLastTmpResp>(LivePeriodLastTmpResp.class) {
                                    @Override
                                    protected void onError(ApiException e) {
                                        ToastUtils.showToastCenter(e.getDisplayMessage());
                                    }

                                    @Override
                                    protected void onSuccess(LivePeriodLastTmpResp livePeriodLastTmpResp) {
                                        // The login record is read when the response arrives, not
                                        // when the tap happened.
                                        LoginDB info = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                                        if (null != info) {
                                            if (livePeriodLastTmpResp != null && livePeriodLastTmpResp.getData() != null) {
                                                // The returned data id becomes the ranking
                                                // parameter. For example, an id of 3 yields
                                                // "...danceWinnersList?token=...&type=android&shareType=1&ranking=3".
                                                int rank = livePeriodLastTmpResp.getData().getId();
                                                String url = ApiUrl.H5_URL + Constants.danceWinnersList + "?token=" + info.getAccessToken() + "&type=android&shareType=" + "1" + "&ranking=" + rank;
                                                ARouter.getInstance().build("/library_widget/WebActivity")
                                                        .withString("URL", url)
                                                        .navigation();
                                            } else {
                                                // Without a response body or data, the danceRanking
                                                // page is opened instead, with ranking fixed at "1".
                                                String url = ApiUrl.H5_URL + Constants.danceRanking + "?token=" + info.getAccessToken() + "&type=android&shareType=" + "1" + "&ranking=" + "1";
                                                ARouter.getInstance().build("/library_widget/WebActivity")
                                                        .withString("URL", url)
                                                        .navigation();
                                            }
                                        } else {
                                            ARouter.getInstance().build("/function_login/login2").navigation();
                                        }
                                        dismiss();
                                    }
                                });
                    }
                });

            }
        }
    }

    /**
     * Maps three fixed label strings to entrance images 1 to 3. The literals are the receivers of
     * equals, so a null or unmatched label leaves the current image in place without throwing.
     */
    private void renewView(String rankingString) {
        if ("入围赛".equals(rankingString)) {
            activity.setImageResource(R.mipmap.bg_live_contest_reward_entrance_1);
        } else if ("突围赛".equals(rankingString)) {
            activity.setImageResource(R.mipmap.bg_live_contest_reward_entrance_2);
        } else if ("巅峰赛".equals(rankingString)) {
            activity.setImageResource(R.mipmap.bg_live_contest_reward_entrance_3);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, where the fragment transaction in
     * dismiss has to run. Any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//事件接收方法
    public void onGetMessage(MessageEvent messageEvent) {
        if ("closeActivityFragment".equals(messageEvent.action)) {
            dismiss();
        }
    }


    @Override
    public void dismiss() {
        // Returns quietly when the fragment is not attached. A late click, network callback or
        // event after removal therefore does nothing.
        if (getFragmentManager() == null || !isAdded()) {
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.remove(this);
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
        // onSaveInstanceState. The removal may be lost if the activity state is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With both flags off, back presses and outside taps do not close the dialog. Only the
        // close button, an image tap or the EventBus event do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // MATCH_PARENT in both directions plus the transparent background drawable make the window
        // cover the screen, with only the layout's own content visible.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Adds the fragment only when this instance is not attached and no fragment is
            // registered under the tag. Otherwise it only shows this instance.
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.show(this);
                ft.commit();
            }
            // Runs the commit immediately, so isAdded() is already true when show returns.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // If the first attempt threw, remove and re-add run in a single transaction. A second
            // failure is only logged.
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
