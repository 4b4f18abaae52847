/*
 * Base screen for video playback pages. initViews keeps the screen on, looks up the root, loading
 * and video views, wires the back button and asks for storage and camera permissions. Lifecycle
 * callbacks post TagEvent "pause", "resume" and "release" on EventBus, and pause or release the
 * shared "seamless" and "list" players in VideoViewManager. The back button and onDestroy both run
 * releaseVideo, which also frees the activity's own VideoView.
 */
package com.galdelio.module_live.arouter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_live.R;
import com.galdelio.module_live.event.TagEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public abstract class VodMainActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    private ImageView rootImage;
    private ImageView loadingImage;
    public VideoView videoView;
    private VodMainActivity currentActivity;
    private boolean backPending = false;

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);//状态栏填充View的id
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(statusBarDarkFont());
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    @Override
    public void initViews() {
        super.initViews();
        currentActivity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 设定屏幕常亮
        // findViews looks up views by id, so the content view must already be set when this runs.
        findViews();
    }

    /**
     * Can run twice, from the back button and then from onDestroy. The null check makes the second
     * release of videoView a no-op, but the "release" event is posted and the EventBus unregister
     * is repeated each time.
     */
    private void releaseVideo() {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        EventBus.getDefault().post(new TagEvent("release"));
        EventBus.getDefault().unregister(this);
        //释放无缝播放器
        if (VideoViewManager.instance().get("seamless") != null) {
            VideoViewManager.instance().get("seamless").release();
            VideoViewManager.instance().remove("seamless");
        }
        //释放列表播放器
        if (VideoViewManager.instance().get("list") != null) {
            VideoViewManager.instance().get("list").release();
            VideoViewManager.instance().remove("list");
        }

    }

    @Override
    public void onBackPressed() {
        // Clears the pending-back flag before the default back handling runs.
        resetBackPending();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The event goes out even when neither shared player exists, so subscribers learn of the
        // pause either way.
        EventBus.getDefault().post(new TagEvent("pause"));
        //暂停无缝播放器
        if (VideoViewManager.instance().get("seamless") != null) {
            VideoViewManager.instance().get("seamless").pause();
        }
        //暂停列表播放器
        if (VideoViewManager.instance().get("list") != null) {
            VideoViewManager.instance().get("list").pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new TagEvent("resume"));
    }

    public void checkNotEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
        }
    }

    /**
     * Does nothing when the layout lacks the loading view; the image's drawable must be an
     * AnimationDrawable, or the cast throws.
     */
    public void showLoading2() {
        if (loadingImage != null) {
            loadingImage.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
            animationDrawable.start();
        }
    }

    public void hideLoading() {
        if (loadingImage != null) {
            loadingImage.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
            animationDrawable.stop();
        }
    }

    private void bindBackButton() {
        // The layout must contain this id, because the result is used without a null check.
        View backBtn = findViewById(R.id.liveplayer_ibtn_left);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing before finish stops playback at once instead of waiting for onDestroy,
                // which releases again.
                releaseVideo();
                finish();
            }
        });
    }

    private void findViews() {
        rootLayout = findViewById(R.id.liveplayer_rl_root);
        rootImage = findViewById(R.id.liveplayer_iv_root);
        loadingImage = findViewById(R.id.liveplayer_iv_loading);
        videoView = findViewById(R.id.vodplayer_video_view);
        bindBackButton();
        // The boolean result is ignored; a missing grant only triggers the system request with
        // code 100.
        requestPermissions();
    }

    /**
     * Returns true below Android M or when both permissions are held; otherwise it requests only
     * the missing ones and returns false. For example, if storage is granted and the camera is
     * not, the array holds just CAMERA.
     */
    private boolean requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(VodMainActivity.this, permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

    /**
     * Only a set flag is cleared; calling this when the flag is already false changes nothing.
     */
    private void resetBackPending() {
        if (!backPending) {
            return;
        }
        backPending = false;
    }
}
