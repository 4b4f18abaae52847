/*
 * LiveData observer type that redeclares onChanged for library callbacks.
 */
package com.galdelio.library_network.observer;

import androidx.lifecycle.Observer;

public interface IBaseObserver<T> extends Observer<T> {
    @Override
    void onChanged(T t);
}
