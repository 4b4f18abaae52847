/*
 * Bottom sheet dialog for the set-password flow, built the same way as a list sheet: a vertical
 * RecyclerView fed by a caller's MultiTypeAdapter, pinned to the bottom at full width and animated
 * in on show. Builder.build inflates the layout, configures the window and stores the content view
 * with setSheetView; showWithAnimation depends on that stored view, so the dialog should come from
 * the builder.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

public class ActionSheetSetPwd extends Dialog {
    private View contentView;
    public ActionSheetSetPwd(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setSheetView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * show runs before the animation so the content view is already in the window; 0 selects the
     * upward slide, any other value the sideways one.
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
        public ActionSheetSetPwd build(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The null parent means the layout's own root params are ignored, so addContentView
            // below supplies width and height explicitly.
            View contentView = inflater.inflate(R.layout.actionsheetinfo, null);
            ActionSheetSetPwd dialog = new ActionSheetSetPwd(context, R.style.Dialog);
            RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // Zeroing the decor padding lets the full-width attributes below span the window edge
            // to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Back presses and outside taps do not close this sheet; only dismiss does.
            dialog.setCancelable(false);
            dialog.setSheetView(contentView);
            return dialog;
        }


        public Builder setItemSelectListener(SetPwdListener setPwdListener) {

            return this;
        }
        /**
         * Callbacks for a selection tip, for a verification code plus two password entries, and
         * for a text view tap; setItemSelectListener takes one and returns the same Builder for
         * chaining.
         */
        public interface SetPwdListener {
            void itemSelect(String tips);
            void onPasswordSet(String verifyCode,String surePwd,String affirmPwd);
            void onTextClick(TextView textView);
        }
    }
}
