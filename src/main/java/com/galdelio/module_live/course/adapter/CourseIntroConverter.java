/*
 * Binds the course-introduction row of a multi-type list. Rows whose CourseInfo type is 1 get this
 * layout, and convert fills in the title, counts, rating, description, teacher, prices and a flow
 * of tag labels. Two flags fixed at construction choose between a live block and a non-live block,
 * and for live courses they decide whether the prices or a free label show. A private adapter
 * renders the tags as one styled TextView per tag string.
 */
package com.galdelio.module_live.course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.floatlayout.FloatLayout;
import com.galdelio.library_widget.floatlayout.ItemAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model2.CourseInfo;

import java.util.ArrayList;
import java.util.List;

public class CourseIntroConverter implements ItemViewDelegate<CourseInfo> {
    /**
     * These flags are fixed for the converter's lifetime, so every bound row makes the same live
     * and free layout choice, whatever the item holds.
     */
    private boolean isLive;
    private boolean isFree;
    /**
     * Holds only the adapter from the most recent bind.
     */
    private TagAdapter tagAdapter;
    public CourseIntroConverter(boolean isLive, boolean isFree){
        super();
        this.isLive =isLive;
        this.isFree = isFree;
    }
    @Override
    public boolean isForViewType(CourseInfo item, int position) {
        // Selects this delegate for items of type 1; ExcellentCourseConverter takes type 4.
        return item.getType()==1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_course_detail_intro_item;
    }

    @Override
    public void convert(ViewHolder holder, CourseInfo item, int position) {
        FloatLayout floatLayout = (FloatLayout) holder.findView(R.id.float_layout);
        List<String> datas = new ArrayList<>();
        // The tag adapter is replaced on every bind. With null or empty tags, it stays empty.
        tagAdapter = new TagAdapter(holder.getContext());
        floatLayout.setAdapter(tagAdapter);
        // The tags are copied into a new list, and that list, not the item's own list, is what the
        // adapter receives.
        if(item.getTag() !=null && item.getTag().size()>0){
            for (String s : item.getTag()) {
                datas.add(s);
            }
            tagAdapter.addItems(datas);
        }
        holder.setText(R.id.title, NumberFormatUtils.getCharPerLineString(item.getCourseName(),20));
        // An empty or null count becomes 0. Any other text goes through Long.valueOf, which throws
        // NumberFormatException if it is not a whole number. For example, "1234" reaches formatNum
        // as 1234 and 人 is appended.
        long reportNums =TextUtils.isEmpty(item.getReportNums())==true?0:Long.valueOf( item.getReportNums());
        holder.setText(R.id.buyCount,NumberFormatUtils.formatNum(reportNums,Boolean.FALSE).toString()+"人");
        long reportTotalNums =TextUtils.isEmpty(item.getReportTotalNums())==true?0:Long.valueOf( item.getReportTotalNums());
        holder.setText(R.id.buyTatolCount,NumberFormatUtils.formatNum(reportTotalNums,Boolean.FALSE).toString()+"人");
        holder.setText(R.id.viewount,item.getWatchNums());
        holder.setText(R.id.rate,item.getRate());
        holder.setText(R.id.content,"课程介绍："+item.getDescript());
        // The free label starts hidden and is shown again only in the live-and-free branch below.
        holder.setVisible(R.id.free,false);
        // This shows the raw count string, not the formatted value used for buyCount above.
        holder.setText(R.id.reserve,"购买人数："+item.getReportNums());
        holder.setVisible(R.id.teacherName,!TextUtils.isEmpty(item.getTeacherName()));
        holder.setVisible(R.id.teacherNameStr,!TextUtils.isEmpty(item.getTeacherName()));
        // Concatenating with "" turns a null name into the text "null", but the two lines above
        // hide the view in that case.
        holder.setText(R.id.teacherName,item.getTeacherName()+"");

        holder.setText(R.id.price,item.getCurrentPrice());
        holder.setText(R.id.oldPrice,item.getOriginalPrice());
        // A recycled holder may already carry the strike-through flag. OR-ing it in again leaves
        // it set instead of toggling it.
        TextView oldPrice = (TextView) holder.findView(R.id.oldPrice);
        // Strike-through is added to the paint's existing flags.
        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Live rows show ll_live and hide ll_noLive, and free live rows swap both prices for the
        // free label. Non-live rows only switch the two blocks and leave price visibility
        // untouched.
        if (isLive) {
            holder.setVisible(R.id.ll_noLive,false);
            holder.setVisible(R.id.ll_live, true);
            if (isFree) {
                holder.setVisible(R.id.price,false);
                holder.setVisible(R.id.oldPrice,false);
                holder.setVisible(R.id.free,true);
            } else {
                holder.setVisible(R.id.price,true);
                holder.setVisible(R.id.oldPrice,true);
                holder.setVisible(R.id.free,false);
            }
        } else {
            holder.setVisible(R.id.ll_noLive,true);
            holder.setVisible(R.id.ll_live, false);
        }
    }

    /**
     * Builds a new TextView each time a tag position is requested; no views are reused.
     */
    private class TagAdapter extends ItemAdapter {

        private final Context context;

        public TagAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getView(int position, ViewGroup parent) {
            final TextView textView = new TextView(context);
            // setPadding and setMargins take raw pixels, while the one-argument setTextSize uses
            // sp. Spacing therefore stays fixed across screen densities while the text scales.
            textView.setPadding(16, 16, 16, 16);
            textView.setBackgroundResource(R.drawable.label_bg);
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#FF4A50"));
            // This reads items from this adapter instance.
            textView.setText((CharSequence) items.get(position));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 8, 8, 8);
            textView.setLayoutParams(params);
            return textView;
        }
    }
}
