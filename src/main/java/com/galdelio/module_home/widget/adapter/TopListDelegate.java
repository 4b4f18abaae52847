/*
 * Renders the pinned-content row, view type 100, as a nested list. On each bind, the row's inner
 * RecyclerView gets one shared MultiTypeAdapter whose rows go through ChatConsultDelegate. The
 * presenter is then asked to load pinned pages with data type 1, and that adapter is passed to it.
 * Tapping an inner item that has a news id opens the graphic-advisor route with that id. The
 * constructor reads the current activity from AppManager, so an activity must be current when the
 * delegate is created.
 */
package com.galdelio.module_home.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.homefeed.HomeFeedPresenter;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.TopReq;

import java.util.ArrayList;
import java.util.List;

/**
 * 置顶数据
 */
public class TopListDelegate implements ItemViewDelegate<ContentItem> {
    /**
     * One adapter lives for the delegate's lifetime and is reused on every bind; each row's
     * RecyclerView gets its own layout manager.
     */
    private final LinearLayoutManager layoutManager;
    private final MultiTypeAdapter adapter;
    /**
     * Used on every bind to start the pinned-content load.
     */
    private HomeFeedPresenter presenter;

    public TopListDelegate(HomeFeedPresenter presenter) {
        this.presenter = presenter;
        layoutManager = new LinearLayoutManager(AppManager.getAppManager().currentActivity());
        // Starts with an empty list and takes the current activity as its context.
        adapter = new MultiTypeAdapter<>(AppManager.getAppManager().currentActivity(), new ArrayList<Object>());
        // ChatConsultDelegate accepts every item, so all inner rows use its layout.
        adapter.addItemDelegate(new ChatConsultDelegate());
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, RecyclerView.ViewHolder holder, int position) {
                // The clicked item is read from the adapter's own data list at that position and
                // cast to ContentItem. A null news id means no navigation.
                ContentItem item = (ContentItem) adapter.getDataArrayList().get(position);
                if (item.getNewId() != null)
                    ARouter.getInstance().build("/module_live/graphicAdvisor")
                            .withString("graphicId", item.getNewId())
                            .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        // A LayoutManager can be attached to only one RecyclerView at a time, so each row gets its
        // own.
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        // The manager is set only when missing, so rebinding the same row keeps its existing
        // manager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // The same adapter instance is set on whichever pinned row is bound.
        recyclerView.setAdapter(adapter);

        // Every bind, including rebinds after scrolling, builds a new request and starts a new
        // load.
        TopReq req = new TopReq();
        req.setDataType(1);
        presenter.loadAppPages(req, adapter, new ListCallback() {
            @Override
            public void onEmpty(String message, boolean isRefresh) {
                LoggerUtil.e(message);
            }

            @Override
            public void onSuccess(List list, boolean isRefresh) {
                // Success is only logged with the list size; the callback itself does not add
                // items to the adapter.
                LoggerUtil.i("置顶数据1-成功 " + list.size());
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem item, int viewType) {
        // Only items whose view type is 100 get this nested-list row.
        return item.getViewType() == 100;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recomm_top_list;
    }
}
