/*
 * Opens ShortVideoFragment full-screen in a plain container, passing it a Bundle of tab settings.
 * It then posts a sticky CodeParam for the video tag.
 */
package com.galdelio.module_home.video;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.InitConfig;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.CodeParam;

import org.greenrobot.eventbus.EventBus;

/** The short-video feed (the 直播视频 tab) on its own screen, as the live test page opens it. */
@Route(path = "/module_tencent_shortvideo/ShortVideoMain")
public class ShortVideoMainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_shop;
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle bundle = new Bundle();
        bundle.putString("text", "直播视频");
        bundle.putString("tag", "video");
        bundle.putBoolean(InitConfig.initFlag, true);
        bundle.putBoolean("auto", true);
        // commitNow runs the transaction at once, so the fragment is already added when the sticky
        // CodeParam is posted; because the event is sticky, subscribers that register later still
        // receive it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new ShortVideoFragment(bundle)).commitNow();
        EventBus.getDefault().postSticky(new CodeParam("video"));
    }
}
