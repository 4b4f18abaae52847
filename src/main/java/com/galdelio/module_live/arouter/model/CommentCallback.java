/*
 * Receives comment load outcomes; isRefresh tells whether a first page was requested.
 */
package com.galdelio.module_live.arouter.model;

import java.util.List;

public interface CommentCallback<T> {
    void onSuccess(List<T> list, boolean isRefresh);

    void onEmpty(String msg, boolean isRefresh);
}
