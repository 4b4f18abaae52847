/*
 * Plays a full-screen teleprompter that scrolls the given text in landscape or portrait. start
 * puts the "isHor" flag and the "content" text into the intent, and initViews reads them back,
 * fixes the orientation and wires the buttons. After a one-second delay, the scroll view gets its
 * text view, background layout and text, and scrolling starts with tvCountTimer. The settings
 * button opens the horizontal or the vertical settings sheet, turns the chosen values into a
 * TelConfiguration for the scroll view and restarts scrolling. Refresh restarts scrolling with
 * whatever configuration the scroll view already has.
 */
package com.galdelio.module_home.home.teleprompter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.actionsheet.HorTelSetSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.TelSetSheet;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.teleprompter.util.CustomScrollView;
import com.galdelio.module_home.home.teleprompter.util.TelConfiguration;

public class HorOrVerActivity extends BaseActivity {
    /**
     * These views are assigned by HorOrVerActivity_ViewBinding from the layout by id.
     */
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.set)
    ImageView set;
    @BindView(R2.id.refresh)
    ImageView refresh;
    @BindView(R2.id.customScrollView)
    CustomScrollView customScrollView;
    @BindView(R2.id.fullscreen_content)
    TextView fullscreen_content;
    @BindView(R2.id.tvCountTimer)
    TextView tvCountTimer;
    @BindView(R2.id.background_layout)
    RelativeLayout background_layout;
    /**
     * Read from the "isHor" extra. It picks the screen orientation and which settings sheet the
     * set button opens.
     */
    private boolean isHorizontal = false;
    private String content;

    /**
     * Packs the orientation flag and the text under the keys that initView reads.
     */
    public static void start(Context context, boolean isHorizontal,String content){
        Intent intent = new Intent(context,HorOrVerActivity.class);
        intent.putExtra("isHor",isHorizontal);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hor_or_ver;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        // Hides the status bar and the action bar, if there is one, so the text can use the whole
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }
    }

    private void initView() {
        // A missing extra defaults to false, which gives portrait.
        isHorizontal = getIntent().getBooleanExtra("isHor",false);
        content = getIntent().getStringExtra("content");
        // Requesting an orientation that differs from the current one triggers a configuration
        // change.
        if (isHorizontal){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        refresh.setOnClickListener(refreshListener);
        back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        set.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Both branches build the same TelConfiguration from the five chosen values. Only
                // the sheet type differs.
                if (isHorizontal){
                    SheetUtils.showActionSheetHorTelSet(HorOrVerActivity.this, new HorTelSetSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(int fontSize, int screenTime, float lineSize, String fontColor, String fontBcColor) {
                            TelConfiguration mode = new TelConfiguration(fontSize,screenTime,lineSize,fontColor,fontBcColor);
                            customScrollView.setTelConfiguration(mode);
                            // Passing tvCountTimer restarts the scroll with the new settings
                            // applied.
                            customScrollView.startScroll(tvCountTimer,true);
                        }
                    });
                }else {
                    SheetUtils.showActionSheetTelSet(HorOrVerActivity.this, new TelSetSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(int fontSize, int screenTime, float lineSize, String fontColor, String fontBcColor) {
                            TelConfiguration mode = new TelConfiguration(fontSize,screenTime,lineSize,fontColor,fontBcColor);
                            customScrollView.setTelConfiguration(mode);
                            customScrollView.startScroll(tvCountTimer,true);
                        }
                    });
                }
            }
        });
        // The no-argument Handler posts to the main thread's looper, so the runnable can touch
        // views. It runs 1000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The text view, the background layout and the text are all set before startScroll
                // runs.
                customScrollView.setContent(fullscreen_content);
                customScrollView.setRelativeLayout(background_layout);
                fullscreen_content.setText(content);
                customScrollView.startScroll(tvCountTimer,true);
            }
        },1000);

    }

    /**
     * Restarts scrolling on the refresh button.
     */
    OnClickDoubeListener refreshListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.refresh) {
                customScrollView.startScroll(tvCountTimer,true);

            }
        }
    };
    @Override
    protected void onResume() {
        super.onResume();

    }

}
