/*
 * Binds each section row of view types 21 to 24 as a nested vertical list. It seeds a new
 * MultiTypeAdapter with one type -6 placeholder named for the section, wires clicks on the inner
 * rows, and asks MyCoursePresenter to load that section's data into the inner adapter. Inner taps
 * in types 21, 22 and 24 open course detail through ARouter, and in type 23 they open
 * StudyToursActivity. For type 22, an empty successful load is reported through OnEmptyListener.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.learn.activites.StudyToursActivity;
import com.galdelio.module_home.learn.mycourse.MyCoursePresenter;

import java.util.ArrayList;
import java.util.List;

public class RecentLearnConverter implements ItemViewDelegate<GoodsItem> {
    /**
     * Receives each new inner adapter directly as the target of its load calls.
     */
    private MyCoursePresenter presenter;
    /**
     * Optional; notified only when the type 22 load succeeds with no items.
     */
    private OnEmptyListener listener;
    public RecentLearnConverter(MyCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convert(ViewHolder holder, GoodsItem item, int position) {
        // A new list, adapter and load request are made on every bind, so rebinding a recycled
        // section row fetches its data again.
        List<GoodsItem> arrlist = new ArrayList<>();
        GoodsItem goodsItem = new GoodsItem();
        // The placeholder's name is the section word, e.g. type 22 gives 收藏; any other type leaves
        // it unnamed.
        goodsItem.setViewType(-6);
        if (item.getViewType()==21){
            goodsItem.setName("购买");
        }else if (item.getViewType()==22){
            goodsItem.setName("收藏");
        }else if (item.getViewType()==23){
            goodsItem.setName("报名");
        }else if (item.getViewType()==24){
            goodsItem.setName("学习");
        }
        arrlist.add(goodsItem);
        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        MultiTypeAdapter adapter = new MultiTypeAdapter(holder.getContext(), arrlist);
        // RecentCourseConverter gets this same adapter, so its more button edits the inner list.
        adapter.addItemDelegate(new RecentCourseConverter(adapter));
        adapter.addItemDelegate(new EmptyCourseDelegate());
        recyclerView.setAdapter(adapter);
          adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int itemPosition) {
                                // The tapped row is read from the inner adapter's list, while the
                                // branch below uses the outer section's type captured from item.
                                ContentItem item1 = (GoodsItem) adapter.getDataArrayList().get(itemPosition);
                                if (item.getViewType()==21||item.getViewType()==22||item.getViewType()==24){
                                    // Rows with an empty id do not navigate.
                                    if (!TextUtils.isEmpty(item1.getId())) {
                                        ARouter.getInstance().build("/module_live/courseDetail").withString("id", item1.getId()).navigation();
                                    }
                                }else if (item.getViewType()==23){
                                    if (!TextUtils.isEmpty(item1.getId())){
                                        Intent intent=new Intent(holder.getContext(), StudyToursActivity.class);
                                        intent.putExtra("id",item1.getId());
                                        holder.getContext().startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int itemPosition) {
                                return false;
                            }
                        });
                // Only one load starts, chosen by section type: types 21 and 24 pass true and no
                // callback, type 23 uses loadStudyTours, and any exception is printed and logged
                // instead of escaping the bind.
                try {
                    if (item.getViewType() == 21) {
                         presenter.loadPurchasedCourses(true,adapter,null);
                    } else if (item.getViewType() == 22) {
                         presenter.loadCollectedCourses(true,adapter,new ListCallback() {
                            @Override
                            public void onSuccess(List data, boolean hasMore) {
                                List<GoodsItem> arrlist = new ArrayList<>();
                                // Only the size of data is used here, and only a size of 0
                                // triggers the listener.
                                if (data.size()==0){
                                    if (listener != null) {
                                        listener.onListEmpty();
                                    }
                                }
                            }
                            // Nothing happens when the presenter reports onEmpty, so only the
                            // onSuccess path reaches the listener.
                            @Override
                            public void onEmpty(String message, boolean show) {
                            }
                        });
                    } else if (item.getViewType() == 23) {
                         presenter.loadStudyTours(adapter,null);
                    } else if (item.getViewType() == 24) {
                         presenter.loadRecommendCourses(true,adapter,null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }

    }
    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return item.getViewType() == 21 || item.getViewType() == 22 || item.getViewType() == 23 || item.getViewType() == 24;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recent_learn_item;
    }

    /**
     * Stores the listener that the type 22 success callback reads when the load completes.
     */
    public void setOnItemClickListener(OnEmptyListener listener) {
        this.listener = listener;
    }
    /**
     * Callback for a type 22 section whose load succeeded with an empty list.
     */
    public interface OnEmptyListener{
        void onListEmpty();
    }

}
