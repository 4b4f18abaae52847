/*
 * Shows a full-screen dialog anchored to the bottom where the anchor toggles two invitation
 * switches and sees the stored invite duration. onCreateView sizes the window, then binds views,
 * attaches listeners and fills the views, in that order, because setListeners and initData both
 * use the fields that initView assigns. Settings are read from MMkvHelper and written back to it
 * on every switch change. A missing record is replaced by a fresh AnchorSetUpDB, so the views then
 * show that object's field defaults.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_network.base.db.DB.AnchorSetUpDB;
import com.galdelio.library_widget.customize.SwitchTestButton;
import com.galdelio.module_live.R;

import org.greenrobot.eventbus.EventBus;

public class LiveAnchorSwitchDialog extends DialogFragment {

    private RelativeLayout          outsideView;
    private ImageView               backButton;
    private RelativeLayout          liveDurationLayout;
    private TextView                durationText;
    private SwitchTestButton        connectInviteSwitch;
    private SwitchTestButton        pkInviteSwitch;

    /**
     * Dismisses the dialog when the outside area or the back button is clicked; clicks from any
     * other view are ignored.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_outside_view || id == R.id.back) {
                LiveAnchorSwitchDialog.this.dismiss();
            }
        }
    };

    /**
     * Loads the settings record once, and both switch callbacks capture that same object. Each
     * save therefore writes the PK flag and the connect flag together, each holding either the
     * last value set in this dialog or the value loaded at open. rootView is not read.
     */
    private void setListeners(View rootView) {
        outsideView.setOnClickListener(doubleClickListener);
        backButton.setOnClickListener(doubleClickListener);
        AnchorSetUpDB anchorSetUpDB = MMkvHelper.getInstance().getAnchorSetUpInfo();
        AnchorSetUpDB info = anchorSetUpDB==null ? new AnchorSetUpDB() : anchorSetUpDB;
        pkInviteSwitch.setOnSwitchStateChangeListener(new SwitchTestButton.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isPKInvite, int tag) {
                // Only the PK field changes here, but the whole record is persisted, including the
                // unchanged connect flag and duration.
                info.isPKInvite = isPKInvite;
                MMkvHelper.getInstance().saveAnchorInfo(info);
            }
        });

        connectInviteSwitch.setOnSwitchStateChangeListener(new SwitchTestButton.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isLianmai, int tag) {
                info.isLianmai = isLianmai;
                MMkvHelper.getInstance().saveAnchorInfo(info);
            }
        });
    }

    /**
     * Reads the record again, separately from setListeners, and copies the duration and both flags
     * into the views.
     */
    private void initData() {
        AnchorSetUpDB anchorSetUpDB = MMkvHelper.getInstance().getAnchorSetUpInfo();
        AnchorSetUpDB info = anchorSetUpDB==null ? new AnchorSetUpDB() : anchorSetUpDB;
        // Concatenating with an empty string turns the duration into text, so a stored value of 30
        // shows as 30.
        durationText.setText(""+info.inviteDuration);
        connectInviteSwitch.setOn(info.isLianmai);
        pkInviteSwitch.setOn(info.isPKInvite);

    }


    /**
     * Must run before setListeners and initData, because the view fields stay null until it
     * assigns them.
     */
    private void initView(View root) {
        outsideView = (RelativeLayout)root.findViewById(R.id.rl_outside_view);
        backButton = (ImageView)root.findViewById(R.id.back);
        liveDurationLayout = (RelativeLayout)root.findViewById(R.id.live_duration);
        durationText = (TextView)root.findViewById(R.id.duration);
        connectInviteSwitch = (SwitchTestButton)root.findViewById(R.id.isConnectInvite);
        pkInviteSwitch = (SwitchTestButton)root.findViewById(R.id.isPKInvite);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested here, before the inflated view is returned, because
        // window features must be set before the dialog's content is attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        // A fully transparent window background lets the inflated layout, including its outside
        // area, draw everything the user sees.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setAttributes(lp);
        View root = inflater.inflate(R.layout.live_anchor_switch_list, null);
        initView(root);
        setListeners(root);

        initData();
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window fills the screen both ways once it is showing.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

}
