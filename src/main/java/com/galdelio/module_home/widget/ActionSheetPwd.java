/*
 * Bottom-sheet dialog that shows a list from a MultiTypeAdapter. Builder inflates the
 * actionsheetinfo layout, binds the adapter to its RecyclerView in a vertical linear layout, and
 * docks the window full-width at the bottom. showWithAnimation then shows the dialog and slides
 * the stored sheet view in.
 */
package com.galdelio.module_home.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

public class ActionSheetPwd extends Dialog {

    /**
     * The same view as the dialog content; Builder.build sets it, and showWithAnimation needs it
     * for the slide.
     */
    private View sheetView;

    public ActionSheetPwd(Context context, int theme) {
        super(context, theme);
    }

    public void setSheetView(View view) {
        this.sheetView = view;
    }

    /**
     * The dialog is shown first and then animated: type 0 slides the sheet up, and any other value
     * uses translateLeft. Calling this before setSheetView hands AnimationHelper a null view.
     */
    public void showWithAnimation(int type) {
        super.show();
        if (type == 0) {
            AnimationHelper.translateUp(getContext(), sheetView);
        } else {
            AnimationHelper.translateLeft(getContext(), sheetView);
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

        public ActionSheetPwd build(MultiTypeAdapter multiTypeAdapter) {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so its size comes from the LayoutParams passed to
            // addContentView below: full width, and the height of its content.
            View layout = inflater.inflate(R.layout.actionsheetinfo, null);
            final ActionSheetPwd dialog = new ActionSheetPwd(context,
                    R.style.Dialog);
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(multiTypeAdapter);
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // Zero decor padding together with MATCH_PARENT width lets the sheet reach both screen
            // edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            android.view.WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Back presses and outside touches do not close it; only an explicit dismiss does.
            dialog.setCancelable(false);
            dialog.setSheetView(layout);


            return dialog;
        }

        public Builder setItemSelectListener(ItemSelectListener listener) {
            return this;
        }

        /**
         * 回调接口
         */
        public static interface ItemSelectListener {
            void itemSelect(String str);
        }
    }
}
