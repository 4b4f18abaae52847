/*
 * Shows a full-screen dialog with a transparent background, anchored at the bottom, with two
 * choices. The submit button posts an "update_userInfo2" UpdateEvent after 300 ms and closes the
 * dialog, while the item opens YoungModeActivity and closes it. show and dismiss are replaced with
 * explicit fragment transactions that also set Constants.isYoungDialog, and every dismiss call
 * posts an ActivityEvent. The fragment stays subscribed to EventBus from onCreate to onDestroy.
 */
package com.galdelio.module_home.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_home.R;

import shared.common.appEvents.ActivityEvent;
import common.event.appEvents.UpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class YoungModeFragment extends DialogFragment {


    private LinearLayout submitView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When registration succeeds it stays for the fragment's whole life and is unregistered in onDestroy.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            e.printStackTrace();
        }
        // Uses no title bar and the BottomDialog theme; it is set in onCreate so it is in place
        // before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.young_dialog, container, false);
        initView(view);
        // With fitsSystemWindows off, no padding is added for the system bars, and light
        // status-bar text is used.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        //解决点击dialog之外dialog消失的问题
        getDialog().setCanceledOnTouchOutside(false);
        // getDialog() is null before the dialog is created, so the window settings are applied
        // here rather than in onCreate.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置位置
        params.gravity = Gravity.BOTTOM;
        //宽度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //高度
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //解决背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(View view) {
        TextView item = view.findViewById(R.id.item);
        submitView = view.findViewById(R.id.submit);
        submitView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The post and the dismissal both run 300 ms after the tap, in that order, so
                // subscribers receive the UpdateEvent before the ActivityEvent that dismiss posts.
                submitView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new UpdateEvent("update_userInfo2"));
                        dismiss();

                    }
                }, 300);

            }
        });
        item.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Starts the activity first and then removes the dialog.
                Intent intent = new Intent(getActivity(), YoungModeActivity.class);
                startActivity(intent);
                dismiss();
            }
        });

    }

    /**
     * Replaces DialogFragment.dismiss without calling it. It always posts the ActivityEvent and
     * clears the flag, even when the fragment is not attached, and removes the fragment with a
     * plain commit only when it is added and has a manager.
     */
    @Override
    public void dismiss() {
        EventBus.getDefault().post(new ActivityEvent("activity"));
        Constants.isYoungDialog = false;
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(YoungModeFragment.this);
            ft.commit();
        }

    }


    /**
     * Sets the flag before anything can fail. It adds the fragment under the tag when the fragment
     * is not added and nothing is found under that tag; otherwise it issues a show transaction.
     * executePendingTransactions runs the commit at once, so the dialog is attached when show
     * returns. On any exception it tries once to remove and re-add the fragment under the same
     * tag, printing failures instead of rethrowing them, and the flag stays true in every case.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Constants.isYoungDialog = true;

            if (!isAdded()) {
                if (manager.findFragmentByTag(tag) == null) {
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.add(this, tag);
                    ft.commit();
                } else {
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.show(this);
                    ft.commit();

                }
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.show(this);
                ft.commit();
            }
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

}
