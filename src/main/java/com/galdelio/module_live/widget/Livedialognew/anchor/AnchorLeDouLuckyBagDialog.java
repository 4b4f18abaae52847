/*
 * Shows a full-screen, bottom-anchored dialog where the anchor configures a lucky bag: two tabs
 * switch between an everyone mode and a fan mode, and fanSelected records which is active and
 * whether the team section is shown. onCreateView styles the window, then initView looks up the
 * views and applies the current mode, then bindClickListeners wires them to clickListener. Tapping
 * the amount, count, time or join-method row opens an AnchorLuckyBagBulletFrameDialog fed a fixed
 * option list, and the chosen index is turned back into its label in that row's text. The dismiss
 * override notifies the registered DismissCallback.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_live.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 主播的乐豆福袋对话框
 */
public class AnchorLeDouLuckyBagDialog extends DialogFragment {

    private LinearLayout fanLuckyBagLayout;                     //粉丝红包
    private LinearLayout allPeopleLayout;                       //所有人
    private RelativeLayout outsideLayout;                       //对话框以外的区域
    private TextView fanNameText;
    private TextView allNameText;
    private RelativeLayout teamLayout;                 //团队的部分
    private RelativeLayout ledouLayout;
    private TextView ledouText;
    private RelativeLayout numberLayout;
    private TextView numberText;
    private TextView timeText;
    private RelativeLayout timeLayout;
    private RelativeLayout typeLayout;
    private TextView typeText;
    private LinearLayout inputDialogLayout;
    /**
     * Defaults to false, so a fresh dialog opens on the everyone tab; initView reads it, so a view
     * rebuilt on the same fragment instance keeps the last chosen mode.
     */
    private boolean fanSelected = false; //是否选择了粉丝红包

    /**
     * Optional; stays null until setmOnTextSendListener is called, and dismiss checks for null
     * before using it.
     */
    private DismissCallback dismissCallback;

    /**
     * The callback runs only when this method is called, which is what both the outside-area
     * listener and the rl_outside_view branch do; super.dismiss() is requested first, so the
     * callback sees a dialog already being closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissCallback != null) {
            dismissCallback.dismiss();
        }
    }

    public interface DismissCallback {
        void dismiss();
    }

    public void setmOnTextSendListener(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    //点击和点击回调
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_outside_view) {
                dismiss();
            } else if (id == R.id.allPeople) {
                // Switching only when the other mode is active makes a tap on the already selected
                // tab a no-op instead of reapplying the same backgrounds and colours.
                if (fanSelected) {
                    showAllPeople();
                }
            } else if (id == R.id.fanLuckyBag) {
                if (!fanSelected) {
                    showFanLuckyBag();
                }
            } else if (id == R.id.ledou) {
                //弹出对话框，选择乐豆数量
                Bundle bundle = new Bundle();
                // The picker reports a position, not text, so this list is the lookup table:
                // position 2 is written back as "30乐米"; a position outside 0..3 would throw in
                // onSelect.
                ArrayList<String> options = new ArrayList<>();
                options.add("10乐米");
                options.add("20乐米");
                options.add("30乐米");
                options.add("50乐米");
                // Passed to the picker as a Serializable ArrayList under the "list" key in its
                // arguments.
                bundle.putSerializable("list",options);
                AnchorLuckyBagBulletFrameDialog dialog = new AnchorLuckyBagBulletFrameDialog();
                dialog.setArguments(bundle);
                dialog.setOnClickListener(new AnchorLuckyBagBulletFrameDialog.OnAmountSelectListener() {
                    @Override
                    public void onSelect(int position) {
                        ledouText.setText(options.get(position));
                    }
                });
                // getActivity() is null once the fragment is detached, and committing after the
                // activity has saved its state throws IllegalStateException; both end in the
                // catch, so the tap just opens nothing.
                try {
                    // All four pickers share one tag, so this lookup finds any picker already
                    // present, not just an amount picker; that one gives way to this picker.
                    if (getActivity().getSupportFragmentManager()
                            .findFragmentByTag("AnchorLuckyBagBulletFrameDialog") == null) {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.add(dialog, "AnchorLuckyBagBulletFrameDialog");
                        ft.commit();
                    } else {
                        // Removing the old picker and adding the new one in one transaction means
                        // the tag never points at two pickers at once.
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.remove(getActivity().getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagBulletFrameDialog"));
                        ft.add(dialog, "AnchorLuckyBagBulletFrameDialog");
                        ft.commit();
                    }
                    // Runs the commit immediately, so a quick second tap finds this picker by tag
                    // instead of missing a pending add and stacking another one.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.number) {
                //弹出对话框，选择红包人数
                Bundle bundle = new Bundle();
                // Same flow as the amount picker; position 3 comes back as "20人" in numberText.
                ArrayList<String> options = new ArrayList<>();
                options.add("1人");
                options.add("3人");
                options.add("5人");
                options.add("20人");
                options.add("50人");
                bundle.putSerializable("list",options);
                AnchorLuckyBagBulletFrameDialog dialog = new AnchorLuckyBagBulletFrameDialog();
                dialog.setArguments(bundle);
                dialog.setOnClickListener(new AnchorLuckyBagBulletFrameDialog.OnAmountSelectListener() {
                    @Override
                    public void onSelect(int position) {
                        numberText.setText(options.get(position));
                    }
                });
                try {
                    if (getActivity().getSupportFragmentManager()
                            .findFragmentByTag("AnchorLuckyBagBulletFrameDialog") == null) {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.add(dialog, "AnchorLuckyBagBulletFrameDialog");
                        ft.commit();
                    } else {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.remove(getActivity().getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagBulletFrameDialog"));
                        ft.add(dialog, "AnchorLuckyBagBulletFrameDialog");
                        ft.commit();
                    }
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.time) {
                //弹出对话框，选择时间
                Bundle bundle = new Bundle();
                // Same flow again; the picked duration label such as "5分钟" lands in timeText.
                ArrayList<String> options = new ArrayList<>();
                options.add("1分钟");
                options.add("3分钟");
                options.add("5分钟");
                options.add("10分钟");
                bundle.putSerializable("list",options);
                AnchorLuckyBagBulletFrameDialog dialog = new AnchorLuckyBagBulletFrameDialog();
                dialog.setArguments(bundle);
                dialog.setOnClickListener(new AnchorLuckyBagBulletFrameDialog.OnAmountSelectListener() {
                    @Override
                    public void onSelect(int position) {
                        timeText.setText(options.get(position));
                    }
                });
                try {
                    if (getActivity().getSupportFragmentManager()
                            .findFragmentByTag("AnchorLuckyBagBulletFrameDialog") == null) {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.add(dialog, "AnchorLuckyBagBulletFrameDialog");
                        ft.commit();
                    } else {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.remove(getActivity().getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagBulletFrameDialog"));
                        ft.add(dialog, "AnchorLuckyBagBulletFrameDialog");
                        ft.commit();
                    }
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.type) {
                //设置红包参与方式
                Bundle bundle = new Bundle();
                // Join methods use the same picker; position 0 sets typeText to "口令参与".
                ArrayList<String> options = new ArrayList<>();
                options.add("口令参与");
                options.add("分享直播间");
                options.add("助力心愿参与");
                bundle.putSerializable("list",options);
                AnchorLuckyBagBulletFrameDialog dialog = new AnchorLuckyBagBulletFrameDialog();
                dialog.setArguments(bundle);
                dialog.setOnClickListener(new AnchorLuckyBagBulletFrameDialog.OnAmountSelectListener() {
                    @Override
                    public void onSelect(int position) {
                        typeText.setText(options.get(position));
                    }
                });
                try {
                    if (getActivity().getSupportFragmentManager()
                            .findFragmentByTag("AnchorLuckyBagBulletFrameDialog") == null) {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.add(dialog, "AnchorLuckyBagBulletFrameDialog");
                        ft.commit();
                    } else {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.remove(getActivity().getSupportFragmentManager().findFragmentByTag("AnchorLuckyBagBulletFrameDialog"));
                        ft.add(dialog, "AnchorLuckyBagBulletFrameDialog");
                        ft.commit();
                    }
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Needs initView to have run first, since every field used here is only assigned there and a
     * missing one would throw a NullPointerException.
     */
    private void bindClickListeners(View view) {
        //外部区域控制
        outsideLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });
        fanLuckyBagLayout.setOnClickListener(clickListener);
        allPeopleLayout.setOnClickListener(clickListener);
        ledouLayout.setOnClickListener(clickListener);
        numberLayout.setOnClickListener(clickListener);
        timeLayout.setOnClickListener(clickListener);
        typeLayout.setOnClickListener(clickListener);
        // The input panel matches no branch in clickListener, so taps on it are consumed with no
        // effect and do not reach the outside area that dismisses the dialog.
        inputDialogLayout.setOnClickListener(clickListener);
    }

    /**
     * 所有人
     */
    private void showAllPeople() {
        // Hides the team section and swaps the red border and white text onto the everyone tab; it
        // needs an attached activity for the resources.
        fanSelected = false;
        teamLayout.setVisibility(View.GONE);
        allPeopleLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.live_anchor_corn_red_border));
        fanLuckyBagLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.live_corn_transparent_bg));
        allNameText.setTextColor(Color.parseColor("#FFFFFF"));
        fanNameText.setTextColor(Color.parseColor("#BEBABE"));
    }

    /**
     * 粉丝红包
     */
    private void showFanLuckyBag() {
        // Mirror of showAllPeople: shows the team section and moves the highlight to the fan tab.
        fanSelected = true;
        teamLayout.setVisibility(View.VISIBLE);
        fanLuckyBagLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.live_anchor_corn_red_border));
        allPeopleLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.live_corn_transparent_bg));
        fanNameText.setTextColor(Color.parseColor("#FFFFFF"));
        allNameText.setTextColor(Color.parseColor("#BEBABE"));
    }

    private void initView(View view) {
        allPeopleLayout = view.findViewById(R.id.allPeople);
        fanLuckyBagLayout = view.findViewById(R.id.fanLuckyBag);
        outsideLayout = view.findViewById(R.id.rl_outside_view);
        fanNameText = view.findViewById(R.id.fanName);
        allNameText = view.findViewById(R.id.allName);
        teamLayout = view.findViewById(R.id.team);
        ledouLayout = view.findViewById(R.id.ledou);
        ledouText = view.findViewById(R.id.ledouStr);
        numberLayout = view.findViewById(R.id.number);
        numberText = view.findViewById(R.id.numberStr);
        timeText = view.findViewById(R.id.timeStr);
        timeLayout = view.findViewById(R.id.time);
        typeLayout = view.findViewById(R.id.type);
        typeText = view.findViewById(R.id.typeStr);
        inputDialogLayout = view.findViewById(R.id.rl_inputdlg_view);
        // Applying the mode here keeps the tab styling and team visibility in step with
        // fanSelected from the first frame.
        if (fanSelected) {
            showFanLuckyBag();
        } else {
            showAllPeople();
        }
    }

    private void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View v) {
        LoggerUtil.i("测试.......");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must come before the dialog's content is set, which is why it sits in onCreateView
        // rather than later.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        // A transparent window background lets the layout draw the whole screen, including the
        // outside area whose tap dismisses the dialog.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wlp);
        // Inflated with no parent, so the window size set here and in onStart, not the layout's
        // root params, decides the dialog's size.
        View view = inflater.inflate(R.layout.live_anchor_ledou_luckybag, null);
        initView(view);
        bindClickListeners(view);
        initData();
        return view;
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, so the full-screen setLayout below acts on the window
        // once it is shown.
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置窗口的视图的布局
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setOnClickListener(LuckyBagClickListener listener) {

    }

    public interface LuckyBagClickListener {
    }
}
