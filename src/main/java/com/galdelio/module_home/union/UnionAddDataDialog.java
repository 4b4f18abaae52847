/*
 * Shows a bottom-anchored dialog that collects a name, a phone number and an address, then hands
 * them to an OnSubmitListener. onCreate sets the style, onCreateView inflates the layout and wires
 * the clicks, and onStart stretches the window over the screen with a transparent background. The
 * put-away button and a tap on the content container both close the dialog through the overridden
 * dismiss, which also notifies the optional OnDismissListener. A submit does not close the dialog.
 */
package com.galdelio.module_home.union;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.TextUtils;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.module_home.R;

public class UnionAddDataDialog extends DialogFragment {

    private LinearLayout closeLayout;
    private LinearLayout contentLayout;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText addressEdit;
    private RelativeLayout submitLayout;
    /**
     * Must be set through setOnClickListener before the user taps submit, because the submit path
     * calls it directly.
     */
    private OnSubmitListener submitListener;
    private OnDismissListener dismissListener;

    private void initView(View view) {
        closeLayout = view.findViewById(R.id.close);
        contentLayout = view.findViewById(R.id.llayout);
        nameEdit = view.findViewById(R.id.namelab);
        phoneEdit = view.findViewById(R.id.tellab);
        addressEdit = view.findViewById(R.id.address_lab);
        closeLayout = view.findViewById(R.id.close);
        submitLayout = view.findViewById(R.id.submit);
        submitLayout.setOnClickListener(clickListener);
        view.findViewById(R.id.putAway).setOnClickListener(clickListener);
    }

    /**
     * The fields are checked in the order name, phone, address, and the check stops at the first
     * blank one with a centered toast. For example, a filled name with an empty phone shows only
     * the phone message. Values are trimmed before the check, so input made only of spaces counts
     * as empty.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.putAway) {
                dismiss();
            } else if (v.getId() == R.id.submit) {
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
                    ToastUtils.showToastCenter("真实姓名不能为空");
                    return;
                } else if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    ToastUtils.showToastCenter("手机号码不能为空");
                    return;
                } else if (TextUtils.isEmpty(addressEdit.getText().toString().trim())) {
                    ToastUtils.showToastCenter("联系地址不能为空");
                    return;
                }
                // The trimmed values are passed in the order name, address, phone, which is not
                // the order the fields are checked in.
                submitListener.onSubmit(nameEdit.getText().toString().trim(), addressEdit.getText().toString().trim(), phoneEdit.getText().toString().trim());
            }
        }
    };

    private void bindCloseClick(View view) {
        // A tap on the llayout container closes the dialog through the same dismiss override as
        // the put-away button.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // The parent closes the dialog first, and only then is the dismiss listener told, if one
        // is set.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so that the style is in place when the dialog is created, before
        // onCreateView runs.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window animation and the no-title feature are applied to the dialog before the
        // content view is inflated and returned.
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.union_add_data_dialog, null);
        initView(view);
        bindCloseClick(view);
        initData();
        return view;
    }

    private void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Touching outside the dialog or pressing back cancels it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window attributes are changed in onStart, once the dialog window exists. The layout
        // then fills the screen anchored to the bottom, and the transparent background lets the
        // layout's own drawing show.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit(String name, String address, String phone);
    }

    /**
     * Registers the OnDismissListener that dismiss notifies. While it is null, closing the dialog
     * reports to no one.
     */
    public void setmOnTextSendListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public interface OnDismissListener {
        void dismiss();
    }
}
