/*
 * Binds a date-group row: the row shows a date heading and a nested one-column list of that
 * group's courses. A tap on a nested course opens the course-detail route with the tapped course's
 * id. Each bind builds a fresh inner adapter for the row's course list.
 */
package com.galdelio.module_home.widget.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

public class DateItemDelegate implements ItemViewDelegate<GoodsItem> {


    private MultiTypeAdapter courseAdapter;



    @Override
    public void convert(final ViewHolder holder, GoodsItem item, int position) {
        // A preformatted date string wins; only when it is empty or null is the raw record date
        // formatted as year-month-day.
        if (!TextUtils.isEmpty(item.getRecordDateStr())) {
            holder.setText(R.id.date, item.getRecordDateStr());
        } else {
            holder.setText(R.id.date, TimeUitls.dateFormat(item.getRecordDate(), "yyyy-MM-dd"));
        }

        RecyclerView recyclerView = holder.findView(R.id.recycler);

        courseAdapter = new MultiTypeAdapter(holder.getContext(), item.getCourseList());
        // Each course in the group is rendered by a CourseItemDelegate built with 0.
        courseAdapter.addItemDelegate(new CourseItemDelegate(0));
        // each row's click listener keeps its own adapter, the field is replaced by later rows
        final MultiTypeAdapter rowAdapter = courseAdapter;

        // A GridLayoutManager with span count 1 lays the courses out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 1, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(courseAdapter);

        courseAdapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder holder, final int position) {
                if (rowAdapter == null) {
                    return;
                }
                // Positions at or beyond the list size are ignored, e.g. a click at position 3 on
                // a 3-item list does nothing.
                if (rowAdapter.getDataArrayList().size() <= position) {
                    return;
                }
                final ContentItem scheduleListItem = (GoodsItem) rowAdapter.getDataArrayList().get(position);
                // Courses with an empty or null id are not opened.
                if (!TextUtils.isEmpty(scheduleListItem.getId())) {
                    ARouter.getInstance().build("/module_live/courseDetail")
                            .withString("id", scheduleListItem.getId())
                            .navigation();
                }
            }
        });
    }

    @Override
    public boolean isForViewType(GoodsItem data, int position) {
        return data.getViewType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_date;
    }


}
