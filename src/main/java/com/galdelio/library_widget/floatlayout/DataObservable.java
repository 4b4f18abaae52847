package com.galdelio.library_widget.floatlayout;

import android.database.Observable;

/**
 * The observers of one FloatLayoutAdapter; notifyChanged tells each, last registered first.
 */
public class DataObservable extends Observable<DataObserver> {
    public void notifyChanged() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }
}
