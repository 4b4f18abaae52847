/*
 * Shows a sheet that asks a server to rewrite a piece of text, then lets the user edit and save
 * the result. Builder.create() inflates the layout, stores its views in static fields, starts a
 * progress timer and sends the rewrite request. dialogue() returns a dialogue id, and getData()
 * polls with that id through the shared static handler until an answer appears, then swaps the
 * loading layout for the editable content. Because the views, timer, handler and flags are static,
 * every instance shares them, and the most recently created sheet owns them. dismiss() cancels the
 * timer and pending polls and resets the progress.
 */
package com.galdelio.library_widget.actionsheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.AiHistoryDetailBean;
import com.galdelio.library_widget.http.req.AiChangeTextReq;
import com.galdelio.library_widget.http.req.AiHistoryReq;
import com.galdelio.library_widget.http.resp.AiChangeDetailResp;
import com.galdelio.library_widget.http.resp.AiHistoryDetailResp;

import java.util.ArrayList;

public class AiChangeContentSheet extends Dialog {
    private View mContentView;
    /**
     * Timer that drives the loading percentage. countDownTime() replaces it on each call, and
     * dismiss() and the restart button cancel it.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Displayed percentage, raised in steps of 10 and held at 90 until the answer arrives.
     * dismiss() and restart reset it to 0.
     */
    private static int progress = 0;
    private static TextView cancle;
    private static RelativeLayout content_layout;
    private static EditText edit_text;
    private static RelativeLayout loading_layout;
    private static LinearLayout have_content_bottom_layout;
    private static String serverId;
    private static String newContent;
    /**
     * Shared handler that carries the delayed getData() polls, so removeCallbacksAndMessages(null)
     * on it stops polling.
     */
    private static Handler handler = new Handler();
    private static TextView loading_text;
    /**
     * dismiss() sets it and create() clears it. getData() reads it so that a response arriving
     * after dismissal schedules no new poll.
     */
    private static boolean isDismissed;
    static int time=0;


    public AiChangeContentSheet(Context context) {
        super(context);
    }

    public AiChangeContentSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AiChangeContentSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Runs for 4500 ms with a tick every 500 ms, and each tick posts a step that adds 10 while
     * progress is below 90. Traced: 0, 10, ..., 80, 90; after that the check fails and the text
     * stays at 90 percent, so the timer alone never shows completion.
     */
    public static void countDownTime(){
        countDownTimer = new CountDownTimer(4500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progress<90){
                            progress = progress+10;
                            loading_text.setText("正在优化中，已完成"+progress+"%");
                        }
                    }
                });
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }



    /**
     * Starts a rewrite of the given text with model 20, serve id 15 and an empty inscriptions
     * list. The server answers with a dialogue id rather than the rewritten text, which is why
     * success hands off to getData(). On failure it shows the error and calls SheetUtils.hidden().
     */
    private static void dialogue(final String text){
        AiChangeTextReq req = new AiChangeTextReq();
        req.setModel(20);
        req.setTitle(text);
        req.setServeId(15);
        req.setInscriptions(new ArrayList<>());
        WidgetApi.getDrawTextDialogue(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                SheetUtils.hidden();
            }

            @Override
            protected void onSuccess(StringTmpResp stringTmpResp) {
                String id =stringTmpResp.getData();
                getData(id);
            }
        });
    }

    /**
     * Fetches page 1 (size 10) of records for the dialogue id and reads only the first record. If
     * its answer is empty, the same id is requested again after 6000 ms, so polling continues
     * until an answer arrives, a request fails, the list comes back empty, or the sheet is
     * dismissed.
     */
    private static void getData(final String id){
        AiHistoryReq req = new AiHistoryReq();

        req.setCurrent("1");
        req.setSize("10");
        req.setDialogueId(id);
        WidgetApi.getAiDetailPage(req).subscribe(new ISubscriber<AiHistoryDetailResp>(AiHistoryDetailResp.class) {
            @Override
            protected void onError(ApiException e) {
                // On failure the sheet returns to the loading layout with cancle visible, so the
                // user can still close it. Any queued poll is removed, which ends the loop.
                ToastUtils.showToastCenter(""+e.getDisplayMessage());
                loading_layout.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                content_layout.setVisibility(View.GONE);
                have_content_bottom_layout.setVisibility(View.GONE);
                if (handler!=null){
                    handler.removeCallbacksAndMessages(null);
                }
            }
            @Override
            protected void onSuccess(AiHistoryDetailResp response) {
                // Only the first record of the page is read; the others are ignored.
                if (response.getData()!=null&&response.getData().getRecords().size()>0){
                    if (!TextUtils.isEmpty(response.getData().getRecords().get(0).getAnswer())){
                        // The answer is in, so any poll still queued is dropped before the views
                        // change.
                        if (handler!=null){
                            handler.removeCallbacksAndMessages(null);
                        }
                        String text = response.getData().getRecords().get(0).getAnswer();
                        // These patterns are the two-character sequences backslash followed by n
                        // or t in the received text, not real newline or tab characters. For
                        // example, the characters a, backslash, n, b become "ab".
                        if (text.contains("\\n")){
                            text = text.replace("\\n","");
                        }
                        if (text.contains("\\t")){
                            text = text.replace("\\t","");
                        }
                        // Fills the editable field and keeps the answer and the record id in the
                        // static fields, then switches from the loading layout to the content
                        // layout.
                        edit_text.setText(text);
                        newContent = text;
                        serverId = response.getData().getRecords().get(0).getId();
                        loading_layout.setVisibility(View.GONE);
                        cancle.setVisibility(View.GONE);
                        content_layout.setVisibility(View.VISIBLE);
                        have_content_bottom_layout.setVisibility(View.VISIBLE);
                    }else {
                        // Answer not ready yet, poll again later
                        if (!isDismissed) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getData(id);
                                }
                            },6000);
                        }

                    }
                }else {
                    // A missing or empty page leaves the loading layout up and schedules no
                    // further poll.
                    loading_layout.setVisibility(View.VISIBLE);
                    cancle.setVisibility(View.VISIBLE);
                    content_layout.setVisibility(View.GONE);
                    have_content_bottom_layout.setVisibility(View.GONE);
                }
            }
        });
    }



    /**
     * Makes the field focusable and focused at once, but waits 200 ms before asking the input
     * method service for the keyboard. It then moves the caret to the end of the text; after 12
     * characters, for example, the caret sits at index 12.
     */
    public static void openKeyBoard(final EditText mEditText) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) BaseApplication
                        .getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditText, 0);
                mEditText.setSelection(mEditText.getText().length());
            }
        }, 200);

    }

    /**
     * Besides closing the window, this stops all shared background work. The flag blocks polls
     * from late responses, the timer is cancelled, queued polls are removed, and progress restarts
     * at 0 for the next sheet.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        isDismissed = true;
        progress = 0;
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * type 0 slides the content up, and any other value slides it in from the left.
     * setmContentView() must be called first, which create() does.
     */
    public void show(int type) {
        super.show();
        if (type == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }
    }


    public static class Builder {

        // 点击事件监听器
        private OnActionSheetselectListener listener;
        /**
         * Window gravity. setGravity() limits it to a small set, and create() also picks the
         * background from it.
         */
        private int gravity = Gravity.BOTTOM;
        private Context context;
        /**
         * Text sent for rewriting, both by create() and by the restart button.
         */
        private String text = "";
        /**
         * Id sent along with the edited text when the user saves.
         */
        private String updateId;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The order here matters: the static view fields must be assigned before countDownTime()
         * and dialogue() run, because their callbacks write to those views. As a result the
         * request starts at creation, before show() is called.
         */
        @SuppressLint("StringFormatInvalid")
        public AiChangeContentSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.actionsheet_ai_change_content, null);
            // CENTER and TOP get their own rounded background; other gravities keep the layout's
            // own.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final AiChangeContentSheet actionSheet = new AiChangeContentSheet(context, R.style.Dialog);
            ImageView close = (ImageView) layout.findViewById(R.id.close);
            cancle = (TextView) layout.findViewById(R.id.cancle);
            content_layout = (RelativeLayout) layout.findViewById(R.id.content_layout);
            edit_text =  layout.findViewById(R.id.edit_text);
            ImageView edit_one =  layout.findViewById(R.id.image_edit_one);
            loading_layout =  layout.findViewById(R.id.loading_layout);
            loading_text =  layout.findViewById(R.id.loading_text);
            have_content_bottom_layout =  layout.findViewById(R.id.have_content_bottom_layout);
            TextView restart =  layout.findViewById(R.id.restart);
            TextView save =  layout.findViewById(R.id.save);
            edit_text.setMovementMethod(ScrollingMovementMethod.getInstance());
            ImageView gif = (ImageView) layout.findViewById(R.id.gif);
            Glide.with(context).asGif().load(R.drawable.ai_change_loading).into(gif);
            // Cleared here so that polls for this sheet are allowed after an earlier sheet set the
            // flag on dismissal.
            isDismissed = false;
            countDownTime();
            dialogue(text);

            restart.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Returns to the loading state at 0 percent and sends the same text again.
                    // countDownTimer is assigned by countDownTime() during create(), so this
                    // branch runs whenever a sheet has been created.
                    progress = 0;
                    loading_layout.setVisibility(View.VISIBLE);
                    cancle.setVisibility(View.VISIBLE);
                    content_layout.setVisibility(View.GONE);
                    have_content_bottom_layout.setVisibility(View.GONE);
                    if (countDownTimer!=null){
                        countDownTimer.cancel();
                        countDownTime();
                        dialogue(text);
                    }

                }
            });

            save.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Sends the trimmed edited text under updateId. The listener hears of it only
                    // when the response code is 200 and the trimmed text is not empty; other codes
                    // end without a message.
                    AiChangeTextReq req = new AiChangeTextReq();
                    req.setId(updateId);
                    req.setContent(edit_text.getText().toString().trim());
                    WidgetApi.updateDrawText(req).subscribe(new ISubscriber<AiChangeDetailResp>(AiChangeDetailResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());

                        }

                        @Override
                        protected void onSuccess(AiChangeDetailResp aiChangeDetailResp) {
                           if (aiChangeDetailResp.getData().getCode()==200){
                               ToastUtils.showToastCenter("保存成功");
                               if (!TextUtils.isEmpty(edit_text.getText().toString().trim())){
                                   listener.itemSelect(edit_text.getText().toString().trim());
                               }
                           }
                        }
                    });
                }
            });



            edit_one.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    openKeyBoard(edit_text);
                }
            });
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });


            cancle.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });

            // Full-width, wrap-height window with no decor padding, placed by the chosen gravity.
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Back presses and outside taps do not close this sheet, which leaves close and cancle
            // as its on-screen ways out.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(layout);
            return actionSheet;

        }


        /**
         * Accepts only TOP, RIGHT, BOTTOM, START and CENTER; any other value, such as Gravity.LEFT
         * or CENTER_HORIZONTAL, falls back to BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM ||
                    gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setUpdateId(String id) {
            this.updateId = id;
            return this;
        }


        /**
         * Receives the saved text after a successful save.
         */
        public interface OnActionSheetselectListener {

            void itemSelect(String content);
        }
    }
}
