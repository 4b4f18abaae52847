/*
 * Shows a bottom dialog with three radio buttons for choosing stream clarity, tracked as an int
 * quality code that callers can preset with setQuality. onResume checks the button that matches
 * the code. A shared checked-change listener restyles the buttons and, when a choice changes the
 * code, notifies a video quality listener with the new code and an item select listener with the
 * button's tag. dismiss and show are overridden to remove and add the fragment through
 * transactions, and show reuses the fragment when it is already added or its tag is found.
 */
package com.galdelio.module_live.widget.Livedialognew.anchor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_live.R;
import com.galdelio.module_live.widget.Livedialognew.user.LiveUserSetupDialog;
import com.tencent.liteav.demo.livepusher.view.PusherVideoQualityFragment;

import org.greenrobot.eventbus.EventBus;

public class LiveClarityDialog extends DialogFragment {

    private RadioButton         fullHdRadio;
    private RadioButton         hdRadio;
    private RadioButton         sdRadio;

    private RelativeLayout      outsideView;
    /**
     * Defaults to 2, so without a call to setQuality the HD button is checked on resume. onResume
     * treats 7 and 2 specially and maps every other value to SD.
     */
    private int                 quality = 2;
    private PusherVideoQualityFragment.OnVideoQualityChangeListener qualityListener;
    private LiveUserSetupDialog.ItemSelectListener itemSelectListener;

    /**
     * Must be called before the dialog resumes, because onResume reads the value to pick the
     * checked button.
     */
    public void setQuality(int qua) {
        this.quality = qua;
    }

    /**
     * Attached only to the outside area, so any click there closes the dialog.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            LiveClarityDialog.this.dismiss();
        }
    };

    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        // Runs for both check and uncheck. The listeners are called only for the newly checked
        // button, and only when its value differs from the current quality.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            RadioButton button = (RadioButton)buttonView;
            if(isChecked){
                button.setTextColor(Color.parseColor("#FFFE2B54"));
                button.setBackground(getResources().getDrawable(R.drawable.live_corn_red_border));
            }else{
                button.setTextColor(Color.parseColor("#FFFFFFFF"));
                button.setBackground(null);
                return;
            }

            // Maps the button's tag to a code: the 720P label gives 2, the 1080P label gives 7,
            // and any other tag, including null, gives 1. For example, checking the 1080P button
            // while quality is 2 stores 7 and reports 7.
            int qua = "高清720P".equals((String) button.getTag()) ? 2 : "超清1080P".equals((String) button.getTag()) ? 7 : 1;
            // This early return is why onResume sends no notification: the button it checks
            // already has a code equal to quality.
            if(qua == quality){
                return;
            }
            // Updated before the listeners run, so checking the same button again returns early.
            quality = qua;
            if(qualityListener !=null){
                qualityListener.onQualityChange(qua);
            }

            if(itemSelectListener !=null){
                itemSelectListener.itemSelect((String) button.getTag());
            }
        }
    };

    /**
     * One listener serves all three buttons and tells them apart by tag, so the tags in the layout
     * must match the strings compared in the listener.
     */
    private void setListeners(View rootView) {
        outsideView.setOnClickListener(clickListener);
        sdRadio.setOnCheckedChangeListener(checkedListener);
        hdRadio.setOnCheckedChangeListener(checkedListener);
        fullHdRadio.setOnCheckedChangeListener(checkedListener);
    }


    private void initData() {

    }


    /**
     * onResume pairs fullHdRadio with code 7, hdRadio with code 2 and sdRadio with every other
     * code.
     */
    private void initView(View root) {
        outsideView = (RelativeLayout)root.findViewById(R.id.rl_outside_view);
        fullHdRadio = (RadioButton)root.findViewById(R.id.blu);
        hdRadio = (RadioButton)root.findViewById(R.id.ultraClear);
        sdRadio = (RadioButton)root.findViewById(R.id.SD);
    }

    /**
     * Called at the end of onCreateView, once the views are bound, and applies bottom gravity,
     * full width and cancelable again.
     */
    private void configureWindow() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // onStart later sets both to MATCH_PARENT, so the window ends up full height.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
        setCancelable(true);
    }


    @Override
    public void dismiss() {
        // Does not call super.dismiss. It commits a plain remove of this fragment, and skips that
        // when there is no fragment manager or the fragment is not added.
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setAttributes(lp);
        setCancelable(true);
        View root = inflater.inflate(R.layout.live_clarity, null);
        initView(root);
        setListeners(root);

        initData();
        configureWindow();
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // setChecked fires the checked listener, which styles the button and then returns early
        // because its code equals quality. The lines after it apply the same styling directly.
        if(quality ==7){
            fullHdRadio.setChecked(true);
            fullHdRadio.setTextColor(Color.parseColor("#FFFE2B54"));
            Drawable drawable = getResources().getDrawable(R.drawable.live_corn_red_border);
            fullHdRadio.setBackground(drawable);
        }else  if(quality ==2){
            hdRadio.setChecked(true);
            hdRadio.setTextColor(Color.parseColor("#FFFE2B54"));
            Drawable drawable = getResources().getDrawable(R.drawable.live_corn_red_border);
            hdRadio.setBackground(drawable);
        }else {
            sdRadio.setChecked(true);
            sdRadio.setTextColor(Color.parseColor("#FFFE2B54"));
            Drawable drawable = getResources().getDrawable(R.drawable.live_corn_red_border);
            sdRadio.setBackground(drawable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // onStart runs after onCreateView, so this MATCH_PARENT size replaces the WRAP_CONTENT
        // height set there.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Receives the tag string of a newly chosen button.
     */
    public void setOnActionSheetselectListener(LiveUserSetupDialog.ItemSelectListener onActionSheetselectListener) {
        this.itemSelectListener = onActionSheetselectListener;
    }

    /**
     * Receives the new numeric quality code.
     */
    public void setOnVideoQualityChangeListener(PusherVideoQualityFragment.OnVideoQualityChangeListener listener){
        this.qualityListener = listener;
    }


    @Override
    public void show(FragmentManager fragmentmanager, String tag) {
        FragmentTransaction ft;
        try {
            // When the fragment is already added or its tag is found, it is only shown, which
            // avoids adding the same fragment twice.
            if (isAdded() || fragmentmanager.findFragmentByTag(tag) != null) {
                ft = fragmentmanager.beginTransaction();
                ft.show(this);
                ft.commit();
            } else {
                ft = fragmentmanager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            }
            // Executes the commit at once, so isAdded reflects the result before show returns.
            fragmentmanager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback after any failure: removes this fragment and adds it again under the tag in
            // one transaction. A second failure is only printed.
            try {
                ft = fragmentmanager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
