/*
 * Retry listener for the empty-refresh delegate; its call does nothing.
 */
package com.galdelio.module_mall.arouter.act;

import com.galdelio.module_mall.adapter2.EmptyRefreshItemDelegate;

class ActivityDescPlaceholder implements EmptyRefreshItemDelegate.RetryListener {
    @Override
    public void call() {
    }
}
