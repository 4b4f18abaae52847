/*
 * A confirm dialog without a title, showing a message and sure and cancel buttons. Texts held in
 * the fields override the layout's texts when the view is built. Taps are sent to a
 * SureNoTitleListener along with this dialog and the tapped view. The width is set in onStart
 * relative to the screen.
 */
package com.galdelio.library_widget.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdelio.library_widget.R;

public class SureNoTitleDialog extends BaseDialogFragment implements View.OnClickListener {

    private SureNoTitleListener listener;

    private String message;

    private String sureText;

    private String cancelText;

    /**
     * When true, initView hides the cancel button and the divider view, leaving only the sure
     * button visible.
     */
    private boolean hideCancel = false;

    @Override
    protected void initView(final View view) {
        super.initView(view);
        final TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView sureView = (TextView) view.findViewById(R.id.tv_sure);
        final View divider = view.findViewById(R.id.view);

        TextView messageView = (TextView) view.findViewById(R.id.tv_message);

        // A null field keeps whatever text the layout defines for that view.
        if (null != message) {
            messageView.setText(message);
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
     * Neither branch dismisses the dialog, and with a null listener taps are ignored.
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

    public interface SureNoTitleListener {
        void onCancel(SureNoTitleDialog look, View v);

        void onSure(SureNoTitleDialog look, View v);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置dialog宽度为80%
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For example, a 1080-pixel-wide screen gives an 864-pixel-wide dialog; the cast truncates
        // any fractional pixel. getActivity() and getDialog() must be non-null here.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sure_notitle;
    }
}
