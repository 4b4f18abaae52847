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
import android.widget.ImageView;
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

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom dialog in which the anchor answers an incoming PK request. It reads the arguments "user"
 * (avatar URL), "userName" and "userID", and declines by itself when its countdown runs out.
 */
public class PkAgreeDialog extends DialogFragment {

    private String userId, userAvatarUrl, userName;
    private MLVBLiveRoom liveRoom;
    private RoundImageView avatar;
    private TextView nameText;
    private ImageView genderTag;
    private TextView cancelButton;
    private TextView agreeButton;
    private boolean requesting;


    /**
     * Reapplies bottom gravity, full width and wrap-content height once the view exists. It also
     * keeps the dialog non-cancelable, so back and outside touches cannot skip the answer.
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

    /**
     * A dialog that is already handling a request declines the new one with a busy message and
     * closes.
     */
    private void initData() {
        if (requesting) {
            liveRoom.responseRoomPK(userId, false, "请稍后，主播正在处理其它人的pk请求");
            dismiss();
            return;
        }
        requesting = true;
        countdown = 10;
        cancelButton.setText("拒绝（10s）");
        // The first tick goes through the main-thread handler. Each tick then re-posts itself one
        // second later.
        handler.post(new Runnable() {
            @Override
            public void run() {
                startCountdown();
            }
        });
        userAvatarUrl = getArguments().getString("user");
        userName = getArguments().getString("userName");
        userId = getArguments().getString("userID");

        // Name and avatar are filled only when an avatar URL was passed. Otherwise the layout
        // defaults stay.
        if (userAvatarUrl != null) {
            nameText.setText(userName);
            GlideUtil.getInstance().loadRoundImage(avatar, userAvatarUrl, AndroidUtil.dip2px(27));
        }

        Random random = new Random();
        int i = random.nextInt(1);
        if (1 == i) {
            genderTag.setImageResource(R.mipmap.icon_gender_male);
        } else {
            genderTag.setImageResource(R.mipmap.icon_gender_girl);
        }

        // Decline sends a refusal to the requester and closes. dismiss() clears requesting as
        // well.
        cancelButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                liveRoom.responseRoomPK(userId, false, "主播拒绝了您的Pk请求");
                dismiss();
                requesting = false;
            }
        });
        // Agree only notifies the callback. The dialog stays open and the countdown keeps running
        // until someone dismisses it.
        agreeButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (callback != null) {
                    callback.call();
                }
            }
        });
    }

    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 初始化view
     */
    private void initView(View view) {
        outsideView = (RelativeLayout) view.findViewById(R.id.rl_outside_view);
        inputDialogView = view.findViewById(R.id.rl_inputdlg_view);
        avatar = view.findViewById(R.id.avatar);
        nameText = view.findViewById(R.id.name);
        genderTag = view.findViewById(R.id.genderTag);
        cancelButton = view.findViewById(R.id.cancel);
        agreeButton = view.findViewById(R.id.agree);
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners(View view) {
        // Taps on the blank area and on the panel are consumed and do nothing.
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

    PkAgreeCallback callback;

    public void setCallback(PkAgreeCallback callback) {
        this.callback = callback;
    }

    public interface PkAgreeCallback {
        void call();
    }

    /**
     * Every close path clears requesting here, including the countdown expiry.
     */
    @Override
    public void dismiss() {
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
        // initView must run before bindListeners and initData, which read the view fields.
        View view = inflater.inflate(R.layout.live_pk_agree, null);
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
        // Dropping pending callbacks stops the countdown, so no tick touches cancelButton or sends
        // a response after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        EventBus.getDefault().unregister(PkAgreeDialog.this);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // This runs after onCreateView and overrides the wrap-content height with full screen in
        // both directions.
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Stays at -1 until initData sets it to 10.
     */
    int countdown = -1;

    /**
     * Example: countdown starts at 10. Ticks at 1 s through 10 s show 9 down to 0. The tick at
     * about 11 s finds 0 and sends the timeout decline.
     */
    public void startCountdown() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdown > 0) {
                    countdown--;
                    cancelButton.setText("拒绝（" + countdown + "s）");
                    requesting = true;
                    startCountdown();
                } else {
                    liveRoom.responseRoomPK(userId, false, "主播暂未同意您的Pk请求");
                    requesting = false;
                    dismiss();
                }

            }
        }, 1000);
    }
}
