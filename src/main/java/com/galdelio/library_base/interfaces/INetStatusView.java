/*
 * Four no-argument callbacks: three switch the shown state between loading, success and empty, and
 * one reports a tap on the retry button.
 */
package com.galdelio.library_base.interfaces;

public interface INetStatusView
{
    /**
     * 显示数据加载中
     */
    void showLoading();

    /**
     * 显示数据加载成功
     */
    void showSuccess();

    /**
     * 显示空数据
     */
    void showEmpty();

    /**
     * 重试按钮回调
     */
    void onRetryBtnClick();
}
