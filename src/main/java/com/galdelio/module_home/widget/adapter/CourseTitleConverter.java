/*
 * Binds section header rows of view type -2 or -3: the row name becomes the title, and only -3
 * headers show the all link. Tapping that link routes by the text of the name, not by the view
 * type. It opens the /module_home/homeCourse page through ARouter or starts
 * ShouCangCourseActivity.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.learn.mycourse.activity.ShouCangCourseActivity;

public class CourseTitleConverter implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        holder.setText(R.id.title, item.getName());
        // Visibility is set in both branches because a recycled holder may still carry the state
        // of an earlier header.
        if (item.getViewType()==-3){
            holder.findView(R.id.all).setVisibility(View.VISIBLE);
        }else{
            holder.findView(R.id.all).setVisibility(View.GONE);
        }
        // The listener is attached to every header but can only fire where the link is visible,
        // that is on -3 rows; a name containing neither 已购 nor 收藏 makes the tap do nothing.
        holder.setOnClickListener(R.id.all, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getName().contains("已购")){
                    ARouter.getInstance().build("/module_home/homeCourse").navigation();
                }else if (item.getName().contains("收藏")){
                    Intent intent=new Intent(holder.getContext(), ShouCangCourseActivity.class);
                    holder.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == -2|| item.getViewType()==-3;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.course_title_msg;
    }
}
