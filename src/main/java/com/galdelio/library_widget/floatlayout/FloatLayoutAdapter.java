/*
 * Base adapter that supplies an item count and a view per position, and forwards
 * notifyDataSetChanged to an internal DataObservable holding the observers, which FloatLayout uses
 * to rebuild itself.
 */
package com.galdelio.library_widget.floatlayout;

import android.view.View;
import android.view.ViewGroup;

public abstract class FloatLayoutAdapter {
    private final DataObservable observable = new DataObservable();

    public abstract View getView(int i, ViewGroup parent);

    public abstract int getItemCount();

    public  void notifyDataSetChanged() {
        this.observable.notifyChanged();
    }

    public void registerObserver(DataObserver observer) {
        this.observable.registerObserver(observer);
    }

    public void unregisterObserver(DataObserver observer) {
        this.observable.unregisterObserver(observer);
    }

}
