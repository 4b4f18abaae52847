package com.galdelio.framework;

import android.app.Activity;

import com.galdelio.framework.progressbar.CProgressDialogUtils;
import com.galdelio.library_log.LoggerUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share listener that logs every stage. It dismisses the progress dialog on result, error or
 * cancel; onStart leaves it showing.
 */
public class MyCallBack implements UMShareListener {

    private Activity context;

    public MyCallBack(Activity context) {
        this.context = context;
    }

    /**
     * @param platform platform 平台类型
     * @descrption 分享开始的回调
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
        LoggerUtil.e("onStart" + platform);
    }

    /**
     * @param platform platform 平台类型
     * @descrption 分享成功的回调
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        LoggerUtil.e("onResult" + platform);
        CProgressDialogUtils.cancelProgressDialog();
        //分享结果的监听回调
    }

    /**
     * @param platform platform 平台类型
     * @descrption 分享失败的回调
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        LoggerUtil.e("onError" + platform);
        // Closes the dialog on failure too, so it never stays on screen.
        CProgressDialogUtils.cancelProgressDialog();
        //分享失败的时候的回调

    }

    /**
     * @param platform platform 平台类型
     * @descrption 分享取消的回调
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        //分享取消的回调
        LoggerUtil.e("onCancel" + platform);
        CProgressDialogUtils.cancelProgressDialog();
    }
}
