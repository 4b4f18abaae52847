/*
 * Keeps up to twenty views for reuse, as a stack whose top index is pooledCount. obtain takes the
 * top view, or builds a new FallingBodyView when the pool is empty. add puts a view on top, and
 * ignores it once twenty are held. Both methods lock on the same SparseArray.
 */
package com.galdelio.library_widget.redpacket_rain;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class BodyPool {

    /**
     * Each pool keeps its own count alongside its own array.
     */
    private int pooledCount = 0;
    private final Context context;
    SparseArray<View> views;
    public BodyPool(Context context){
        this.context = context;
        views = new SparseArray<>();
    }


    public View obtain() {
        synchronized (views) {
            if (pooledCount > 0 && views != null && views.size() > 0) {
                // The taken view stays in the array, and the next add overwrites that slot.
                View obtain = views.get(pooledCount - 1);
                pooledCount--;
                return obtain;
            } else {
                return new FallingBodyView(context);
            }
        }
    }

    public void add(View view){
        synchronized (views) {
            if(pooledCount < 20) {
                views.put(pooledCount, view);
                pooledCount++;
            }
        }
    }
}
