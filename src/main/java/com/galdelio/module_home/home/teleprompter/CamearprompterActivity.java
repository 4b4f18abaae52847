/*
 * Camera page, reached by its route path, that hosts one CameraKitView and passes each lifecycle
 * and permission callback on to it, so the view opens and releases the camera in step with the
 * activity.
 */
package com.galdelio.module_home.home.teleprompter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.camerakit.CameraKitView;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;

@Route(path = "/module_home/Cameraprompter")
public class CamearprompterActivity extends BaseActivity {
    @BindView(R2.id.camera)
    CameraKitView cameraKitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_prompter;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    protected void onPause() {
        // The camera view is paused before the base class pauses, and on stop it is likewise
        // stopped before super; on start, too, the view goes first, while on resume and for
        // permission results it is called after super.
        cameraKitView.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CameraKitView handles the results of the permissions it asked for itself, so each result
        // has to be passed on to it here.
        cameraKitView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraKitView.onResume();
    }

    @Override
    protected void onStart() {
        cameraKitView.onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        cameraKitView.onStop();
        super.onStop();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
