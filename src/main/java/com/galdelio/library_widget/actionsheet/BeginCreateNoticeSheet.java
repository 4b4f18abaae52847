/*
 * Builds a notice dialog that names a user and offers submit, cancel and close controls. The
 * nested Builder collects the user name, gravity and a selection listener. create() inflates the
 * layout, picks a rounded background to match the gravity, wires the controls, sizes the window
 * and attaches the layout to a new sheet. That layout is stored on the sheet so that show() can
 * slide it upward once the dialog is visible. Submit reports 1 and cancel reports 2 to the
 * listener, and only the close icon dismisses the sheet.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_widget.R;

public class BeginCreateNoticeSheet extends Dialog {
    /**
     * The layout attached by create(). show() animates this view, so a sheet built any other way
     * has nothing set here when it is shown.
     */
    private View mContentView;

    public BeginCreateNoticeSheet(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        // The dialog is shown first, and only then does the stored layout get the upward
        // animation.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }


    public static class Builder {

        private Context context;
        private String userName;
        /**
         * Each Builder keeps its own gravity, which stays BOTTOM until it is set.
         */
        private int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        private boolean cancel = true;


        /**
         * Each call inflates a fresh layout and builds a new sheet, so one Builder can produce
         * several sheets. Every sheet's buttons read this Builder's listener field.
         */
        public BeginCreateNoticeSheet create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_begin_create_notice, null);
            // The background follows the gravity: CENTER gets corn_bg, BOTTOM gets corn_top and
            // TOP gets corn_bottom. RIGHT and START keep whatever background the layout itself
            // declares.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final BeginCreateNoticeSheet actionSheet = new BeginCreateNoticeSheet(context, R.style.Dialog);

            ImageView tvClose = layout.findViewById(R.id.close);

            TextView tvSubmit = layout.findViewById(R.id.submit);
            TextView tvCancle = layout.findViewById(R.id.cancle);

            TextView tvNoticeText = layout.findViewById(R.id.noticeText);

            // The user name is joined into the notice by string concatenation, so a name that was
            // never set appears as the text "null".
            String title = "示例用户" + userName + "给您发来一条\n" + "共同创作邀请，你们将共享该作品的\n" + "著作权，点赞/评论/收藏/转发等数据\n" + "共享。您可以选择接受邀请，或拒绝。";

            // StringUtils.matcherSearchTitle is given the highlight colour, the whole text and the
            // name to mark within it.
            tvNoticeText.setText(StringUtils.matcherSearchTitle(Color.parseColor("#008CFF"), title, userName));

            // Cancel reports 2 to the listener if one is set. The sheet stays open, so the
            // listener has to dismiss it if that is wanted.
            tvCancle.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(2);
                    }
                }
            });


            // Close always dismisses the sheet, whether or not a listener has been set.
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheet.dismiss();
                }
            });

            // Submit reports 1 to the listener if one is set, and it also leaves the sheet open.
            tvSubmit.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(1);
                    }
                }
            });

            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            // This call replaces the BOTTOM set just above, so the Builder's gravity decides where
            // the window sits.
            window.setGravity(gravity);
            // With the decor padding cleared and the width matching the parent, the layout can
            // reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // For CENTER the content is narrowed by dip2px(50f) and shifted right by dip2px(25f),
            // which is half of that, leaving equal gaps on both sides. Every other gravity spans
            // the full width.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50f), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25f);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Only TOP, RIGHT, BOTTOM, START and CENTER are kept exactly. Anything else falls back to
         * BOTTOM, including Gravity.LEFT or a combination such as BOTTOM | CENTER_HORIZONTAL.
         */
        public BeginCreateNoticeSheet.Builder setGravity(int gra) {
            switch (gra) {
                case Gravity.TOP:
                case Gravity.RIGHT:
                case Gravity.BOTTOM:
                case Gravity.START:
                case Gravity.CENTER:
                    gravity = gra;
                    break;
                default:
                    gravity = Gravity.BOTTOM;
            }
            return this;
        }


        private OnActionSheetselectListener listener;

        /**
         * The click handlers read this field when clicked, not when create() runs. Setting a
         * listener after create() therefore still reaches sheets this Builder already built.
         */
        public BeginCreateNoticeSheet.Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public BeginCreateNoticeSheet.Builder setUserName(String str) {
            this.userName = str;
            return this;
        }

        /**
         * Called with 1 from submit and 2 from cancel.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(int id);
        }

    }


    public BeginCreateNoticeSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BeginCreateNoticeSheet(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
