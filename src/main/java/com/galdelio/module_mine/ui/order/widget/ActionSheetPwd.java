/*
 * A bottom-anchored dialog that cannot be cancelled hosts a RecyclerView filled by a
 * MultiTypeAdapter the caller supplies. The nested Builder inflates the sheet layout, wires the
 * list to a vertical LinearLayoutManager, sizes the window to full width and content height, and
 * records the inflated view as the action view. showAnimated must only be called on a dialog built
 * by create, because it animates that recorded view. Its argument picks between sliding up and
 * sliding in from the side.
 */
package com.galdelio.module_mine.ui.order.widget;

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

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

public class ActionSheetPwd extends Dialog {
    /**
     * Root of the sheet content and the target of the show animation. It stays null until
     * setActionView runs, which create does.
     */
    private View actionView;

    public ActionSheetPwd(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setActionView(View actionView) {
        this.actionView = actionView;
    }

    /**
     * Shows the dialog before animating so the view is attached to a window. A value of 0 slides
     * up; any other value, such as 1, slides left.
     */
    public void showAnimated(int dialog) {
        super.show();
        if (dialog == 0) {
            AnimationHelper.translateUp(getContext(), actionView);
        } else {
            AnimationHelper.translateLeft(getContext(), actionView);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItemSelectListener(ItemSelectListener listener) {
            return this;
        }

        public interface ItemSelectListener {

            /**
             * Receives either a completed password or a control's tag string. PayManager tells
             * them apart by comparing against "close" and "payPwd".
             */
            void itemSelect(String phone);
        }

        public ActionSheetPwd create(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            View customView = inflater.inflate(R.layout.actionsheetinfo, null);
            // The dialog is created with the shared Dialog style from the widget library, so that
            // theme controls its frame and background.
            final ActionSheetPwd dialog = new ActionSheetPwd(context,
                    R.style.Dialog);
            RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // Clearing the decor padding together with a MATCH_PARENT width lets the sheet reach
            // both screen edges instead of being inset by the theme.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // The content view is added with the same width and height rules as the window, so the
            // sheet grows to its content and never covers the whole screen.
            dialog.addContentView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // With cancelable off, the back key and outside taps do not close the sheet; only an
            // explicit dismiss, such as the close control's handler, does.
            dialog.setCancelable(false);
            // Without this call actionView stays null and showAnimated would pass null to the
            // animation helper.
            dialog.setActionView(customView);
            return dialog;
        }


    }

}
