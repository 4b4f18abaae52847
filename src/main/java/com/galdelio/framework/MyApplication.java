/*
 * Sets up the app at process start: configures the video player, then picks API and H5 base URLs
 * and log output from the build flag, and finally lets a stored app config override those choices.
 * The order matters, because the stored config is read last and replaces what the build flag set.
 */
package com.galdelio.framework;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.AppConfigDB;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_video.player.VideoPlayerFactory;
import com.umeng.socialize.Config;

import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MyApplication extends BaseApplication {


    @Override
    public boolean getDebug() {
        return BuildConfig.ENV_DEBUG;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Configures the global video player before any view plays, with player logging off and
        // the player factory supplied here.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                //设置视频Log信息是否开启
                .setLogEnabled(false)
                .setPlayerFactory(VideoPlayerFactory.create())
                .build());

        LoggerUtil.i("版本环境："+(BuildConfig.ENV_DEBUG ? "开发模式" : "生产模式"));
        // Release builds use production URLs and the release coupon URL with logging off; debug
        // builds enable mini-program preview, test URLs and logging.
        if (!BuildConfig.ENV_DEBUG) {
            ApiUrl.BASE_URL = ApiUrl.BASE_URL_PRO;
            ApiUrl.H5_URL = ApiUrl.H5_URL_PRO;
            ApiUrl.H5_COUPON_URL = Constants.COUPON_URL;
            LoggerUtil.init(false);

        } else {
            Config.setMiniPreView();
            ApiUrl.BASE_URL = ApiUrl.BASE_URL_TEST;
            ApiUrl.H5_URL = ApiUrl.H5_URL_TEST;
            ApiUrl.H5_COUPON_URL = Constants.COUPON_TEST_URL;
            LoggerUtil.init(true);
        }

        // A stored config overrides logging whatever the build type. With PROD_TEST it applies
        // only its non-null URLs, otherwise it forces production URLs; the coupon URL keeps its
        // build-based value either way.
        AppConfigDB config = MMkvHelper.getInstance().getAppConfig();
        if (config != null) {
            LoggerUtil.i("开放策略，仅供开发");
            LoggerUtil.init(config.isPROD_LOG());
            if (config.isPROD_TEST()) {
                if (config.getBASE_URL() != null)
                    ApiUrl.BASE_URL = config.getBASE_URL();
                if (config.getH5_URL() != null)
                    ApiUrl.H5_URL = config.getH5_URL();
                LoggerUtil.i("测试环境:" + ApiUrl.BASE_URL);
            } else {
                ApiUrl.BASE_URL = ApiUrl.BASE_URL_PRO;
                ApiUrl.H5_URL = ApiUrl.H5_URL_PRO;
            }
        }
        LoggerUtil.i("h5:" + ApiUrl.H5_URL);
    }

}
