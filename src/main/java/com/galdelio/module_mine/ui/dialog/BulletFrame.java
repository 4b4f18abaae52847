/*
 * Shows a full-screen dialog with a transparent background, a back button and two choices, and
 * passes taps on them to an optional OnBulletListener. onCreateView sets up the dialog window,
 * inflates the layout, then calls initView and bindListeners. That order matters: bindListeners
 * uses the view fields that initView fills. onStart sizes the window again once the dialog is
 * showing. A tap on the empty root area only dismisses, while the back button dismisses and then
 * calls finish.
 */
package com.galdelio.module_mine.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galdelio.module_mine.R;

public class BulletFrame extends DialogFragment {

    private ImageView backButton;
    private LinearLayout articleButton;
    private LinearLayout videoButton;
    /**
     * May stay null. Every click handler checks for null first, so without a listener the buttons
     * do nothing beyond their own dismiss calls.
     */
    public OnBulletListener listener;

    private void bindListeners(View view) {
        // 关闭弹框
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and finish is called afterwards. With no listener
                // set, the tap only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.finish();
                }
            }
        });

        // 点击文章
        articleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article and video taps leave the dialog open, so closing it after a choice
                // is up to the listener.
                if (listener != null) {
                    listener.onArticleClick();
                }
            }
        });

        // 点击视频
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onVideoClick();
                }
            }
        });

        // 点击空白处
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root fills the whole window. Taps on child buttons that have their own click
                // listeners are consumed by those buttons, so only taps on empty space reach this
                // handler. It dismisses without telling the listener.
                dismiss();
            }
        });
    }

    private void initView(View view) {
        // These lookups must run before bindListeners, which calls setOnClickListener on all three
        // fields.
        backButton = (ImageView) view.findViewById(R.id.back);
        articleButton = view.findViewById(R.id.article);
        videoButton = view.findViewById(R.id.video);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Android only accepts a window feature request before content is added. DialogFragment
        // has not yet set this fragment's view as the dialog content when onCreateView runs.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.dialogAnim);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wl);
        // The layout is inflated with no parent, so the window's match-parent attributes set above
        // decide its size, not a container.
        View view = inflater.inflate(R.layout.dialog_bullet_frame, null);
        initView(view);
        bindListeners(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // This runs after super.onStart has shown the dialog, and sets the window to fill the
        // screen in both directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * finish is only called from the back button, after the dialog has been dismissed.
     */
    public interface OnBulletListener {
        void onArticleClick();
        void onVideoClick();
        void finish();
    }
}
