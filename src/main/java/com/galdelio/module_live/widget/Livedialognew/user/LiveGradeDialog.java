/*
 * Shows a bottom dialog built from the live_grade layout; LiveGiftPanelNewDialog adds it under the
 * tag "LiveGradeDialog" and shows the same instance again later. Its only interaction is a click
 * on the outside view, which dismisses it. The window is set to bottom gravity and full width with
 * a transparent background in onCreateView, and onStart then resizes it to fill the screen.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_live.R;

import org.greenrobot.eventbus.EventBus;

public class LiveGradeDialog extends DialogFragment {

    private RelativeLayout outsideView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested before the layout is inflated, as window features must be
        // requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);
        setCancelable(true);
        // The dialog's content view is the live_grade layout.
        View view = inflater.inflate(R.layout.live_grade, null);
        initView(view);
        bindClickListeners(view);
        initData();
        configureWindow();
        return view;
    }

    /**
     * 初始化布局
     *
     */
    private void initView(View view) {
        outsideView = view.findViewById(R.id.rl_outside_view);
    }

    /**
     * 事件
     *
     * @param view
     */
    private void bindClickListeners(View view) {
        outsideView.setOnClickListener(outsideClickListener);
    }

    /**
     * Created along with the instance, so it already exists when bindClickListeners attaches it in
     * onCreateView.
     */
    OnClickDoubeListener outsideClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            dismiss();
        }
    };

    private void initData() {
    }

    /**
     * 显示规则
     */
    private void configureWindow() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Display d = getDialog().getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(p);//设置生效
        setCancelable(true);
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Runs after onCreateView, so the window ends up full screen in both directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
