/*
 * Reports a loaded list or an empty message, with a refresh flag.
 */
package com.galdelio.module_home.http;

import java.util.List;

public interface ListCallback<T> {

    void onEmpty(String msg, boolean isRefresh);

    void onSuccess(List<T> data, boolean isRefresh);

}
