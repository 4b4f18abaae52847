/*
 * Binds ContentItem course rows of view type 18 into recomm_top_course. Each row shows the name,
 * the lesson count, the buyer count, the creation time, the price and a struck-through old price.
 * Tag visibility comes from the type and free flags, and the cover loads at 200×280 with 6-radius
 * corners.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_home.R;

/**
 * 推荐课程
 */
public class RecommendCourseDelegate implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(ViewHolder holder, ContentItem item, int position) {
        // A null holder or item leaves the row unbound instead of throwing.
        if (holder == null) return;
        if (item == null) return;
        holder.setText(R.id.liveCourseName, item.getName() + "");
        // An empty or null class count yields "共节课时", and "12" yields "共12节课时".
        holder.setText(R.id.course, "共" + (TextUtils.isEmpty(item.getClassNums())? "" :  item.getClassNums()) + "节课时");
        holder.setText(R.id.buyQuantity, "已有"+ item.getReportNums() +"人购买");
        // An empty creation time passes 0L to dateFormat. A non-numeric string makes Long.valueOf
        // throw NumberFormatException.
        holder.setText(R.id.time, TimeUitls.dateFormat((TextUtils.isEmpty(item.getCreationTime()) ? 0L : Long.valueOf(item.getCreationTime())), "MM-dd HH:mm") + "");
        // Concatenating "" shows a null price or old price as "null".
        holder.setText(R.id.price, item.getPrice() + "");
        holder.setText(R.id.oldPrice, item.getOldPrice() + "");
        TextView view = holder.findView(R.id.oldPrice);
        // Strike-through is added to the paint's existing flags.
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Type "0" shows both live_tags and live, and type "1" shows neither. Any other value
        // shows only live_tags.
        holder.setVisible(R.id.live_tags, !"1".equals(item.getType()));
        holder.setVisible(R.id.live, "0".equals(item.getType()));//0直播版
        // Only isFree "1" or "0" shows a badge, and any other value hides both type0 and type1.
        holder.setVisible(R.id.type0, "1".equals(item.getIsFree()));//1免费
        holder.setVisible(R.id.type1, "0".equals(item.getIsFree()));//0付费

        // The cover is decoded at 200×280 regardless of the view's measured size.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(200, 280);

        ImageView avatar = holder.findView(R.id.avatar);
        Glide.with(holder.itemView)
                .load(item.getImageUrl())
                .apply(mRequestOptions)
                .transform(new CornerRadiusTransformation(holder.getContext(), 6))
                .into(avatar);
    }

    @Override
    public boolean isForViewType(ContentItem item, int viewType) {
        return item.getViewType() == 18;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recomm_top_course;
    }

}
