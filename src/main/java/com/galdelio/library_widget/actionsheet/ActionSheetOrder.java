/*
 * Builds an order dialog that shows a list from a caller-supplied MultiTypeAdapter, with
 * select-all, confirm and close rows that report back through one listener as integer codes. A
 * Builder collects the gravity and the listener. create then inflates the layout, picks a rounded
 * background from the gravity, wires the three rows, sizes the window and stores the inflated view
 * with setmContentView. show depends on that last step, because it displays the dialog and then
 * animates the stored view upward. A dialog made directly through a constructor must therefore be
 * given a view before show is called.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

public class ActionSheetOrder extends Dialog {

    /**
     * Root view that show animates; create sets it, and anyone else must set it before show.
     */
    private View mContentView;


    public ActionSheetOrder(Context context, int themeResId) {
        super(context, themeResId);

    }

    protected ActionSheetOrder(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ActionSheetOrder(Context context) {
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
        super.show();
        // Runs after super.show so the slide-up plays on a dialog that is already on screen.
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        private Context context;
        /**
         * This field is static, so a gravity set on one Builder is shared by every Builder of this
         * class. It stays in force for later create calls until setGravity changes it.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private String comfirmTitle;
        private String[] titleItems;
        private String cancelTitle;
        private boolean cancel = true;
        /**
         * Select-all state, which starts cleared. It lives on the Builder, so every dialog created
         * by the same Builder continues from whatever the last toggle left.
         */
        boolean select = false;

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int pos);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(String[] titleItems) {
            this.titleItems = titleItems;
            return this;
        }

        /**
         * 默认是Gravity.Bottom
         *
         * @param gravity
         * @return
         */
        public Builder setGravity(int gravity) {
            // Only TOP, RIGHT, BOTTOM, START and CENTER are accepted. Anything else, such as
            // Gravity.LEFT (which is not equal to START), becomes BOTTOM.
            if (gravity != Gravity.TOP && gravity != Gravity.RIGHT && gravity != Gravity.BOTTOM && gravity != Gravity.START && gravity != Gravity.CENTER) {
                this.gravity = Gravity.BOTTOM;
            } else {
                this.gravity = gravity;
            }
            return this;
        }

        public Builder setOkString(String comfirmTitle) {
            this.comfirmTitle = comfirmTitle;
            return this;

        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;

        }

        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        public ActionSheetOrder create(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet_order_layout, null);

            // Rounded background chosen by gravity; RIGHT and START match no branch and keep the
            // layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final ActionSheetOrder actionSheet = new ActionSheetOrder(context, R.style.Dialog);
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            LinearLayout selectAllLayout = (LinearLayout) layout.findViewById(R.id.selectAll);
            LinearLayout closeLayout = (LinearLayout) layout.findViewById(R.id.close);
            ImageView male_icon = layout.findViewById(R.id.male_icon);
            LinearLayout actionOkLayout = (LinearLayout) layout.findViewById(R.id.actionok);
            // Each tap flips select and swaps the checkbox icon. It reports code 1 when the box
            // becomes selected and code 3 when it is cleared.
            selectAllLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (select) {
                        select = false;
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_in_select_default);
                        male_icon.setImageDrawable(drawable);
                        if (listener != null) {
                            listener.itemSelect(actionSheet, 3);

                        }
                    } else {
                        select = true;
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_in_select_selected);
                        male_icon.setImageDrawable(drawable);
                        if (listener != null) {
                            listener.itemSelect(actionSheet, 1);
                        }
                    }

                }
            });

            // Confirm reports code 2. The sheet does not dismiss itself here; the listener
            // receives the dialog and has to do that.
            actionOkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {

                        listener.itemSelect(actionSheet, 2);
                    }

                }
            });

            // Close reports code 0; as with confirm, dismissing is left to the listener.
            closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }

                }
            });

            // The BOTTOM set here is overridden two lines later, so the Builder's gravity is what
            // places the window.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            //device width setting
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Zero decor padding plus MATCH_PARENT width lets the sheet reach both screen edges,
            // while the height follows the content.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // When centered, the content is narrowed by dip2px(50) and shifted right by
            // dip2px(25), half that amount, so equal gaps remain on each side. For example, a
            // 1080-pixel screen where dip2px(50) is 150 gives a 930-pixel card with 75 pixels on
            // each side.
            if (gravity==Gravity.CENTER){
                LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, linearLayout);

            }else{
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
            // Back presses and outside taps cannot close this sheet, so closing depends on the
            // listener reacting to codes 0 and 2.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }
}
