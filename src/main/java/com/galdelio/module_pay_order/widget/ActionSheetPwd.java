/*
 * Bottom-anchored, full-width dialog that shows a caller-supplied MultiTypeAdapter in a vertical
 * RecyclerView and slides its content in when shown. The nested Builder inflates the sheet layout,
 * wires in the adapter, sizes the window and hands the content view to setSheetView, which
 * showWithAnimation later animates. A dialog made with the constructor alone has no content view
 * to animate, so building through Builder.build comes first.
 */
package com.galdelio.module_pay_order.widget;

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
    private View contentView;

    public ActionSheetPwd(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setSheetView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Shows the dialog first so the content view is attached, then animates it: position 0 slides
     * it up, and any other value uses translateLeft instead.
     */
    public void showWithAnimation(int position) {
        super.show();
        if (position == 0) {
            AnimationHelper.translateUp(this.getContext(), contentView);
        } else {
            AnimationHelper.translateLeft(this.getContext(), contentView);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private Context context;
        public Builder(Context ctx) {
            context = ctx;
        }
        public ActionSheetPwd build(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the root layout params from the XML, which is why
            // the view is added below with explicit MATCH_PARENT by WRAP_CONTENT params.
            View contentView = inflater.inflate(R.layout.actionsheetinfo, null);
            ActionSheetPwd dialog = new ActionSheetPwd(context, R.style.Dialog);
            RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // Clearing the decor view padding lets the MATCH_PARENT width set next reach the
            // window's edges.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Not cancelable, so back presses and outside taps leave the sheet open; it closes
            // only through dismiss.
            dialog.setCancelable(false);
            dialog.setSheetView(contentView);
            return dialog;
        }

        public Builder setItemSelectListener(ItemSelectListener itemSelectListener) {

            return this;
        }
        public interface ItemSelectListener {
            void itemSelect(String tips);
        }
    }
}
