/*
 * Shows the full-screen, transparent result of a red-packet draw. It reads "isShow" and "ledou"
 * from its arguments and shows either a success layout with an amount and a random percentage or a
 * failure layout. Back and tap-outside are both disabled, so the close button is the only way out.
 * show and dismiss are overridden to add, show or remove the fragment through direct
 * FragmentTransactions under the given tag.
 */
package com.galdelio.library_widget.dialog;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.R;

public class CustomerDialogForLiveNew extends DialogFragment {

    private Unbinder unbinder;

    RelativeLayout contentLayout;
    LinearLayout ledouSuccessLayout, ledouFailLayout;
    TextView titleView, unitView;
    private String ledouCount;
    private boolean showSuccess;
    private TextView descView;
    private LinearLayout closeView;

    private void initData() {
        // getArguments must already be set when the dialog is shown. Because this runs from
        // onResume, the texts are rebuilt on every resume and the percentage is drawn again each
        // time.
        showSuccess = getArguments().getBoolean("isShow");
        if (showSuccess) {
            ledouCount = getArguments().getString("ledou");
            // Math.random() is in [0,1), so the expression lies in [95,99), and the int cast gives
            // 95 to 98.
            int percent = (int) (Math.random() * (4) + 95);
            titleView.setText("战败了" + percent + "%的对手～");
            descView.setText("“获得" + ledouCount + "个乐米奖励”");
            // If "ledou" is absent, getString returns null and the concatenation shows "null".
            unitView.setText(ledouCount + "");
            ledouSuccessLayout.setVisibility(View.VISIBLE);
            ledouFailLayout.setVisibility(View.GONE);
            contentLayout.setBackgroundResource(R.mipmap.img_red_envelope_success);
        } else {
            titleView.setText("与大红包擦肩而过");
            descView.setText("“继续加油！再接再厉”");
            ledouSuccessLayout.setVisibility(View.GONE);
            ledouFailLayout.setVisibility(View.VISIBLE);
            contentLayout.setBackgroundResource(R.mipmap.img_red_envelope_fail);
        }
    }

    private void initView(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.toast_layout_root);
        contentLayout = view.findViewById(R.id.main);
        ledouSuccessLayout = view.findViewById(R.id.ledou1);
        ledouFailLayout = view.findViewById(R.id.ledou2);
        titleView = view.findViewById(R.id.title);
        unitView = view.findViewById(R.id.unit);
        descView = view.findViewById(R.id.desc);
        closeView = view.findViewById(R.id.close);
        // The close button is the only way to dismiss, since onStart turns off both cancel paths.
        closeView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Removes the fragment with a transaction instead of calling super.dismiss; it does
        // nothing if the fragment has no manager or is not added.
        if (getFragmentManager() != null) {
            if (isAdded()) {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.remove(this);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.reddialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.live_redpack_dialog2, container, false);
        // The binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .statusBarDarkFont(false)
                .navigationBarEnable(false)
                .statusBarColor(com.galdelio.library_base.R.color.main)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();

        initView(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is filled in onResume, after the views from onCreateView exist.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // A dimAmount of 0 leaves the screen behind the dialog undimmed.
        params.dimAmount = 0.0f;

        window.setAttributes(params);

        // Together with setCanceledOnTouchOutside(false), this blocks both back and outside-touch
        // cancelling.
        dialog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The fragment is added only when it is not yet added and no fragment holds the tag;
            // otherwise the transaction just shows this instance.
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {//防止重复添加fragment
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commit();
            } else {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.show(this);
                transaction.commit();
            }
            // Running pending transactions at once means isAdded is true as soon as show returns.
            // Any exception sends control to the fallback, which removes and re-adds the fragment
            // under the same tag.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();

            try {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(this);
                transaction.add(this, tag);
                transaction.commit();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }
}
