/*
 * Contract for delivering a loaded list or an empty-result message, each with an init flag.
 */
package com.galdelio.library_widget.dialogfragment;

import java.util.List;

public interface ListCallback<T> {
    void onSuccess(List<T> items, boolean init);
    void onEmpty(String message, boolean init);
}
