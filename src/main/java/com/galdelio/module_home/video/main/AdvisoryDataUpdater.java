/*
 * Runs on the main thread with a list built by AdvisoryDataLoader. It ends any running refresh or
 * load-more animation, then either shows the list or, once the page number reaches 3, the empty
 * view. It writes the fragment's items, adapter and view state, so it must not run off the main
 * thread.
 */
package com.galdelio.module_home.video.main;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

class AdvisoryDataUpdater implements Runnable {
    final AdvisoryDataLoader loader;
    final List list;

    AdvisoryDataUpdater(AdvisoryDataLoader loader, List list) {
        this.loader = loader;
        this.list = list;
    }

    @Override
    public void run() {
        SmartRefreshLayout smartRefreshLayout = this.loader.fragment.smartRefreshLayout;
        if (smartRefreshLayout != null) {
            // Both finish calls run whichever gesture started the load, so one updater serves
            // pull-to-refresh and load-more alike.
            smartRefreshLayout.finishRefresh();
            this.loader.fragment.smartRefreshLayout.finishLoadMore();
        }
        // from the third page on the empty view is shown instead of more data
        if (this.loader.fragment.repository.pageNo < 3) {
            this.loader.fragment.showSuccess();
            // A refresh replaces items with the loaded list object itself. A load-more appends to
            // the existing items, so items must already be non-null, as it is after any refresh.
            if (this.loader.refresh) {
                this.loader.fragment.items = this.list;
                this.loader.fragment.adapter.setData(this.loader.fragment.items);
                this.loader.fragment.adapter.notifyDataSetChanged();
                return;
            }
            this.loader.fragment.items.addAll(this.list);
            this.loader.fragment.adapter.setData(this.loader.fragment.items);
            this.loader.fragment.adapter.notifyDataSetChanged();
        } else if (this.loader.fragment.smartRefreshLayout != null) {
            this.loader.fragment.showEmpty(this.loader.fragment.smartRefreshLayout);
        }
    }
}
