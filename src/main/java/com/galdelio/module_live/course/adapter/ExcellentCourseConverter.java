/*
 * Delegate for CourseInfo items of type 4. It supplies the excellent-course layout and binds no
 * data, so the row shows only what that layout defines.
 */
package com.galdelio.module_live.course.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model2.CourseInfo;

public class ExcellentCourseConverter implements ItemViewDelegate<CourseInfo> {

    @Override
    public boolean isForViewType(CourseInfo item, int position) {
        return item.getType()==4;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_excellent_course_live;
    }

    public ExcellentCourseConverter(){
        // Builds a Glide RoundedCorners transformation with a 12-pixel radius; no field holds it.
        new RoundedCorners(12);
    }

    @Override
    public void convert(ViewHolder holder, CourseInfo item, int position) {
    }
}
