/*
 * Load-state callbacks like INetStatusView, except that showLoading and showEmpty receive a View.
 */
package com.galdelio.library_base.interfaces;

import android.view.View;

public interface INetStatusFGView
{
    void showLoading(View viewByID);

    void showSuccess();

    /**
     * 显示空数据
     */
    void showEmpty(View viewByID);

    void onRetryBtnClick();
}
