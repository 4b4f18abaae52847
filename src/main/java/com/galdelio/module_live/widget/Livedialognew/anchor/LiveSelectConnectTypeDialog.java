/*
 * Shows a full-screen, bottom-anchored dialog for picking a connect type. Tapping the backdrop
 * closes it, and tapping the connect entry opens LiveAudienceConnectDialog on the activity's
 * fragment manager with the id given to setStudioId. Content selected in that child dialog is
 * passed to the TypeSelectCallback, and dismiss closes the child dialog before closing this one.
 */
package com.galdelio.module_live.widget.Livedialognew.anchor;

import android.graphics.Color;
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
import androidx.fragment.app.FragmentTransaction;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.module_live.R;

import org.greenrobot.eventbus.EventBus;

public class LiveSelectConnectTypeDialog extends DialogFragment {
    /**
     * Holds the value passed to setStudioId and is sent to the audience dialog on each connect
     * tap.
     */
    private String connectType;
    private RelativeLayout outsideView;
    private LinearLayout connectView;
    private LinearLayout chatroomView;
    private LinearLayout ktvView;

    /**
     * Created on the first connect tap, reused afterwards and closed together with this dialog.
     */
    private LiveAudienceConnectDialog audienceDialog;
    /**
     * Package-visible with no setter here; when it is null, a selection made in the child dialog
     * is dropped.
     */
    TypeSelectCallback callback;
    private void setListeners(View view){
        outsideView.setOnClickListener(clickListener);
        connectView.setOnClickListener(clickListener);
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_outside_view) {
                dismiss();
            } else if (id == R.id.connect) {
                // The instance is created once, but the studio id and the listener are set again
                // on every tap, so the latest setStudioId value and callback are used.
                if(audienceDialog == null) {
                    audienceDialog = new LiveAudienceConnectDialog();
                }
                audienceDialog.setStudioId(connectType);
                audienceDialog.setConnectListener(new LiveAudienceConnectDialog.ConnectSelectListener() {
                    @Override
                    public void onConnectSelected(boolean isConnect, String content, String userId) {
                        if(callback != null){
                            callback.call(content);
                        }
                    }
                });
                // Uses the same add-or-show by class-name tag as the other dialogs, with
                // executePendingTransactions so the tag lookup sees the dialog right away.
                try {
                    if (getActivity().getSupportFragmentManager().findFragmentByTag(LiveAudienceConnectDialog.class.getSimpleName()) == null) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(audienceDialog, LiveAudienceConnectDialog.class.getSimpleName());
                        fragmentTransaction.commit();
                    } else {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.show(audienceDialog);
                        fragmentTransaction.commit();
                    }
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if (id == R.id.chatroom) {
                // Shows a centred toast with a fixed label and opens nothing.
                ToastUtils.showToastCenter("聊天室");
            } else if (id == R.id.ktv) {
                ToastUtils.showToastCenter("ktv");
            }
        }
    };
    private void initView(View view){
        outsideView = view.findViewById(R.id.rl_outside_view);
        connectView = view.findViewById(R.id.connect);
        chatroomView = view.findViewById(R.id.chatroom);
        ktvView = view.findViewById(R.id.ktv);
    }

    private void initData(){

    }
    @Override
    public void dismiss() {
        // Closes the child dialog first so it does not stay on screen after this one is gone.
        if(audienceDialog != null){
            audienceDialog.dismiss();
        }
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No title bar, bottom gravity, full size and a transparent background let rl_outside_view
        // cover the screen as the backdrop.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setAttributes(lp);


        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.live_select_connect_type, null);
        // The views must be looked up before setListeners uses them.
        initView(rootView);
        setListeners(rootView);
        initData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消监听
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int width;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Sets the window to full width and height again once the dialog starts.
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    public void setStudioId(String studioId){
        this.connectType = studioId;
    }
    public interface TypeSelectCallback{
        void call(String studioId);
    }
}
