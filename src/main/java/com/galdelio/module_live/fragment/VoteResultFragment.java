/*
 * Shows a full-screen, bottom-anchored result dialog for a finished vote. initView reads the
 * outcome and the winning rate from the arguments and displays either the outcome alone or the
 * outcome with a rate line. Tapping the backdrop closes it, while touches outside the dialog
 * window do not.
 */
package com.galdelio.module_live.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.module_live.R;

public class VoteResultFragment extends DialogFragment {
    private RelativeLayout rootLayout;
    private TextView resultText, resultRateText;
    /**
     * Argument values: result has no default, and resultRate defaults to "0%".
     */
    private String result, resultRate;

    private void initData() {

    }

    private void initView(View view) {
        resultText = view.findViewById(R.id.result);
        resultRateText = view.findViewById(R.id.resultRate);
        rootLayout = view.findViewById(R.id.toast_layout_root);
        if (getArguments() != null) {
            result = getArguments().getString("result", null);
            resultRate = getArguments().getString("resultrate", "0%");
            // A result equal to "平局" hides the rate line. Any other value, null included, shows
            // the rate followed by the suffix, and a missing result displays as "null". Without
            // arguments both texts keep their layout defaults.
            if ("平局".equals(result)) {
                resultRateText.setVisibility(View.GONE);
                resultText.setText(result + "");
            } else {
                resultText.setText(result + "");
                resultRateText.setVisibility(View.VISIBLE);
                resultRateText.setText(resultRate + "投票率获胜");
            }
        }
        // Backdrop taps dismiss the dialog unless the tapped view's id is R.id.main.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.main) {
                    dismiss();
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vote_result, container, false);
        getContext();
        // Unlike the card dialog, the layout is not fitted to system windows and the navigation
        // bar uses the main colour.
        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(com.galdelio.library_base.R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        initView(rootView);
        initData();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Touching outside the window does not cancel the dialog, so closing goes through the
        // backdrop listener. The window is then pinned to the bottom, sized to fill the screen and
        // made transparent.
        dialog.setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
