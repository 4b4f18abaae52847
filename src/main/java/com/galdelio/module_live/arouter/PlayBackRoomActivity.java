/*
 * Hosts the playback screen. It reads routing extras into its fields and forwards them in a bundle
 * to a single PlayBackFragement placed in the frame container. It also broadcasts its lifecycle
 * over EventBus, posting pause, resume and release as TagEvent strings for subscribers.
 */
package com.galdelio.module_live.arouter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_live.R;
import com.galdelio.module_live.arouter.fragment.PlayBackFragement;
import com.galdelio.module_live.event.TagEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 回看
 */
@Route(path = "/module_live/PlayBackRoom")
public class PlayBackRoomActivity extends BaseActivity {
    private PlayBackFragement playBackFragment;
    @Autowired(name = "position")
    int position;
    @Autowired(name = "pageNum")
    int pageNum;
    @Autowired(name = "pageSize")
    int pageSize;
    @Autowired(name = "data")
    String data;
    @Autowired(name = "isHideJubao")
    boolean hideJubao;
    @Autowired(name = "isHideCopy")
    boolean hideCopy;
    @Autowired(name = "isLivePlayback")
    boolean livePlayback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_playback_detail;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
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
        // Injection must run before the bundle is built, since the bundle copies the injected
        // fields.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered at the end of onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = new Bundle();
        // Besides the routed values, the bundle carries a fixed text entry.
        bundle.putString("text", "CommodityOrder");
        bundle.putInt("position", position);
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("pageSize", pageSize);
        bundle.putString("data", data);
        bundle.putBoolean("isHideJubao", hideJubao);
        bundle.putBoolean("isHideCopy", hideCopy);
        bundle.putBoolean("isLivePlayback", livePlayback);
        // The fragment is created once per activity instance and reused on later calls.
        if (playBackFragment == null) playBackFragment = new PlayBackFragement(bundle);
        showFragment(playBackFragment);
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        // Allowing state loss lets the replace commit even after state has been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The release event is posted before a 500 ms pause on the calling thread, and the
        // activity stays registered until that pause ends.
        EventBus.getDefault().post(new TagEvent("release"));
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().post(new TagEvent("pause"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new TagEvent("resume"));
    }

    /**
     * Empty handler; EventBus refuses to register a class with no subscriber method, so this lets
     * the register call succeed. It also means the activity receives its own TagEvents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TagEvent event) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Calls onPause directly, which posts another pause event whenever state is saved.
        onPause();
    }
}
