/*
 * Binds a content item of view type 15 into an outer multi-type list by hosting one nested
 * RecyclerView, built once in the constructor, inside the row's container layout. On each bind it
 * moves that single RecyclerView into the row, sets the title, and then either asks the presenter
 * to load the nested rows or, with no presenter, shows the item's own list. When loading returns
 * nothing, every outer row with the same view type is removed and an OnlineEvent is posted. Taps
 * on nested rows reach the selection listener as the tapped ContentItem.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.arouter.model.XLinearLayoutManager;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.learn.onLineLearn.OnLineLearnPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import global.event.appEvents.OnlineEvent;

/**
 * Every row this delegate binds shares one nested RecyclerView and adapter, so binding a second
 * row of this type takes that view away from the first.
 */
public class OnlineLearnDelegate implements ItemViewDelegate<ContentItem> {
    private MultiTypeAdapter childAdapter;
    private RecyclerView recyclerView;
    private XLinearLayoutManager layoutManager;
    private MultiTypeAdapter outerAdapter;
    private OnLearnItemSelectListener percentListener;
    private OnLineLearnPresenter presenter;
    /**
     * Leaves every field null; only the four-argument constructor builds the nested list and its
     * adapter.
     */
    public OnlineLearnDelegate() {
    }

    public OnlineLearnDelegate(Context context, MultiTypeAdapter outerAdapter, OnLineLearnPresenter presenter, OnLearnItemSelectListener percentListener) {
        this.presenter = presenter;
        this.percentListener = percentListener;
        this.outerAdapter = outerAdapter;
        // The nested adapter starts empty and is filled later by setData in convert.
        this.childAdapter = new MultiTypeAdapter(context, new ArrayList<ContentItem>());

        this.layoutManager = new XLinearLayoutManager(context);
        this.recyclerView = new RecyclerView(context);
        // RelativeLayout parameters are used because the list is added into the RelativeLayout
        // found as realyout.
        this.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(childAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // Nested rows are rendered only by LiveListDelegate2.
        childAdapter.addItemDelegate(new LiveListDelegate2());
        childAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the nested adapter's data, which comes from the presenter
                // list or item.getList(), so each entry is cast to ContentItem.
                List<Object> items = childAdapter.getDataArrayList();
                if (OnlineLearnDelegate.this.percentListener != null) {
                    OnlineLearnDelegate.this.percentListener.onSelected((ContentItem) items.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Walks the outer adapter's data and drops each entry whose view type matches the item's,
     * re-setting the data, notifying the removal and posting an OnlineEvent for each one. Example:
     * types [3, 15, 15, 7] remove index 1, step back, then find the shifted 15 at index 1 again,
     * leaving [3, 7] and two posted events.
     */
    private void removeSameViewType(ContentItem item) {
        List<Object> datas = outerAdapter.getDataArrayList();
        for (int i = 0; i < datas.size(); i++) {
            ContentItem contentTabItem = (ContentItem) datas.get(i);
            if (contentTabItem.getViewType() == item.getViewType()) {
                datas.remove(i);
                outerAdapter.setData(datas);
                outerAdapter.notifyItemRemoved(i);
                EventBus.getDefault().post(new OnlineEvent("online"));
                // Steps back so the entry that shifted into index i is checked on the next pass.
                i--;
            }
        }
    }

    @Override
    public void convert(final ViewHolder holder, final ContentItem item, int position) {
        // The row starts in its empty state until data arrives.
        holder.setVisible(R.id.main1, false);
        holder.setVisible(R.id.empty, true);
        RelativeLayout view = (RelativeLayout) holder.findView(R.id.realyout);

        try {
            if (recyclerView != null) {
                ViewParent viewParent = recyclerView.getParent(); // 获取recyclerview父布局
                if (viewParent instanceof RelativeLayout) {
                    ((RelativeLayout) viewParent).removeView(recyclerView); //先移除，否则 error.java.lang.IllegalStateException: The specified child already has a parent. You must call removeView() on the child's parent first

                }
            }
            // The container is cleared before the shared list is attached, so it holds only that
            // list.
            view.removeAllViews();
            view.addView(recyclerView);
        } catch (Exception e) {

        }

        holder.setText(R.id.title, item.getTitle());
        if (presenter != null) {
            try {
                // The callbacks update this holder and item; onEmpty and an empty success both
                // remove this row type from the outer list.
                presenter.loadData(new ListCallback() {
                    @Override
                    public void onEmpty(String code, boolean isDialog) {
                        recyclerView.setVisibility(View.GONE);
                        holder.setVisible(R.id.empty, true);
                        removeSameViewType(item);
                    }

                    @Override
                    public void onSuccess(List list, boolean isDialog) {
                        // A non-empty result replaces the nested rows and switches the row from
                        // the empty view to the main view.
                        if (list.size() > 0) {
                            holder.setVisible(R.id.main1, true);
                            recyclerView.setVisibility(View.VISIBLE);
                            holder.setVisible(R.id.empty, false);
                            childAdapter.setData(list);
                            childAdapter.notifyDataSetChanged();
                        } else {
                            removeSameViewType(item);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }
        } else {
            // Without a presenter the item's embedded list is shown; a null or empty list leaves
            // whatever nested rows were set before.
            holder.setVisible(R.id.main1, true);
            recyclerView.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.empty, false);
            if (item.getList() != null && item.getList().size() > 0) {
                childAdapter.setData(item.getList());
                childAdapter.notifyDataSetChanged();
            }

        }


    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 15;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.learn_live_list_item;
    }

    /**
     * Replaces the listener that each nested tap reads at click time.
     */
    public void setOnLineLearnPersent(OnLearnItemSelectListener percentListener) {
        this.percentListener = percentListener;
    }

    public void setAutoRefresh(boolean isAutoRefresh) {
    }

    public interface OnLearnItemSelectListener {
        void onSelected(ContentItem item);

    }
}
