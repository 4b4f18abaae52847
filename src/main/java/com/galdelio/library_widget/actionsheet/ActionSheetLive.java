/*
 * Builds a right-side, full-height dialog around a caller's MultiTypeAdapter and reports row taps
 * to a listener together with the dialog. Builder.create inflates the layout, wires the adapter's
 * item clicks, sets the window's gravity, width and height, adds the layout as content and stores
 * it for animation. show(int) then displays the dialog and slides that stored layout in, so create
 * must come first.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

/**
 * android 风格的actionsheet
 *
 */
public class ActionSheetLive extends Dialog {
    /**
     * Inflated layout, handed over by Builder.create and read by show(int) for the entrance
     * animation. It is null unless setmContentView ran.
     */
    private View mContentView;


    public ActionSheetLive(Context context) {
        super(context);
    }

    public ActionSheetLive(Context context, int theme) {
        super(context, theme);
    }

    protected ActionSheetLive(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private String[] titleItems;
        private String cancelTitle;
        private OnActionSheetselectListener listener;

        private Context context;

        public interface OnActionSheetselectListener {
            /**
             * pos is the adapter position of the tapped row, and dialog lets the callback close
             * the sheet.
             */
            void itemSelect(Dialog dialog, int pos);    //选择列表

        }


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置选项名称
         */
        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }

        /**
         * 设置取消的字符串
         */
        public Builder setcancelString(String cancel) {
            this.cancelTitle = cancel;
            return this;
        }


        /**
         * 设置选择监听
         */
        public Builder setListner(
                OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * The listener set through setListner is read when a tap happens, without a null check. It
         * must therefore be set before the user can tap a row, or the tap throws a
         * NullPointerException.
         */
        public ActionSheetLive create(MultiTypeAdapter recyclerAdapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet_live, null);
            final ActionSheetLive actionSheet = new ActionSheetLive(context, R.style.Dialog);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(recyclerAdapter);
            recyclerAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // Taps go straight to the listener with the adapter position. The dialog stays
                    // open unless the callback dismisses it.
                    listener.itemSelect(actionSheet, position);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // Long presses are not consumed, since false is returned.
                    return false;
                }
            });
            Window mWindow = actionSheet.getWindow(); // 得到dialog的窗口
            actionSheet.getWindow().setGravity(Gravity.RIGHT);
            mWindow.setGravity(Gravity.RIGHT); // 设置dialog在屏幕右侧
            mWindow.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
            WindowManager.LayoutParams wl = mWindow.getAttributes(); // 得到dialog窗口的属性
            // Window width is the value of AndroidUtil.dip2px(384) and height is MATCH_PARENT,
            // giving a right-anchored column as tall as the screen.
            wl.width = AndroidUtil.dip2px(384);
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(wl);
            // MATCH_PARENT in both directions lets the layout take the window size chosen above.
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // 设置该界面可以被取消
            actionSheet.setCancelable(true);
            // This is the view show(int) animates.
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

    }


    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }


    /**
     * The dialog is shown before animating, so the window is attached first. An animation of 0
     * slides the content up, and every other value slides it left.
     */
    public void show(int animation) {
        super.show();
        if (animation == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }

    }
}
