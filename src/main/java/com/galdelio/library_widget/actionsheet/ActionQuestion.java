/*
 * Shows a full-height dialog pinned to the right edge of the screen, listing rows from a
 * MultiTypeAdapter the caller supplies in a vertical RecyclerView. The Builder keeps the context
 * and a selection listener. create then forwards row taps to that listener, sizes and places the
 * window, attaches the inflated layout and stores it on the dialog. show(int) should be called on
 * a dialog made by create, because it animates that stored layout after the window appears.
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
public class ActionQuestion extends Dialog {
    /**
     * Root of the inflated sheet layout. Builder.create sets it through setmContentView and
     * show(int) animates it, so it stays null on a dialog built without the builder.
     */
    private View mContentView;


    public ActionQuestion(Context context) {
        super(context);
    }

    public ActionQuestion(Context context, int theme) {
        super(context, theme);
    }

    protected ActionQuestion(Context context, boolean cancelable, OnCancelListener cancelListener) {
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

        /**
         * The callback gets the dialog as well as the adapter position of the tapped row, so it
         * can dismiss the sheet itself.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int pos);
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
         * setListner must be called before any row is tapped, because the click handler calls the
         * listener field with no null check. A tap with no listener set throws a
         * NullPointerException.
         */
        public ActionQuestion create(MultiTypeAdapter recyclerAdapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet_live, null);
            final ActionQuestion actionSheet = new ActionQuestion(context, R.style.Dialog);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(recyclerAdapter);
            recyclerAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // pos is the position MultiTypeAdapter reports for the tapped row.
                    listener.itemSelect(actionSheet, position);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // Returning false leaves long presses unconsumed, so no long-press action is
                    // offered.
                    return false;
                }
            });
            Window mWindow = actionSheet.getWindow(); // 得到dialog的窗口
            actionSheet.getWindow().setGravity(Gravity.RIGHT);
            mWindow.setGravity(Gravity.RIGHT); // 设置dialog在屏幕右侧
            mWindow.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
            WindowManager.LayoutParams wl = mWindow.getAttributes(); // 得到dialog窗口的属性
            // The window has a fixed width of AndroidUtil.dip2px(384) and the full screen height.
            // Together with RIGHT gravity this makes a side panel.
            wl.width = AndroidUtil.dip2px(384);
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(wl);
            // The layout matches the window in both directions, so its size comes from the width
            // and height set just above.
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // 设置该界面可以被取消
            actionSheet.setCancelable(true);
            // Stored so that show(int) animates the same view that was added as content.
            actionSheet.setmContentView(layout);
            return actionSheet;
        }
    }


    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }


    /**
     * Dialog.show runs first so the window exists, then the content is animated. A value of 0 runs
     * translateUp, and any other value, for example 1 or -1, runs translateLeft.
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
