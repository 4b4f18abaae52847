/*
 * Embeds a self-owned nested course list inside an outer list row of view type 16. One
 * RecyclerView with its own MultiTypeAdapter is created up front. Each convert moves it out of any
 * previous parent into the bound row's realyout container. loadData asks the presenter to fill
 * that inner adapter. On success it reveals the row's main1 block; on an empty result it removes
 * every view-type-16 row from the outer adapter and posts an OnlineEvent. Taps on inner rows go to
 * the OnLineLearnPercentListener.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.learn.onLineLearn.OnLineLearnPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import global.event.appEvents.OnlineEvent;

public class OnLineLearnItemDelegate implements ItemViewDelegate<ContentItem> {

    private OnLineLearnPresenter presenter;
    private OnLineLearnPercentListener listener;
    /**
     * The outer adapter whose data list holds this delegate's row; removeItem edits that list in
     * place.
     */
    private final MultiTypeAdapter sourceAdapter;
    private MultiTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * A single view shared by every row this delegate binds; it can have only one parent at a
     * time.
     */
    private final RecyclerView recyclerView;
    /**
     * The item and holder from the most recent convert; loadData's callbacks act on these, not on
     * a particular position.
     */
    private ContentItem currentItem;
    private ViewHolder holder;

    public OnLineLearnItemDelegate(
            Context context, OnLineLearnPresenter presenter, OnLineLearnPercentListener listener, MultiTypeAdapter sourceAdapter) {

        this.presenter = presenter;
        this.listener = listener;
        this.sourceAdapter = sourceAdapter;

        adapter = new MultiTypeAdapter<Object>(context, new ArrayList<>());
        layoutManager = new LinearLayoutManager(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Course rows in the inner list come from CourseItemDelegate(0).
        adapter.addItemDelegate(new CourseItemDelegate(0));

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Inner entries are cast to GoodsItem, which the listener receives as a
                // ContentItem. An entry of any other type throws ClassCastException.
                GoodsItem item = (GoodsItem) adapter.getDataArrayList().get(position);
                if (OnLineLearnItemDelegate.this.listener != null) {
                    OnLineLearnItemDelegate.this.listener.onPercentChanged(item);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Removes every outer entry whose view type equals the item's, notifying each removal and
     * posting one OnlineEvent per removal. Stepping i back rechecks the element that shifts into
     * the freed index. For example, types [1, 16, 16, 3] lose indexes 1 and 1 again, leaving [1,
     * 3] after two events. Every outer entry must be a ContentItem for the cast to hold.
     */
    private void removeItem(ContentItem item) {
        List list = sourceAdapter.getDataArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (((ContentItem) list.get(i)).getViewType() == item.getViewType()) {
                list.remove(i);
                sourceAdapter.notifyItemRemoved(i);
                i--;
                LoggerUtil.i("course online");
                EventBus.getDefault().post(new OnlineEvent("online"));
            }
        }
    }

    @Override
    public void convert(final ViewHolder holder, ContentItem item, int position) {

        this.holder = holder;
        // main1 stays hidden until loadData reports success.
        holder.setVisible(R.id.main1, false);

        currentItem = item;

        holder.setText(R.id.title, item.getTitle());
        RelativeLayout reallayout = (RelativeLayout) holder.findView(R.id.realyout);
        try {
            // the shared list view may still be attached to a previously bound item
            if (recyclerView != null) {
                // Detaches the shared list from whichever RelativeLayout holds it. After that, the
                // removal from reallayout is harmless, and the add cannot fail because the view
                // already has a parent.
                ViewParent parent = recyclerView.getParent();
                if (parent instanceof RelativeLayout) {
                    ((RelativeLayout) parent).removeView(recyclerView);
                }
            }
            reallayout.removeView(recyclerView);
            reallayout.addView(recyclerView);
        } catch (Exception ex) {
            LoggerUtil.i2("dddddddd",ex.getMessage());
            recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            reallayout.addView(recyclerView);
        }
    }

    /**
     * convert must run before a successful load, because onSuccess uses the stored holder. The
     * boolean is passed through to the presenter unchanged.
     */
    public void loadData(boolean bool) {
        try {
            presenter.loadList(bool, adapter, new ListCallback() {
                @Override
                public void onEmpty(String message,boolean noMore) {
                    LoggerUtil.i(message);
                    // An empty result drops this row type from the outer list, but only if a row
                    // has been bound.
                    if (currentItem != null) {
                        removeItem(currentItem);
                    }

                }

                @Override
                public void onSuccess(List list,boolean noMore) {
                    LoggerUtil.i("成功");
                    holder.setVisible(R.id.main1, true);
                }
            });
        } catch (Exception ex) {
            LoggerUtil.e(ex.getMessage());
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.learn_live_list_item;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // View type 16 marks the online-learning row.
        return item.getViewType() == 16;
    }

    public void handleFlag(Boolean flag) {
        if (flag) {
            setRefreshing(true);
        }
    }

    public void setOnLineLearnPersent(OnLineLearnPercentListener listener) {
        this.listener = listener;
    }


    public void setRefreshing(boolean refreshing) {
    }


    /**
     * Receives the tapped inner course item.
     */
    public interface OnLineLearnPercentListener {
        void onPercentChanged(ContentItem item);
    }
}
