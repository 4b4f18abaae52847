/*
 * Shows either a plain not-won dialog or a group-result dialog, both full screen and undimmed, and
 * reports button taps to a PrizeResultListener. Both show methods dismiss the dialog held in the
 * shared field before storing the new one. They then register a lifecycle callback that clears the
 * field when the owning Activity is destroyed, provided the field still holds that dialog. The
 * result dialog colours part of the num text through highlightText and fills up to three member
 * rows from LabelInfo entries. It then drops its references to those row views.
 */
package com.galdelio.library_widget.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.R;

import java.util.List;

public class PrizeResultDialog {
    /**
     * Assigned once from SingletonFactory at class load, so both show methods and dismissDialog
     * share one dialog field.
     */
    public static PrizeResultDialog instance = SingletonFactory.getInstance(PrizeResultDialog.class);
    /**
     * dismissDialog dismisses this dialog without clearing the field. The field is cleared by
     * releaseOnDestroy or replaced by the next show.
     */
    private Dialog dialog;
    /**
     * These hold views only while showPrizeResultDialog fills the rows, and are set back to null
     * before it returns.
     */
    private TextView nameText1;
    private TextView nameText2;
    private TextView nameText3;
    private ImageView headImage1;
    private ImageView headImage2;
    private ImageView headImage3;
    private LinearLayout rowOne;
    private LinearLayout rowTwo;
    private LinearLayout rowThree;

    public Dialog showNotWinDialog(Context context, PrizeResultListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.prize_result_not_win_dialog, null);
        LinearLayout close = layout.findViewById(R.id.close);
        RelativeLayout mainLayout = layout.findViewById(R.id.toast_layout_root);

        // Only the close area is wired, and only when a listener is given; it reports cancel.
        if (listener != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancel();
                }
            });
        }
        //全屏弹窗
        dismissDialog();
        // The previous dialog was dismissed just before this assignment replaces the field's
        // reference to it.
        dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // The setCancelable(true) before show replaces this value.
        dialog.setCancelable(false); //点击外部和返回不可取消
        dialog.setContentView(mainLayout);
        //可以使用dialog.getWindow()后拿到layoutparams进行参数的设置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setDimAmount(0f);
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Assigning flags drops everything set earlier, including FULLSCREEN from setFlags.
        // FLAG_NOT_FOCUSABLE keeps key input focus off this window.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        Display display = windowManager.getDefaultDisplay();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;   //高度设置为屏幕的确定
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕的确定
        dialogWindow.setAttributes(params);
        dialog.setCancelable(true);
        dialog.show();
        // Called after show, so destroying an Activity clears the field. A context that is not an
        // Activity registers nothing.
        releaseOnDestroy(context, dialog);
        return dialog;
    }

    public Dialog showPrizeResultDialog(Context context, boolean winner, String num, String title,String msg, List<LabelInfo> labelInfos, PrizeResultListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.prize_result_dialog, null);
        RelativeLayout mainLayout = layout.findViewById(R.id.main);
        RelativeLayout rootLayout = layout.findViewById(R.id.toast_layout_root);
        LinearLayout close = layout.findViewById(R.id.close);
        TextView numtxt = layout.findViewById(R.id.numtxt);
        TextView orderbtn = layout.findViewById(R.id.orderbtn);
        TextView backbtn = layout.findViewById(R.id.backbtn);
        TextView confirm = layout.findViewById(R.id.confirm);
        TextView messageTxt = layout.findViewById(R.id.title);

        // Non-winners get no order button, so confirm can only be reached by winners.
        // highlightText(num, 0, 6) colours the first six characters and throws if num is shorter
        // than six. The winners' (0, 0) range colours nothing.
        if (!winner) {
            orderbtn.setVisibility(View.GONE);
            messageTxt.setText("拼团结果");
            numtxt.setText(highlightText(num, 0, 6));
        } else {
            messageTxt.setText("拼团成功");
            numtxt.setText(highlightText(num, 0, 0));
        }

        nameText1 = layout.findViewById(R.id.txt1);
        nameText2 = layout.findViewById(R.id.txt2);
        nameText3 = layout.findViewById(R.id.txt3);
        headImage1 = layout.findViewById(R.id.head1);
        headImage2 = layout.findViewById(R.id.head2);
        headImage3 = layout.findViewById(R.id.head3);
        rowOne = layout.findViewById(R.id.view1);
        rowTwo = layout.findViewById(R.id.view2);
        rowThree = layout.findViewById(R.id.view3);

        TextView[] nameTextViews = {nameText1, nameText2, nameText3};
        ImageView[] imageViews = {headImage1, headImage2, headImage3};


        // With 2 entries row three is hidden, and with 1 entry rows two and three are hidden.
        // INVISIBLE keeps their space in the layout.
        if(labelInfos.size() == 2) {
            rowThree.setVisibility(View.INVISIBLE);
        }

        if(labelInfos.size() == 1) {
            rowTwo.setVisibility(View.INVISIBLE);
            rowThree.setVisibility(View.INVISIBLE);
        }

        // Any exception while filling rows is swallowed after the rows already filled. For
        // example, a fourth entry overruns the three-element arrays at i = 3, so entries past the
        // third are not shown.
        try {
            for (int i = 0; i < labelInfos.size(); i++) {
                LabelInfo prizeInfo = labelInfos.get(i);
                // A null alias shows as the text "null" because of the concatenation with "".
                nameTextViews[i].setText("" + prizeInfo.getAlias());
                GlideUtil.getInstance().loadRoundImage(imageViews[i], prizeInfo.getTitle(), AndroidUtil.dip2px(70));
            }
        } catch (Exception e) {

        }
        // Nulling these fields keeps the long-lived instance from holding this layout's views
        // after return. The listeners below use only local variables.
        nameText1 = nameText2 = nameText3 = null;
        headImage1 = headImage2 = headImage3 = null;
        rowOne = rowTwo = rowThree = null;

        // Without a listener, none of the four views gets a handler. With one, orderbtn maps to
        // confirm, backbtn to onBack, and both close and the view with id confirm map to cancel.
        if (listener != null) {
            orderbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.confirm();
                }
            });
            backbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBack();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancel();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancel();
                }
            });
        }
        //全屏弹窗
        dismissDialog();
        // Reassigned only after dismissDialog above has dismissed any dialog still stored.
        dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // Replaced by setCancelable(true) before show.
        dialog.setCancelable(false); //点击外部和返回不可取消
        dialog.setContentView(rootLayout);
        //可以使用dialog.getWindow()后拿到layoutparams进行参数的设置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setDimAmount(0f);
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Overwrites all earlier flags, including the FULLSCREEN from setFlags. FLAG_NOT_FOCUSABLE
        // keeps the window from taking key input focus.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        Display display = windowManager.getDefaultDisplay();
        // MATCH_PARENT in both directions, so the window fills the screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;   //高度设置为屏幕的确定
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕的确定
        dialogWindow.setAttributes(params);
        dialog.setCancelable(true);
        dialog.show();
        // Registered after show, so the field can be cleared once the owning Activity is
        // destroyed.
        releaseOnDestroy(context, dialog);
        return dialog;
    }

    /**
     * 取消对话框显示
     */
    public void dismissDialog() {
        // Leaves the field set; the next show or the destroy callback replaces or clears it.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Lifecycle callbacks are registered on the Application, so this one stays registered until
     * the owning Activity is destroyed.
     */
    private void releaseOnDestroy(Context context, final Dialog shown) {
        // Only an Activity context has a lifecycle to watch. Otherwise the field is only replaced
        // by the next show.
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity owner = (Activity) context;
        owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // The callback fires for every Activity in the app, so only the owner's
                // destruction counts. It then unregisters itself, so it acts at most once.
                if (a == owner) {
                    owner.getApplication().unregisterActivityLifecycleCallbacks(this);
                    // A newer dialog stored by a later show is left in place.
                    if (dialog == shown) {
                        dialog = null;
                    }
                }
            }
        });
    }

    /**
     * Wraps content in a SpannableString and colours the characters from start up to, but not
     * including, end. For example, content "12345678" with start 0 and end 6 colours "123456". A
     * null content is appended as "null", and an end past the text length makes setSpan throw.
     */
    public SpannableString highlightText(String content, int start, int end) {
        StringBuffer sb = new StringBuffer();
        sb.append(content);
        SpannableString mSpannableString = new SpannableString(sb);
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4347")), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpannableString;
    }

    public interface PrizeResultListener {
        void onBack();

        void cancel();

        void confirm();
    }
}
