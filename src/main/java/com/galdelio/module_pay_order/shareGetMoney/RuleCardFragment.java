/*
 * Bottom dialog that shows the withdrawal rules page. onCreateView inflates rule_dialog, binds
 * views with Butter Knife, sets the title and embeds a WebFragment loading
 * Constants.withdrawal_rules into the dialog's frame container. show and dismiss are overridden to
 * add or show and to remove the fragment with plain transactions, and onStart stretches the dialog
 * window over the screen with a transparent background. The Unbinder obtained in onCreateView is
 * released in onDestroyView.
 */
package com.galdelio.module_pay_order.shareGetMoney;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.R;

public class RuleCardFragment extends DialogFragment {

    @BindView(7895)
    TextView title;
    /**
     * Created once per dialog instance; its arguments are set again each time the view is created.
     */
    private WebFragment webFragment;
    private Unbinder unbinder;

    /**
     * The close control dismisses the dialog through the overridden dismiss below.
     */
    @OnClick(6249)
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.galdelio.module_pay_order.R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Not attached to container; the dialog attaches the returned view itself.
        View view = inflater.inflate(com.galdelio.module_pay_order.R.layout.rule_dialog, container, false);
        //绑定fragment
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(R.id.statusBarView);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(false);
        bar.navigationBarColor(R.color.main);
        bar.navigationBarDarkIcon(true);
        bar.keyboardEnable(false);
        bar.init();
        // Must follow ButterKnife.bind, since title is null until binding runs.
        title.setText("分享金提现规则");

        initView(view);
        initData();
        return view;
    }

    private void initData() {
    }

    private void initView(View view) {
         Bundle bundle = new Bundle();
        bundle.putString("URL", Constants.withdrawal_rules);
        bundle.putBoolean("isInit", true);
        if (webFragment == null) {
            webFragment = new WebFragment(bundle);
        }
        webFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Using the child fragment manager ties the web page's lifecycle to this dialog.
        fragmentTransaction.replace(com.galdelio.module_pay_order.R.id.frame, webFragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width and height makes the window fill the screen; the
        // transparent background lets the layout's own drawing show through.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Adds the fragment when it is neither attached nor found under the tag, otherwise
            // only shows it; executePendingTransactions then runs the commit at once, so the
            // dialog is up before show returns.
            if (!this.isAdded() && manager.findFragmentByTag(tag) == null) {
                // 如果没有使用过,先来添加
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commit();
            } else {
                // 使用过，直接显示
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.show(this);
                transaction.commit();
            }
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

    @Override
    public void dismiss() {
        // Removes the fragment only while it is attached to a manager; removing it destroys its
        // view, and the dialog goes with it.
        if (getFragmentManager() != null && this.isAdded()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateView never ran; unbinding clears the bound
        // title field.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


}
