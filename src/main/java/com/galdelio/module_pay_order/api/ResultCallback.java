/*
 * Receives a result list on success or a message otherwise.
 */
package com.galdelio.module_pay_order.api;

import java.util.List;

public interface ResultCallback<T> {

    void onSuccess(List<T> entry, boolean isNext);
    void onEmpty(String e, boolean isNext);
}
