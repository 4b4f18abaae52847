/*
 * Each of the three choices starts its target and then finishes this activity, so Back from the
 * target does not come back to the chooser. The live choice goes through an ARouter route, and
 * both publish choices use explicit intents. Close just finishes.
 */
package com.galdelio.module_live.anchor;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_live.R;
import com.galdelio.module_live.anchor.liveandpublish.PicPublishActivity;
import com.galdelio.module_live.anchor.liveandpublish.VideoPublishActivity;

/**
 * The "开播 / 发布" chooser the app opens from its plus buttons: start a live broadcast (the room
 * chooser), publish a short video, or publish a picture post / article.
 */
@Route(path = "/module_live/StartLiveAndPublish")
public class StartLiveAndPublishActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_live_and_publish;
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.start_live).setOnClickListener(v -> {
            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
            finish();
        });
        findViewById(R.id.publish_video).setOnClickListener(v -> {
            // The video page gets isVideo set to true; the picture page is started with no extras.
            startActivity(new Intent(this, VideoPublishActivity.class).putExtra("isVideo", true));
            finish();
        });
        findViewById(R.id.publish_pic).setOnClickListener(v -> {
            startActivity(new Intent(this, PicPublishActivity.class));
            finish();
        });
        findViewById(R.id.close).setOnClickListener(v -> finish());
    }
}
