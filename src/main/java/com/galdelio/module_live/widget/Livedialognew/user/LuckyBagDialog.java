/*
 * Shows a full-screen, undimmed bottom dialog for one lucky bag: a countdown, the prize amount or
 * gift, the entry condition and whether it is met. Its content comes from a PrizeReq stored in the
 * arguments under "WinningUserReq". Views are looked up in onCreateView, and the data is applied
 * in onResume, so it is redrawn each time the dialog returns to the foreground. A confirm click is
 * forwarded to the ConfirmListener, and every dismiss call notifies the DismissListener after the
 * base dismissal.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.R;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.energyview.ClockView;
import com.galdelio.module_live.http.req.PrizeReq;

import org.greenrobot.eventbus.EventBus;

public class LuckyBagDialog extends DialogFragment {
    private RelativeLayout outsideView;
    private ClockView clockView;
    private TextView titleView;
    private TextView totalView;
    private TextView conditionView;
    private TextView confirmView;
    private TextView resultView;
    /**
     * Read again on every onResume, so callers must put it in the arguments under "WinningUserReq"
     * before showing the dialog.
     */
    private PrizeReq prizeReq;

    private void bindOutsideClick(View view) {
        outsideView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Goes through the overridden dismiss, so the DismissListener also hears about
                // outside taps.
                LuckyBagDialog.this.dismiss();
            }
        });
    }


    private void initData() {
        // The confirm button starts disabled with the default2 background, and only the branch
        // below can change that. With no PrizeReq it stays that way, and the other views keep
        // their layout text.
        confirmView.setEnabled(false);
        confirmView.setBackgroundResource(com.galdelio.module_live.R.drawable.corn_anchor_luckybag_default2);
        prizeReq = (PrizeReq) getArguments().getSerializable("WinningUserReq");
        if (prizeReq != null) {
            try {
                LoggerUtil.i(prizeReq.toString());
                Long startTime = prizeReq.getStartTime();
                Integer rainTime = prizeReq.getRainTime();
                // rainTime is multiplied by 1000 before being added: a startTime of 1000000 and a
                // rainTime of 30 give an endTime of 1030000. A null startTime or rainTime throws
                // while unboxing, and the catch below skips the rest of the update.
                Long endTime = startTime + rainTime * 1000;
                clockView.setEndTime(endTime);
                // Once ticking is switched on, the clock counts toward that end time.
                clockView.setTicking(true);
                // Type "20" is tested by calling equals on the value, so a null type throws here
                // and the catch leaves the remaining views untouched. The later checks put the
                // literal first, so a null type simply does not match them.
                if (prizeReq.getType().equals("20"))
                {
                    totalView.setText("总" + prizeReq.getBeans() + "乐米");
                    titleView.setText("1个福袋");
                } else if ("50".equals(prizeReq.getType()))  //豆子
                {
                    totalView.setText("总" + prizeReq.getBeans() + "福豆");
                    titleView.setText("1个福袋");
                } else if ("30".equals(prizeReq.getType()))  //礼物
                {
                    // Type "30" and every unlisted type both show the gift text, and the title
                    // keeps whatever text it already had.
                    totalView.setText(prizeReq.getGift());
                } else
                {
                    totalView.setText(prizeReq.getGift());
                }
                conditionView.setText(prizeReq.getEntryinfo());

                if (prizeReq.isSatisfy()) {
                    resultView.setText("达成");
                } else {
                    resultView.setText("未达成");
                }
                //判断是否可领取
                if (prizeReq.isSatisfy()) {
                    confirmView.setEnabled(false);
                    confirmView.setBackgroundResource(com.galdelio.module_live.R.drawable.corn_anchor_luckybag_default2);
                } else {
                    confirmView.setEnabled(true);
                    confirmView.setBackgroundResource(com.galdelio.module_live.R.drawable.corn_anchor_luckybag_default);
                    // The click listener is attached only in this branch. Because of the null
                    // check, a click does nothing until setOnClickListener has supplied a
                    // ConfirmListener.
                    confirmView.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            if (LuckyBagDialog.this.confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                        }
                    });
                }

            } catch (Exception e) {

            }
        }
    }

    private void initView(View view) {
        // Runs from onCreateView, which comes before onResume, so initData finds these views
        // assigned.
        clockView = view.findViewById(com.galdelio.module_live.R.id.time);
        titleView = view.findViewById(com.galdelio.module_live.R.id.title);
        totalView = view.findViewById(com.galdelio.module_live.R.id.total);
        conditionView = view.findViewById(com.galdelio.module_live.R.id.condition);
        confirmView = view.findViewById(com.galdelio.module_live.R.id.confirm);
        resultView = view.findViewById(com.galdelio.module_live.R.id.result);
        outsideView = view.findViewById(com.galdelio.module_live.R.id.rl_outside_view);
    }

    @Override
    public void dismiss() {
        // The base dismissal runs first, then the DismissListener if one was set; this happens for
        // every dismiss call, including the outside tap.
        super.dismiss();
        if(null != dismissListener) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the reddialog theme with no title before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.galdelio.library_widget.R.style.reddialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // the dialog exists from here on (not yet in onCreate)
        getDialog().getWindow().setWindowAnimations(
                com.galdelio.module_live.R.style.main_menu_animstyle);
        // Sets up the status and navigation bars for this dialog through ImmersionBar, using the
        // statusBarView id from the base library.
        ImmersionBar.with(this).statusBarView(R.id.statusBarView).fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        View myView = inflater.inflate(com.galdelio.module_live.R.layout.live_luckybag,
                null);
        initView(myView);
        bindOutsideClick(myView);
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applying the data here restarts the clock toward the same end time and reattaches the
        // confirm listener on every resume.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            // Outside touches and a back press both cancel the dialog.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.height = WindowManager.LayoutParams.FILL_PARENT;
            // A dimAmount of 0 keeps the screen behind undimmed, and the transparent background
            // leaves only the layout visible. Any exception, such as a missing dialog, is
            // swallowed and the window keeps its defaults.
            lp.dimAmount = 0.0f;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(0));
        } catch (Exception e) {
        }
    }

    private LuckyBagDialog.ConfirmListener confirmListener;

    //设置监听
    public void setOnClickListener(LuckyBagDialog.ConfirmListener confirmListener) {
        // Stores the ConfirmListener that the confirm button calls. It shares only its name with
        // the View method.
        this.confirmListener = confirmListener;
    }
    //设置监听
    private DismissListener dismissListener;
    /**
     * Stores the DismissListener that dismiss calls after the base dismissal.
     */
    public void setmOnTextSendListener(LuckyBagDialog.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    //确认接口
    public interface ConfirmListener {
        public void onConfirm();
    }

    //关闭接口
    public interface DismissListener {
        public void dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
