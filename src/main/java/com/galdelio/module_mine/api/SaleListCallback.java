/*
 * Receives the outcome of a list load: either a list flagged as a refresh, or an empty result with
 * a message and a boolean flag.
 */
package com.galdelio.module_mine.api;

import java.util.List;

public interface SaleListCallback<T> {
    void onSuccess(List<T> list, boolean isRefresh);
    void onEmpty(String err, boolean key);
}
