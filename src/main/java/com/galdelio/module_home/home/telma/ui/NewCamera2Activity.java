/*
 * Hosts a NewJCameraView laid out from activity_new_camera2, and gives it a cache folder for clips
 * and the script from the intent. The left button and a confirmed recording both close the
 * activity, while a picture result is ignored. Resume and pause are passed on to the camera view.
 */
package com.galdelio.module_home.home.telma.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.home.telcamera.NewJCameraView;
import com.galdelio.module_home.home.telcamera.listener.ClickListener;
import com.galdelio.module_home.home.telcamera.listener.JCameraListener;

/**
 * Camera teleprompter (mode 2 of TeleprompterActivity): records with the camera while the script
 * scrolls over the preview. The script comes in the extra "content".
 */
public class NewCamera2Activity extends BaseActivity {
    private NewJCameraView cameraView;

    /**
     * Callers pass the script text, which is stored as the "content" extra that initViews reads.
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, NewCamera2Activity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_camera2;
    }

    @Override
    public void initViews() {
        super.initViews();
        cameraView = findViewById(R.id.camera_view);
        // Clips go into a teleprompter folder under the app's cache directory.
        cameraView.setSaveVideoPath(getCacheDir().getAbsolutePath() + "/teleprompter");
        cameraView.setmContent(getIntent().getStringExtra("content"));
        cameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                finish();
            }
        });
    }

    @Override
    public void initEvents() {
    }

    /**
     * Forwarded so the camera view follows the activity's foreground lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResumeView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.onPauseView();
    }
}
