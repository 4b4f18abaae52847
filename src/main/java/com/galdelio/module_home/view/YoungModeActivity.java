/*
 * Shows a full-screen page with three actions: open a web page at an address held in Constants,
 * continue to YoungPwdActivity, or close. Each control gets an OnClickDoubeListener in initViews,
 * and initImmersionBar configures the status and navigation bars. actiondo is implemented but does
 * nothing here.
 */
package com.galdelio.module_home.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;

public class YoungModeActivity extends BaseActivity implements YoungModeInterface {


    @BindView(R2.id.toweb)
    TextView toweb;
    @BindView(R2.id.submit)
    LinearLayout submit;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;

    /**
     * Starts WebActivity with the address in the "URL" extra; this activity stays on the back
     * stack beneath it.
     */
    public void openWebPage(String url) {
        Intent intent = new Intent(YoungModeActivity.this, WebActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_young_mode;
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();

        toweb.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openWebPage(Constants.young_privacy);
            }
        });
        submit.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the next step without finishing this page, so pressing back from
                // YoungPwdActivity returns here.
                Intent in = new Intent(YoungModeActivity.this, YoungPwdActivity.class);
                startActivity(in);
            }
        });
        ll_back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets dark status-bar text above the layout's status-bar placeholder view, and a navigation
     * bar in the main colour with dark icons. keyboardEnable(false) stops ImmersionBar from
     * adjusting the layout for the soft keyboard, and init applies everything configured before
     * it.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    /**
     * Left empty, so invoking the hook on this page has no effect.
     */
    @Override
    public void actiondo() {

    }
}
