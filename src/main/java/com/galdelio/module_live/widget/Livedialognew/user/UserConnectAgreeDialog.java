/*
 * Shows a bottom dialog in which an invited viewer answers a link invitation, with both avatars
 * and reject and agree buttons. onCreateView finds the views, then initData starts a per-second
 * countdown on the reject button, reads the avatar URLs and user id from the arguments, and wires
 * both buttons to the callback. When the countdown runs out, a reject is reported through the same
 * callback. dismiss clears requesting and onDestroyView removes queued ticks, which together end
 * the loop. setCallback must be called before the dialog is shown, since every answer path calls
 * it.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom dialog in which the invited viewer answers the anchor's link invitation, with a
 * ten-second countdown. It reads "user", "anchor" and "userID".
 */
public class UserConnectAgreeDialog extends DialogFragment {
    /**
     * answer is 1 for agree and 0 for reject or timeout; id is the user id read from the
     * arguments.
     */
    public interface ConnectAgreeCallback {
        void onAnswer(String id, int answer);
    }

    private String userId, userUrl, anchorUrl;
    private MLVBLiveRoom liveRoom;
    private RoundImageView anchorAvatar, userAvatar;
    private TextView title, connectState, cancelButton, agreeButton, cancelConnectText;
    /**
     * True while an invitation is being answered; it turns away a second initData and keeps the
     * countdown running. Only dismiss clears it.
     */
    private boolean requesting;

    /**
     * Repeats the bottom gravity and full width from onCreateView and makes the dialog
     * non-cancelable, so back presses and outside touches cannot close it without an answer.
     */
    private void setupWindow() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();

        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;//设定固定宽度
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        setCancelable(false);
    }

    private void initData() {

        // A pending answer makes any new request be refused through liveRoom with a busy message
        // rather than restarting the countdown.
        if (requesting) {
            liveRoom.responseJoinAnchor(userId, false, "请稍后，主播正在处理其它人的连麦请求");
            return;
        }
        requesting = true;
        // The label is set now so the first second shows 10 before any tick has run.
        countdown = 10;
        cancelButton.setText("拒绝（10s）");
        // Posting defers the first schedule until after the current view creation; startCountdown
        // then waits another second before the first tick.
        handler.post(new Runnable() {
            @Override
            public void run() {
                startCountdown();
            }
        });
        userUrl = getArguments().getString("user");
        anchorUrl = getArguments().getString("anchor");
        userId = getArguments().getString("userID");
        getArguments().getString("studioId");

        // Both avatars load with a corner radius of 27 dp converted to pixels.
        if (userAvatar != null) {
            GlideUtil.getInstance().loadRoundImage(anchorAvatar, anchorUrl, AndroidUtil.dip2px(27));
            GlideUtil.getInstance().loadRoundImage(userAvatar, userUrl, AndroidUtil.dip2px(27));
        }

        cancelButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callback.onAnswer(userId, 0);
            }
        });
        agreeButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callback.onAnswer(userId, 1);
            }
        });
    }

    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;
    /**
     * Runs on the main looper so countdown ticks can change the button text; onDestroyView empties
     * its queue.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 初始化view
     */
    private void initView(View view) {
        outsideView = (RelativeLayout) view.findViewById(R.id.rl_outside_view);
        inputDialogView = view.findViewById(R.id.rl_inputdlg_view);
        cancelConnectText = view.findViewById(R.id.cancelConnect);
        anchorAvatar = view.findViewById(R.id.anchorAvatar);
        userAvatar = view.findViewById(R.id.userAvatar);
        title = view.findViewById(R.id.title);
        connectState = view.findViewById(R.id.connectState);
        connectState.setText("主播邀请你连麦");
        cancelButton = view.findViewById(R.id.cancel);
        agreeButton = view.findViewById(R.id.agree);
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners(View view) {
        // The panel gets an empty listener so taps on it are consumed and never reach the outside
        // view behind it.
        outsideView.setOnClickListener(outsideClickListener);
        try {
            inputDialogView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                }
            });
        } catch (Exception e) {
        }
    }

    // 点击空白区域不做处理
    OnClickDoubeListener outsideClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
        }
    };

    private ConnectAgreeCallback callback;

    public void setCallback(ConnectAgreeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        // Clearing requesting lets a later initData accept a new request and stops the countdown
        // from decrementing further.
        requesting = false;
        super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除title
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);     //添加动画
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
        setCancelable(false);
        View view = inflater.inflate(R.layout.live_connect_agree, null);
        initView(view);
        //点击事件处理
        bindListeners(view);
        initData();
        setupWindow();
        liveRoom = MLVBLiveRoom.sharedInstance(getActivity());
        return view;
    }


    @Override
    public void onDestroyView() {
        // Removes queued countdown ticks so none runs after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        EventBus.getDefault().unregister(UserConnectAgreeDialog.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Stays -1 until initData sets it to 10.
     */
    int countdown = -1;

    /**
     * Each call schedules one tick 1000 ms later, and each tick schedules the next. Starting from
     * 10, ticks one through ten lower it to 0 while the label counts down, and the eleventh tick,
     * about 11 s after the start, reports a reject with answer 0.
     */
    public void startCountdown() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both conditions must hold to continue; once requesting is false, the next tick
                // reports a reject instead of counting.
                if (countdown > 0 && requesting) {
                    countdown--;
                    cancelButton.setText("拒绝（" + countdown + "s）");
                    requesting = true;
                    startCountdown();
                } else {
                    callback.onAnswer(userId, 0);
                }

            }
        }, 1000);
    }
}
