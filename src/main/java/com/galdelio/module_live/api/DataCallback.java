/*
 * Reports a list load's outcome, either items or an empty message, along with whether it was a
 * load-more.
 */
package com.galdelio.module_live.api;

import java.util.List;

public interface DataCallback <T>{
    void onSuccess(List<T> datas, boolean isLoadMore);

    void onEmpty(String message, boolean isLoadMore);
}
