/*
 * Reads the bundled homepage.json asset off the main thread and turns its data3 section into
 * ContentItem objects for AdvisoryFragment. A non-empty result goes to the main looper as an
 * AdvisoryDataUpdater, which applies it to the fragment's list.
 */
package com.galdelio.module_home.video.main;

import android.os.Handler;
import android.os.Looper;

import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.module_home.http.resp.MineResp;

import java.util.ArrayList;
import java.util.List;

class AdvisoryDataLoader implements Runnable {
    final AdvisoryFragment fragment;
    final boolean refresh;

    AdvisoryDataLoader(AdvisoryFragment advisoryFragment, boolean refresh) {
        this.fragment = advisoryFragment;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        List list = new ArrayList();
        String fromAssets = AssetsUtil.getFromAssets(this.fragment.getActivity(), "homepage.json");
        if (fromAssets != null) {
            // data3 is written back to a JSON string and parsed again as a list, so its elements
            // come out typed as ContentItem.
            list.addAll(GsonUtils.stringToList(GsonUtils.objectToString(GsonUtils.stringToObject(fromAssets, MineResp.class).getData3()), ContentItem.class));
            if (list != null && list.size() > 0) {
                // When the asset is missing or yields no items, nothing is posted, so the refresh
                // and load-more indicators are not finished.
                new Handler(Looper.getMainLooper()).post(new AdvisoryDataUpdater(this, list));
            }
        }
    }
}
