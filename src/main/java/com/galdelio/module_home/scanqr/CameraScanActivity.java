/*
 * Hosts a full-screen QR scanning screen. It places a capture fragment in the layout's container.
 * On a successful decode it returns the decoded text both as the activity result and as a SCAN
 * event on EventBus, then finishes. Window flags keep the screen on and hide the title bar and
 * status bar while scanning.
 */
package com.galdelio.module_home.scanqr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdelio.module_home.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import common.event.bus.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraScanActivity extends AppCompatActivity {
    /**
     * The result intent carries result_type 1 and the decoded text under result_string. The same
     * intent goes to EventBus subscribers and back to the activity that started this one for a
     * result.
     */
    CodeUtils.AnalyzeCallback scanCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String raw) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", raw);
            intent.putExtras(bundle);
            EventBus.getDefault().post(new MessageEvent("SCAN", intent));
            CameraScanActivity.this.setResult(RESULT_OK, intent);
            CameraScanActivity.this.finish();
        }
    };


    private void init() {
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, -1);
        captureFragment.setAnalyzeCallback(scanCallback);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace removes whatever is already in the container, so running init again does not
        // stack capture fragments.
        fragmentTransaction.replace(R.id.myCamera, captureFragment);
        fragmentTransaction.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature has to run before setContentView, which is why the window is
        // configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉隱藏標題
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_qr);
        // Paired with unregister in onDestroy, so this activity receives events only while it
        // exists.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {

    }
}
