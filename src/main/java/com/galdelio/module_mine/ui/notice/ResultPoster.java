/*
 * Runs on the main looper and applies one DataLoader result to the activity's list and state.
 */
package com.galdelio.module_mine.ui.notice;

import java.util.List;

class ResultPoster implements Runnable {

    final DataLoader loader;
    final List results;

    ResultPoster(DataLoader _loader, List _results) {
        loader = _loader;
        results = _results;
    }


    @Override
    public void run() {
        // pageNum below 3 shows the data; at 3 or more the results are dropped and the empty state
        // is shown. The value is read when this runs, not when the load started.
        if (loader.activity.pageHelper.pageNum < 3) {
            loader.activity.showSuccess();
            if (loader.reset) {
                // A reset replaces the list object itself, so later load-more results are appended
                // to this results list.
                loader.activity.promotions = results;
                loader.activity.adapter.setData(loader.activity.promotions);
                loader.activity.adapter.notifyDataSetChanged();
            } else {
                loader.activity.promotions.addAll(results);
                loader.activity.adapter.setData(loader.activity.promotions);
                loader.activity.adapter.notifyDataSetChanged();
            }
        } else {
            loader.activity.showEmpty();
        }
    }
}
