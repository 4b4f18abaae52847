/*
 * Bottom dialog that shows the check-in rules layout and closes only from its close button.
 * onCreate sets a title-less style before the dialog is created. onCreateView inflates the layout,
 * wires the close button and sets up ImmersionBar. onStart then stretches the dialog window to
 * full screen with a transparent background.
 */
package com.galdelio.module_home.sign;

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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_home.R;

public class CheckRulesFragment extends DialogFragment {


    private ImageView closeView;

    public CheckRulesFragment() {

    }

    private void initView(View view) {
        closeView = view.findViewById(R.id.close);
        closeView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.check_rules_dialog, container, false);
        initView(v);
        // Uses the statusBarView id from library_base, so the inflated layout is expected to
        // contain a view with that id.
        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false).navigationBarColor(com.galdelio.library_base.R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        initData();
        return v;
    }

    private void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so its size and background are
        // set in onStart. Touches outside are ignored. The window fills the screen and is anchored
        // to the bottom, and its background is made transparent so only the layout's own drawing
        // shows.
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
