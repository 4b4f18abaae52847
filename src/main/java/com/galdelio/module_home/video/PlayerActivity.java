/*
 * Runs the full-screen player screen, which is opened through the "/module_home/PlayMain" route.
 * initViews injects the route extras, packs them with isInit and auto flags into a Bundle, and
 * places a PlayerVideoFragement in the content container. Playback is driven through EventBus
 * NameParam messages and VideoViewManager. Pausing posts "pause" and pauses the "seamless" and
 * "list" players. Destroying posts "release", then releases and removes both players.
 */
package com.galdelio.module_home.video;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.NameParam;
import com.galdelio.module_home.video.main.PlayerVideoFragement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoViewManager;

@Route(path = "/module_home/PlayMain")
public class PlayerActivity extends BaseActivity {

    private PlayerVideoFragement videoFragment;
    /**
     * These fields are filled from the intent extras by the injector before initViews builds the
     * fragment arguments.
     */
    @Autowired(name = "position")
    int position;
    @Autowired(name = "pageNum")
    int pageNum;//页码
    @Autowired(name = "pageSize")
    int pageSize;//条数
    @Autowired(name = "tiktokBean")
    String tiktokBean;
    @Autowired(name = "tiktokBeans")
    String tiktokBeans;
    @Autowired(name = "isShowDelete")
    boolean isShowDelete;
    @Autowired(name = "isSelf")
    boolean isSelf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player_detail;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarDarkFont(statusBarDarkFont());//深色状态栏
        mImmersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.init();
    }


    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);

        // Injection must come before the Bundle is built. Otherwise the fields still hold their
        // defaults of 0, false and null.
        ARouter.getInstance().inject(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", true);
        bundle.putBoolean("auto", true);
        bundle.putBoolean("isShowDelete", isShowDelete);
        bundle.putInt("position", position);
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("pageSize", pageSize);
        bundle.putString("tiktokBean", tiktokBean);
        bundle.putString("tiktokBeans", tiktokBeans);
        bundle.putBoolean("isSelf", isSelf);
        // An existing fragment instance is reused if initViews runs again, and the new bundle only
        // reaches a freshly created fragment.
        if (videoFragment == null)
            videoFragment = new PlayerVideoFragement(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the content container before adding this one.
        transaction.replace(R.id.content, videoFragment, PlayerVideoFragement.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The release message is posted before unregistering, and this activity's own handler
        // ignores NameParam messages.
        EventBus.getDefault().post(new NameParam("release"));
        EventBus.getDefault().unregister(this);
        // Each player is looked up by its tag, released, and then removed so that the manager no
        // longer holds it.
        if (VideoViewManager.instance().get("seamless") != null) {
            VideoViewManager.instance().get("seamless").release();
            VideoViewManager.instance().remove("seamless");
        }

        if (VideoViewManager.instance().get("list") != null) {
            VideoViewManager.instance().get("list").release();
            VideoViewManager.instance().remove("list");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().post(new NameParam("pause"));
        if (VideoViewManager.instance().get("seamless") != null) {
            VideoViewManager.instance().get("seamless").pause();
        }
        if (VideoViewManager.instance().get("list") != null) {
            VideoViewManager.instance().get("list").pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(NameParam msg) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Calling onPause here sends the pause event and pauses both players whenever the state is
        // saved.
        onPause();
    }
}
