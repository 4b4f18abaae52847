package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.LinkMicReq;
import com.tencent.liteav.demo.liveroom.MLVBLiveRoom;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet shown to the anchor for an incoming link-mic request. The anchor can accept or
 * refuse, or let the countdown refuse. Every exit answers the requester through liveRoom and
 * clears isRequesting.
 */
public class LiveConnectAgreeDialog extends DialogFragment {
    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;
    private TextView cancelConnectView, titleView, connectStateView, cancelButton, agreeButton;
    private RoundImageView anchorAvatarView, userAvatarView;
    private String userId;
    private String user;
    private String anchor;
    private MLVBLiveRoom liveRoom;
    private String studioId;
    protected Handler handler = new Handler(Looper.getMainLooper());
    int countdownSeconds = -1;

    /**
     * True while a request is on screen. The countdown also checks it on each tick.
     */
    private boolean isRequesting;

    @Override
    public void dismiss() {
        // Reset here so that a dismissal from any path leaves the flag clear.
        isRequesting = false;
        super.dismiss();
    }

    /**
     * getArguments() is dereferenced, so an arguments bundle is required, with keys "user",
     * "anchor", "userID" and "studioId". A missing key yields null.
     */
    private void initData() {
        // If a second request reaches a dialog that is already handling one, it is refused with a
        // busy message rather than replacing the first.
        if (isRequesting) {
            liveRoom.responseJoinAnchor(userId, false, "请稍后，主播正在处理其它人的连麦请求");
            return;
        }
        isRequesting = true;
        // The first tick fires one second after the post. From 10, the label counts 9 down to 0
        // over ten seconds, and the tick in the eleventh second refuses, about 11 s in all.
        countdownSeconds = 10;
        cancelButton.setText("拒绝（" + countdownSeconds + "s）");
        handler.post(new Runnable() {
            @Override
            public void run() {
                startCountdown();
            }
        });
        user = getArguments().getString("user");
        anchor = getArguments().getString("anchor");
        userId = getArguments().getString("userID");
        studioId = getArguments().getString("studioId");
        // This one check guards both avatar loads.
        if (userAvatarView != null) {
            GlideUtil.getInstance().loadRoundImage(anchorAvatarView, anchor, AndroidUtil.dip2px(27.0F));
            GlideUtil.getInstance().loadRoundImage(userAvatarView, user, AndroidUtil.dip2px(27.0F));
        }


        cancelButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                liveRoom.responseJoinAnchor(userId, false, "主播拒绝了您的连麦请求");
                isRequesting = false;
                dismiss();
            }
        });

        agreeButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LinkMicReq req = new LinkMicReq();
                req.setStudioId(studioId);
                // userId + "" turns a null id into the text "null".
                req.setUserID(userId + "");
                LiveApi.agreeDialogue(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse objectBaseResponse) {
                        liveRoom.responseJoinAnchor(userId + "", true, "");
                        isRequesting = false;
                        dismiss();
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        // The dialog stays open. With the flag cleared, though, the next countdown
                        // tick takes its refusal branch, so the dialog closes within about a
                        // second.
                        isRequesting = false;
                        ToastUtils.showToastCenter(apiException.getDisplayMessage());
                    }
                });
            }
        });
    }

    private void initView(View view) {
        outsideView = (RelativeLayout) view.findViewById(R.id.rl_outside_view);
        inputDialogView = (LinearLayout) view.findViewById(R.id.rl_inputdlg_view);
        cancelConnectView = (TextView) view.findViewById(R.id.cancelConnect);
        anchorAvatarView = view.findViewById(R.id.anchorAvatar);
        userAvatarView = view.findViewById(R.id.userAvatar);
        titleView = view.findViewById(R.id.title);
        connectStateView = view.findViewById(R.id.connectState);
        cancelButton = view.findViewById(R.id.cancel);
        agreeButton = view.findViewById(R.id.agree);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, and the dialog sets it
        // only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;//设置在底部
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
        window.setAttributes(attributes);
        // The back key and outside taps cannot close it. Only the buttons or the countdown do.
        setCancelable(false);
        View rooView = inflater.inflate(R.layout.live_connect_agree, null);
        initView(rooView);
        bindListeners(rooView);
        initData();
        configureWindow();
        // Fetched after initData has run. The click handlers and the countdown read it only when
        // they fire.
        liveRoom = MLVBLiveRoom.sharedInstance(getActivity());


        return rooView;
    }

    OnClickDoubeListener emptyClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
        }
    };

    @Override
    public void onDestroyView() {
        // Drops the pending tick so it cannot send another refusal or dismiss once the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void configureWindow() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();
        final android.view.WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(wl);
        setCancelable(false);
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // onStart runs after onCreateView, so the window fills the screen in both directions,
        // replacing the WRAP_CONTENT height set earlier.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void bindListeners(View view) {
        // Empty handlers make both views clickable, so taps on them are swallowed and do nothing.
        outsideView.setOnClickListener(emptyClickListener);
        try {
            inputDialogView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                }
            });
        } catch (Exception e) {

        }


    }

    /**
     * Reschedules itself every second while the count is positive and the request is open.
     * Otherwise it refuses and dismisses.
     */
    public void startCountdown() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds > 0 && isRequesting) {
                    countdownSeconds--;
                    cancelButton.setText("拒绝（" + countdownSeconds + "s）");
                    isRequesting = true;
                    startCountdown();
                } else {
                    liveRoom.responseJoinAnchor(userId, false, "主播拒绝了您的连麦请求");

                    isRequesting = false;
                    dismiss();
                }
            }
        }, 1000L);
    }
}
