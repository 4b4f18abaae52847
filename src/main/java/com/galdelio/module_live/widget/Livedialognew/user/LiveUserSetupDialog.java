/*
 * Shows a bottom menu of seven entries, and their clicks go to one shared listener along with
 * clicks on the panel and the area around it. A click on the outside area dismisses the dialog.
 * Any other bound view passes its tag, cast to String, to the ItemSelectListener set through
 * setOnActionSheetselectListener, or does nothing when no listener is set. Window gravity,
 * animation, size and background are set while the view is created, and the size is set again in
 * onStart.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_live.R;

import org.greenrobot.eventbus.EventBus;

public class LiveUserSetupDialog extends DialogFragment {

    /**
     * Receives the tag of a clicked item. While it is null, every click except one on the outside
     * area does nothing.
     */
    private ItemSelectListener itemSelectListener;
    private RelativeLayout outsideView;
    /**
     * Panel view that shares the click listener, so a tap on the panel background also reaches
     * itemSelect with this view's tag.
     */
    private LinearLayout inputDialogView;

    private LinearLayout shareView;
    private LinearLayout clearScreenView;
    private LinearLayout setUpView;
    private LinearLayout clarityView;
    private LinearLayout reportView;
    private LinearLayout addressView;
    private LinearLayout updateView;


    private void initData() {
    }


    /**
     * 弹窗初始化
     */
    private void initView(View view) {
        // These lookups must run before bindClickListeners, which calls a method on each field and
        // would throw on a view that was not found.
        outsideView = view.findViewById(R.id.rl_outside_view);
        inputDialogView = view.findViewById(R.id.rl_inputdlg_view);
        shareView = view.findViewById(R.id.live_share);
        clearScreenView = view.findViewById(R.id.live_clear_screen);
        setUpView = view.findViewById(R.id.live_set_up);
        clarityView = view.findViewById(R.id.live_clarity);
        reportView = view.findViewById(R.id.live_report);
        addressView = view.findViewById(R.id.live_address);
        updateView = view.findViewById(R.id.live_update);
    }

    /**
     * 弹窗设置
     */
    private void configureWindow() {
        // Sets bottom gravity, full width and content height after the view is inflated; onStart
        // later replaces the size.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(p);

        // Makes the dialog cancelable, so a back press closes it.
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so it is done
        // here, before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(
                R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.FILL_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        // A transparent background removes the default dialog frame, so only the inflated layout
        // is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(wlp);
        setCancelable(true);
        View myView = inflater.inflate(R.layout.live_user_setup,
                null);
        initView(myView);
        // Called after initView, so every field it reads has been assigned.
        bindClickListeners(myView);
        initData();
        configureWindow();
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        // Makes the window fill the screen in both directions each time the dialog starts. This
        // replaces the content height set in configureWindow, so rl_outside_view can receive taps
        // above the menu.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setOnActionSheetselectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public interface ItemSelectListener {
        void itemSelect(String url);
    }

    /**
     * Created when the fragment is constructed, so it exists before bindClickListeners attaches
     * it. A clicked view with no tag passes null to itemSelect.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.rl_outside_view) {
                LiveUserSetupDialog.this.dismiss();
            } else {
                if (itemSelectListener != null) {
                    itemSelectListener.itemSelect((String) v.getTag());
                }
            }
        }
    };
    private void bindClickListeners(View view) {
        outsideView.setOnClickListener(clickListener);
        shareView.setOnClickListener(clickListener);
        clearScreenView.setOnClickListener(clickListener);
        setUpView.setOnClickListener(clickListener);
        clarityView.setOnClickListener(clickListener);
        reportView.setOnClickListener(clickListener);
        addressView.setOnClickListener(clickListener);
        updateView.setOnClickListener(clickListener);
        inputDialogView.setOnClickListener(clickListener);
    }

}
