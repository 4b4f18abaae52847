/*
 * A confirm dialog with a title, content text and sure and cancel buttons. Any non-null text field
 * replaces the layout's text when the view is built, and hideCancel can remove the cancel button.
 * Taps go to a SureTitleListener, which receives this dialog and the tapped view. The width is set
 * in onStart relative to the screen.
 */
package com.galdelio.library_widget.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdelio.library_widget.R;

public class SureTitleDialog extends BaseDialogFragment implements View.OnClickListener {

    private SureTitleListener listener;

    private String title;

    private String content;

    private String sureText;

    private String cancelText;

    /**
     * When true, initView hides the cancel button together with the divider view, so the sure
     * button stands alone.
     */
    private boolean hideCancel = false;

    @Override
    protected void initView(final View view) {
        super.initView(view);
        final TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView sureView = (TextView) view.findViewById(R.id.tv_sure);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        final View divider = view.findViewById(R.id.view);

        TextView contentView = (TextView) view.findViewById(R.id.tv_content);
        // Each null field leaves the layout's own text in that view.
        if (null != title) {
            titleView.setText(title);
        }
        if (null != content) {
            contentView.setText(content);
        }
        if (null != sureText) {
            sureView.setText(sureText);
        }
        if (null != cancelText) {
            cancelView.setText(cancelText);
        }
        if(hideCancel){
            cancelView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    /**
     * Views are told apart by id. Neither branch dismisses the dialog, and a null listener means
     * taps have no effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (null != listener) {
                listener.onCancel(this, v);
            }
        } else if (v.getId() == R.id.tv_sure) {
            if (null != listener) {
                listener.onSure(this, v);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface SureTitleListener {
        void onCancel(SureTitleDialog look, View v);

        void onSure(SureTitleDialog look, View v);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置dialog宽度为80%
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is the screen width times 0.8, truncated to an int: a 720-pixel screen gives
        // 576 pixels. The call needs an attached activity and a created dialog, or it throws
        // NullPointerException.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sure_title;
    }
}
