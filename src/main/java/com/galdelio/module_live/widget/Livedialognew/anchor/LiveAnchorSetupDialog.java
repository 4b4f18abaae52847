/*
 * Shows the anchor's live-room settings sheet and reports which action row was tapped.
 * onCreateView shows a loading indicator, binds the rows, and sets the mirror and open-live labels
 * from static state in CameraPushMainActivity and AnchorRoomActivity. initData then asks the
 * server for the merchant's validity date, shows or hides the password, coupon and open-live rows
 * based on the days left, and closes the loader on every result. Most rows send their view tag to
 * the ItemSelectListener through one shared click handler. The open-live row instead first checks
 * with the server whether the room has a lock, and forwards its tag only when there is none.
 */
package com.galdelio.module_live.widget.Livedialognew.anchor;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.fragment.app.DialogFragment;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.resp.AddFollowTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.http.req.MakeReserveReq;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.AnchorRoomActivity;
import com.galdelio.module_live.arouter.CameraPushMainActivity;

import org.greenrobot.eventbus.EventBus;

public class LiveAnchorSetupDialog extends DialogFragment {

    private RelativeLayout outsideView;
    private LinearLayout inputDialogView;
    private LinearLayout musicLayout;
    private LinearLayout commentLayout;
    private LinearLayout shareLayout;
    private LinearLayout clarityLayout;
    private LinearLayout switchCameraLayout;
    private LinearLayout manageLayout;
    private LinearLayout roomPwdLayout;
    private LinearLayout roomCouponLayout;
    private LinearLayout openLiveLayout;

    private TextView mirrorText;
    private TextView openLiveText;
    private ImageView mirrorImage;
    private ImageView roomStatusImage;
    private String studioId;
    private ItemSelectListener itemSelectListener;

    /**
     * One handler serves all rows. A tap on the outside area dismisses; any other view passes its
     * tag, cast to String, to the ItemSelectListener, so each row's tag must be a String or null.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.rl_outside_view) {
                dismiss();
            } else {
                if (null != itemSelectListener) {
                    itemSelectListener.itemSelect((String) view.getTag());
                }
            }
        }
    };

    public LiveAnchorSetupDialog() {
    }

    /**
     * Called at the end of onCreateView. It sets the window to full width and content height, but
     * onStart later resizes it to full height as well.
     */
    private void configureWindow() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
        setCancelable(true);

    }

    /**
     * Queries the merchant status each time the view is created. Every branch of the callback
     * dismisses the loading dialog that onCreateView opened.
     */
    private void initData() {
        LiveApi.checkMerchant().subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                // On a request error, the toast shows the server's message and the three rows keep
                // the visibility they have in the layout.
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }

            @Override
            protected void onSuccess(AddFollowTmpResp resp) {
                if (resp.getData() != null) {
                    // 一天的毫秒数
                    long dayInMilliseconds = 24 * 60 * 60 * 1000L;

                    long vipEndTimeMillis;
                    long currentTimeMillis;
                    // If reading the validity date throws, the rows are shown through visibility 2
                    // with one day, and the callback returns early.
                    try {
                        vipEndTimeMillis = resp.getData().getIndate();
                        currentTimeMillis = System.currentTimeMillis(); // 获取当前时间的时间戳
                    } catch (Exception e) {
                        e.printStackTrace();
                        updateLayoutVisibility(2, 1);
                        LoadingDialog.dismiss();
                        return;
                    }

                    // 计算时间差
                    long timeDifference = vipEndTimeMillis - currentTimeMillis;
                    // Example: a validity end 2.5 days ahead gives 2 full days plus a remainder,
                    // so days is 3. An end 5 hours ahead gives 1, and a date already passed gives
                    // 0.
                    int days;
                    // 计算剩余天数，不足一天按一天算
                    if (timeDifference > dayInMilliseconds) {
                        days = (int) (timeDifference / dayInMilliseconds);
                        if (timeDifference % dayInMilliseconds > 0) {
                            days++;
                        }
                    } else if (timeDifference < dayInMilliseconds && timeDifference >= 0) {
                        days = 1;
                    } else {
                        days = 0;
                    }
                    // More than 10 days maps to 1, 1 to 10 days maps to 2, and 0 days maps to 0;
                    // for example, 11 days gives 1 and 3 days gives 2. updateLayoutVisibility
                    // shows the rows for 1 and 2 and hides them for 0.
                    int visibility;
                    if (days > 10) {
                        visibility = 1;
                    } else if (days <= 10 && days > 0) {
                        visibility = 2;
                    } else {
                        visibility = 0;
                    }

                    updateLayoutVisibility(visibility, days);
                    LoadingDialog.dismiss();
                } else {
                    // A response with no data counts as no validity, so the rows are hidden.
                    updateLayoutVisibility(0, 0);
                    LoadingDialog.dismiss();

                }
            }
        });
    }

    private void initView(View view) {
        outsideView = (RelativeLayout) view.findViewById(R.id.rl_outside_view); // 点击这里退出
        inputDialogView = (LinearLayout) view.findViewById(R.id.rl_inputdlg_view);
        musicLayout = (LinearLayout) view.findViewById(R.id.live_music);
        commentLayout = (LinearLayout) view.findViewById(R.id.live_comment);
        shareLayout = (LinearLayout) view.findViewById(R.id.live_share);
        clarityLayout = (LinearLayout) view.findViewById(R.id.live_clarity);
        switchCameraLayout = (LinearLayout) view.findViewById(R.id.live_switch_camera);
        manageLayout = (LinearLayout) view.findViewById(R.id.live_manage);
        roomPwdLayout = (LinearLayout) view.findViewById(R.id.live_room_pwd);
        roomCouponLayout = (LinearLayout) view.findViewById(R.id.live_room_coupon);
        openLiveLayout = (LinearLayout) view.findViewById(R.id.open_live_layout);
        mirrorText = (TextView) view.findViewById(R.id.mirror_text);
        openLiveText = view.findViewById(R.id.open_live_text);
        mirrorImage = view.findViewById(R.id.mirror_img);
        roomStatusImage = view.findViewById(R.id.live_room_status_img);

        // The static mirror flag decides the starting label and icon. When mirroring is on, the
        // row offers to turn it off; otherwise it offers to turn it on.
        if (CameraPushMainActivity.isMirrorOn) {
            mirrorText.setText("关闭镜像");
            mirrorImage.setImageResource(R.mipmap.turn_off_mirroring);
        } else {
            mirrorText.setText("开启镜像");
            mirrorImage.setImageResource(R.mipmap.turn_on_mirroring);
        }

        // A currentRoomKey of "1" or "0" picks the open-live label, tag and icon; any other value,
        // including null, leaves the layout's defaults. The tag set here is what makeReserve later
        // forwards.
        if ("1".equals(AnchorRoomActivity.currentRoomKey)) {
            openLiveText.setText("公开直播");
            openLiveLayout.setTag("公开直播");
            roomStatusImage.setImageResource(R.mipmap.icon_gongkaizhibo);
        } else if ("0".equals(AnchorRoomActivity.currentRoomKey)) {
            openLiveText.setText("私域直播");
            openLiveLayout.setTag("私域直播");
            roomStatusImage.setImageResource(R.mipmap.icon_siyu);
        }
    }

    private void setClickListeners(View view) {
        outsideView.setOnClickListener(clickListener);
        musicLayout.setOnClickListener(clickListener);
        commentLayout.setOnClickListener(clickListener);
        shareLayout.setOnClickListener(clickListener);
        clarityLayout.setOnClickListener(clickListener);
        switchCameraLayout.setOnClickListener(clickListener);
        manageLayout.setOnClickListener(clickListener);
        inputDialogView.setOnClickListener(clickListener);
        roomPwdLayout.setOnClickListener(clickListener);
        roomCouponLayout.setOnClickListener(clickListener);
        openLiveLayout.setOnClickListener(clickListener);
        // This second call replaces the shared handler on the open-live row, so its taps go to
        // makeReserve instead of straight to the ItemSelectListener.
        openLiveLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                makeReserve(studioId, view);
            }
        });
    }

    /**
     * Uses studioId, which must be set through setStudioId before the row is tapped. A false lock
     * result means the room has no password, so the row's tag is passed on; a true result shows a
     * toast and passes nothing on. The loading dialog is closed after both success and error.
     */
    private void makeReserve(String roomId, View view) {
        LoadingDialog.showLoading(AppManager.getAppManager().currentActivity());
        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(roomId);
        WidgetApi.hasLock(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }

            @Override
            protected void onSuccess(BoolResp resp) {
                if (!resp.getData()) {
                    //没密码
                    if (null != itemSelectListener) {
                        itemSelectListener.itemSelect((String) view.getTag());
                    }
                }else{
                    ToastUtils.showToastCenter("当前直播间存在密码，无法设置为公开直播");
                }
                LoadingDialog.dismiss();
            }
        });
    }



    /**
     * A value of 0 hides the password, coupon and open-live rows with INVISIBLE, so they keep
     * their space in the layout; any other value shows all three.
     */
    private void updateLayoutVisibility(int visibility, int days) {
        if (visibility == 0) {
            roomPwdLayout.setVisibility(View.INVISIBLE);
            roomCouponLayout.setVisibility(View.INVISIBLE);
            openLiveLayout.setVisibility(View.INVISIBLE);
        } else if (visibility == 1) {
            roomPwdLayout.setVisibility(View.VISIBLE);
            roomCouponLayout.setVisibility(View.VISIBLE);
            openLiveLayout.setVisibility(View.VISIBLE);
        } else {
            roomPwdLayout.setVisibility(View.VISIBLE);
            roomCouponLayout.setVisibility(View.VISIBLE);
            openLiveLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Touches views, so it may only be called after onCreateView has run. Text and tag are set
     * together so that the next tap forwards the new state. A state other than the two known
     * labels keeps the current icon.
     */
    public void setOpenLiveState(String state) {
        openLiveText.setText(state);
        openLiveLayout.setTag(state);
        if ("公开直播".equals(state)) {
            roomStatusImage.setImageResource(R.mipmap.icon_gongkaizhibo);
        } else if ("私域直播".equals(state)) {
            roomStatusImage.setImageResource(R.mipmap.icon_siyu);
        }
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    /**
     * Also needs the views to exist. Any state other than the turn-on label shows the turn-off
     * icon.
     */
    public void setMirrorState(String state) {
        mirrorText.setText(state);
        if ("开启镜像".equals(state)) {
            mirrorImage.setImageResource(R.mipmap.turn_on_mirroring);
        } else {
            mirrorImage.setImageResource(R.mipmap.turn_off_mirroring);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Window settings are applied before the content view is set, which requestWindowFeature
     * needs. The loader is shown here and closed by initData's callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(layoutParams);
        setCancelable(true);
        LoadingDialog.showLoading(AppManager.getAppManager().currentActivity());
        View contentView = inflater.inflate(R.layout.live_anchor_setup, null);

        initView(contentView);
        setClickListeners(contentView);
        initData();
        configureWindow();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs after onCreateView, so this full-screen layout overrides the content-height setting
     * made by configureWindow.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public interface ItemSelectListener {
        void itemSelect(String state);
    }

    /**
     * The listener receives the tag of a tapped row, or the open-live tag once makeReserve finds
     * no lock.
     */
    public void setOnActionSheetselectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }
}
