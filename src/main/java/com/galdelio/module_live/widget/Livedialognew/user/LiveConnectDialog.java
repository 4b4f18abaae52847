/*
 * Shows a bottom-anchored dialog that cannot be cancelled, telling one side of a live connection
 * that it is waiting for the other side to approve, with the anchor and user avatars shown.
 * onCreateView sets up the window, then initView finds the views and calls initData, which reads
 * "user", "anchor" and "isAnchorOrUser" from the fragment arguments, so the arguments must be set
 * before the view is built. The cancel view is the only control with an effect: it first notifies
 * the optional DismissListener and then dismisses. onStart later resizes the window to fill the
 * screen.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;

import org.greenrobot.eventbus.EventBus;

public class LiveConnectDialog extends DialogFragment {
    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;
    private TextView cancelConnectView, titleView, addReasonView, connectStateView;
    private RoundImageView anchorAvatarView, userAvatarView;
    /**
     * Optional callback, set through setOnTextSendListener and run just before the dialog
     * dismisses itself from the cancel click.
     */
    DismissListener dismissListener;
    /**
     * True selects the text that waits for the guest; false selects the text that waits for the
     * anchor.
     */
    private boolean isAnchorOrUser;
    private String user;
    private String anchor;

    public interface DismissListener {
        void dismiss();
    }

    /**
     * Passes straight to the parent, so closing the dialog any other way does not notify the
     * DismissListener.
     */
    @Override
    public void dismiss() {
        super.dismiss();

    }

    private void initData() {
        user = getArguments().getString("user");
        anchor = getArguments().getString("anchor");
        isAnchorOrUser = getArguments().getBoolean("isAnchorOrUser");
        // For example, isAnchorOrUser true shows "等待嘉宾通过" (waiting for the guest), while false or
        // a missing key shows "等待主播通过" (waiting for the anchor).
        if (isAnchorOrUser) {
            titleView.setText("等待嘉宾通过");
        }else{
            titleView.setText("等待主播通过");
        }
        // Both avatars load only when the user avatar view was found. Each image is rounded with a
        // 27dp radius converted to pixels.
        if (userAvatarView != null) {
            GlideUtil.getInstance().loadRoundImage(anchorAvatarView, anchor, AndroidUtil.dip2px(27.0F));
            GlideUtil.getInstance().loadRoundImage(userAvatarView, user, AndroidUtil.dip2px(27.0F));
        }
    }

    private void initView(View view) {
        outsideView = (RelativeLayout) view.findViewById(R.id.rl_outside_view);
        inputDialogView = (LinearLayout) view.findViewById(R.id.rl_inputdlg_view);
        cancelConnectView = (TextView) view.findViewById(R.id.cancelConnect);
        anchorAvatarView = view.findViewById(R.id.anchorAvatar);
        userAvatarView = view.findViewById(R.id.userAvatar);
        titleView = view.findViewById(R.id.title);
        connectStateView = view.findViewById(R.id.connectState);
        addReasonView = view.findViewById(R.id.addReason);
        // Runs last because initData writes to titleView and the avatar views found above.
        initData();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is removed before the content is inflated and attached, which is when
        // a window feature request still takes effect.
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
        // Back presses and outside touches no longer close the dialog, leaving the cancel view as
        // the way out.
        setCancelable(false);
        View rooView = inflater.inflate(R.layout.live_connect, null);
        initView(rooView);
        bindListeners(rooView);
        configureWindow();
        return rooView;
    }

    /**
     * Shared by the outside view and the cancel view. Only the cancel id has a branch, so taps on
     * the outside view leave the dialog open.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.cancelConnect){
                // The listener is notified before dismiss runs, while the fragment is still
                // attached.
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
                dismiss();
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs after the view is built and sets bottom gravity, full width, wrapped height and
     * no-cancel again. onStart later replaces the height.
     */
    private void configureWindow() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();
        final android.view.WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(wl);
        setCancelable(false);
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
        // Runs after onCreateView, so the full-screen size replaces the WRAP_CONTENT height set
        // there.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void bindListeners(View view) {
        outsideView.setOnClickListener(clickListener);
        try {
            // An empty listener makes the panel clickable, so taps on it are handled there and do
            // nothing.
            inputDialogView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                }
            });
        } catch (Exception e) {

        }
        cancelConnectView.setOnClickListener(clickListener);

    }

    public void setOnTextSendListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Anything stored here is replaced when the view is built, because initData reads both values
     * from the arguments.
     */
    public void setUserAndAnchor(String user, String anchor){
        this.user = user;
        this.anchor = anchor;
    }

}
