/*
 * Callback for paged list loads. It reports either a page of items or an empty-result message,
 * each flagged with whether the load was a refresh.
 */
package com.galdelio.module_mall.data;

import java.util.List;

public interface ListCallback<T> {
    void onSuccess(final List<T> response, final boolean isRefresh);

    void onEmpty(final String msg, final boolean isRefresh);
}
