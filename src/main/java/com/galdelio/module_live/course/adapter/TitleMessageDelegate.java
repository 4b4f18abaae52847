/*
 * Binds a type-2 CourseInfo row as a header, showing the title (or a default label when it is
 * empty) and a course-count line.
 */
package com.galdelio.module_live.course.adapter;

import android.text.TextUtils;

import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model2.CourseInfo;

public class TitleMessageDelegate implements ItemViewDelegate<CourseInfo> {


    @Override
    public void convert(ViewHolder holder, CourseInfo item, int position) {
        String title = item.getTitleName();
        if(TextUtils.isEmpty(title)){
            title = "课程列表";
        }
        String number = item.getCourseNumber();
        String numberStr = "";
        // Example: number "12" gives "共12课"; an empty number leaves the count text blank.
        if(!TextUtils.isEmpty(number)){
            numberStr = "共"+number+"课";
        }

        //设置标题
        holder.setText(R.id.title, title);
        holder.setText(R.id.titleCount, numberStr);


    }

    @Override
    public boolean isForViewType(CourseInfo item, int position) {
        //判断类型
        return item.getType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_title_msg;
    }
}
