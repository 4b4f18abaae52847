/*
 * Embeds one nested RecyclerView, built once in the constructor with a GalleryAdapter, in the
 * main1 container of a type-3 row of an outer MultiTypeAdapter. Each bind detaches that shared
 * list from its previous RelativeLayout parent, attaches it to the current row, hides the
 * container and asks the presenter to load data into the gallery adapter. A non-empty result
 * reveals the container. An empty result removes every type-3 row from the outer adapter and posts
 * an OnlineEvent. Taps in the gallery are forwarded to the LearnPercentListener.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.arouter.model.XLinearLayoutManager;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.learn.onLineLearn.OnLineLearnPresenter;
import org.greenrobot.eventbus.EventBus;
import global.event.appEvents.OnlineEvent;

import java.util.ArrayList;
import java.util.List;

public class OnLineLearnDelegate implements ItemViewDelegate<ContentItem> {
    private OnLineLearnPresenter presenter;
    /**
     * A single instance shared by every bind; a View can have only one parent, which is why
     * convert detaches it before adding it again.
     */
    private RecyclerView recyclerView;
    GalleryAdapter<ContentItem> listAdapter;
    private XLinearLayoutManager layoutManager;
    private LearnPercentListener listener;
    /**
     * The outer adapter whose data list removeByViewType edits when the load comes back empty.
     */
    private MultiTypeAdapter adapter;

    public OnLineLearnDelegate(Context context, MultiTypeAdapter adapter, OnLineLearnPresenter presenter,LearnPercentListener listener) {
        this.presenter = presenter;
        this.listener = listener;
        this.adapter = adapter;
        layoutManager = new XLinearLayoutManager(context);
        // The gallery starts with an empty list; its contents arrive through presenter.loadData.
        listAdapter = new GalleryAdapter<>(context, new ArrayList<ContentItem>(), ContentItem.class);
        recyclerView = new RecyclerView(context);
        RelativeLayout.LayoutParams paramsTag = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(paramsTag);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        // The listener field is read at tap time, so a later setOnLineLearnPersent call also
        // applies to this existing click handler.
        listAdapter.setOnCampaignClickListener(new GalleryAdapter.OnCampaignClickListener<ContentItem>() {
            @Override
            public void onCampaignClick(View v, ContentItem item) {
                if (OnLineLearnDelegate.this.listener != null) {
                    OnLineLearnDelegate.this.listener.onLearnPercent(item);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 3;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recommend_position;
    }

    @Override
    public void convert(final ViewHolder holder, final ContentItem item, int position) {
        // The container stays hidden until the load reports at least one item.
        holder.setVisible(R.id.main1, false);
        RelativeLayout main1 = (RelativeLayout) holder.findView(R.id.main1);
        // Any exception while moving the list is ignored, and binding still goes on to start the
        // load.
        try {
            if (recyclerView != null) {
                ViewParent tagParent = recyclerView.getParent();
                if (tagParent instanceof RelativeLayout) {
                    ((RelativeLayout) tagParent).removeView(recyclerView);
                }
            }
            // Clears the container first so that the recycled row holds only the shared list.
            main1.removeAllViews();
            main1.addView(recyclerView);
        } catch (Exception e) {
        }
        if (presenter != null) {
            try {
                presenter.loadData(listAdapter, new ListCallback() {
                    @Override
                    public void onSuccess(List list, boolean reachLastPage) {
                        recyclerView.setVisibility(View.VISIBLE);
                        // A successful load with zero items is handled like onEmpty: the row is
                        // removed from the outer list.
                        if (list.size() < 1) {
                            removeByViewType(item);
                        } else {
                            holder.setVisible(R.id.main1, true);
                        }
                    }

                    @Override
                    public void onEmpty(String errMsg, boolean reachLastPage) {
                        recyclerView.setVisibility(View.GONE);
                        removeByViewType(item);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
    /**
     * Removes every outer item whose view type matches the given item's, notifying each removal at
     * its index and posting an event for each one. The i-- revisits the index that the next
     * element has shifted into; for example matches at indexes 2 and 3 are both removed at index
     * 2.
     */
    private void removeByViewType(ContentItem item) {
        List<ContentItem> itemList = adapter.getDataArrayList();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getViewType() == item.getViewType()) {
                itemList.remove(i);
                adapter.setData(itemList);
                adapter.notifyItemRemoved(i);
                EventBus.getDefault().post(new OnlineEvent("online"));
                i--;
            }
        }
    }
    public interface LearnPercentListener {
        void onLearnPercent(ContentItem item);
    }

    public void setOnLineLearnPersent(LearnPercentListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean b) {
    }
}
