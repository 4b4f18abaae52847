/*
 * Shows one lucky-bag result in a transparent full-screen dialog, reading a LuckyBagReq from the
 * arguments under "luckyBagReq". The bag's view type picks the icon and chooses either a ticking
 * ClockView with a greyed confirm button or a grey type text with a bag-supplied confirm label.
 * Taps are passed to an optional LuckyBagActionListener: confirm dismisses and reports the bag,
 * the type text reports details only for fail and success bags, and close only dismisses.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.req.LuckyBagReq;

public class LiveLuckyBagFragment extends DialogFragment {

    private TextView awardView;
    private TextView titleView;
    private ImageView goldIcon;
    private TextView typeView;
    private TextView confirmView;
    private ImageView closeView;
    private ClockView clockView;

    /**
     * Optional receiver for the confirm and detail taps; set through setOnClickListener before the
     * user taps.
     */
    private LuckyBagActionListener listener;

    private void initView(View view) {
        // The arguments are optional. Without a bundle or that key, luckyBag stays null: the views
        // keep their layout defaults, and the click handlers still close the dialog but report
        // nothing.
        Bundle bundle = getArguments();
        LuckyBagReq luckyBag = null;
        if (bundle != null) {
            luckyBag = (LuckyBagReq) bundle.getSerializable("luckyBagReq");
        }

        awardView = view.findViewById(R.id.award);
        titleView = view.findViewById(R.id.title);
        goldIcon = view.findViewById(R.id.iconGold);
        typeView = view.findViewById(R.id.type);
        confirmView = view.findViewById(R.id.confirm);
        closeView = view.findViewById(R.id.close);
        clockView = view.findViewById(R.id.clockview);

        if (luckyBag != null) {
            awardView.setText(luckyBag.getName());
            titleView.setText(luckyBag.getTitle());
            // Icon by view type: type_customize gets the lucky-bag image, type_success gets the
            // coupon image, and every other type, type_fail included, gets the fail icon.
            if (LuckyBagReq.type_customize==luckyBag.getViewType()) {
                goldIcon.setImageResource(R.mipmap.image_lucky_bag2);
            }else if (LuckyBagReq.type_success==luckyBag.getViewType()){
                goldIcon.setImageResource(R.mipmap.img_local_coupon);
            } else {
                goldIcon.setImageResource(R.mipmap.icon_fail);
            }

            // A customize bag shows a clock counting toward getTime() and a greyed confirm button
            // with a fixed label. Any other type shows getType() as grey text and uses the bag's
            // own confirm label on the default background.
            if (luckyBag.getViewType()==LuckyBagReq.type_customize) {
                //显示可视化的时钟view
                typeView.setVisibility(View.GONE);
                clockView.setVisibility(View.VISIBLE);
                clockView.setEndTime(luckyBag.getTime());
                clockView.setTicking(true);

                confirmView.setBackground(getActivity().getResources().getDrawable(R.drawable.corn_graying));
                confirmView.setText("已参与");
            } else {
                //显示文本tv
                clockView.setVisibility(View.GONE);
                typeView.setVisibility(View.VISIBLE);
                typeView.setTextColor(Color.parseColor("#FF999999"));
                typeView.setText(luckyBag.getType());
                confirmView.setText(luckyBag.getConfirmStr());
                confirmView.setBackground(getActivity().getResources().getDrawable(R.drawable.corn_luckybag_default));
            }


        }
        // Copied to an effectively final local so the click handlers can capture it. Those
        // handlers skip the bag's fields when no bag was passed.
        LuckyBagReq finalLuckyBag = luckyBag;
        // Dismisses before calling back. The view type int is sent as a string, so a view type of
        // 3 arrives as "3".
        confirmView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
                if (listener != null && finalLuckyBag != null) {
                    listener.onConfirmClick(finalLuckyBag.getId(), finalLuckyBag.getViewType()+"", finalLuckyBag.getCustomize2());
                }
            }
        });

        // Only type_fail and type_success bags report a detail tap, and the dialog stays open
        // afterwards. For a customize bag the text is GONE and the check also skips it.
        typeView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (finalLuckyBag != null && (finalLuckyBag.getViewType() == LuckyBagReq.type_fail || finalLuckyBag.getViewType() == LuckyBagReq.type_success)) {
                    if (listener != null) {
                        listener.onDetailClick(finalLuckyBag.getId(), finalLuckyBag.getCustomize(), finalLuckyBag.getCustomize2(), finalLuckyBag.getRecordId());
                    }
                }
            }
        });

        // Closes without notifying the listener.
        closeView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before DialogFragment creates its dialog, or it has
        // no effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching, as a DialogFragment's framework adds
        // the view itself.
        View view = inflater.inflate(R.layout.live_luckybag_dialog, container, false);
        initView(view);

        // Configures the status bar and navigation bar for this dialog's window; none of these
        // builder settings take effect until init() runs.
        ImmersionBar mStatusBarUtilNew = ImmersionBar.with(this);
        mStatusBarUtilNew.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        mStatusBarUtilNew.fitsSystemWindows(false);
        mStatusBarUtilNew.statusBarDarkFont(false);
        mStatusBarUtilNew.navigationBarColor(com.galdelio.library_base.R.color.main);//主题色
        mStatusBarUtilNew.navigationBarDarkIcon(true);
        mStatusBarUtilNew.keyboardEnable(false);

        mStatusBarUtilNew.init();


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touches outside the content do not close the dialog, but the back key still cancels it,
        // since setCancelable is left at its default. The window is then stretched to full screen
        // on a transparent background.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface LuckyBagActionListener {
        /**
         * userRecordId receives the bag's getRecordId().
         */
        void onDetailClick(String id, String customize, String customize2, String userRecordId);

        /**
         * type is the view type as a string, and luckyBagType carries getCustomize2().
         */
        void onConfirmClick(String id, String type, String luckyBagType);
    }


    public void setOnClickListener(LuckyBagActionListener listener) {
        // Replaces any earlier listener; null turns the callbacks off.
        this.listener = listener;
    }
}
