/*
 * Binds feed items of view type 4 as course-live cards showing title, course, start time, student
 * count and a rounded avatar loaded through Glide. It also decides whether the course can be
 * bought right now and writes that to the item with setBuy. The row view's tag under the avatar id
 * holds the bound position, so an image that arrives after the row was rebound to another position
 * is discarded.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_live.R;
import com.galdelio.module_live.model.FeedItem;

public class CourseLiveAdapter implements ItemViewDelegate<FeedItem> {

    @Override
    public boolean isForViewType(FeedItem item, int position) {
        return item.getViewType() == 4;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.course_live;
    }

    @Override
    public void convert(ViewHolder holder, FeedItem t, int position) {
        holder.setText(R.id.title, t.getTitle());
        holder.setText(R.id.dateEnt, t.getCourse());

        // content holds the start time as an epoch-millisecond string. A non-numeric value is
        // caught and logged, and dateStart is then left with whatever text it had.
        if (!TextUtils.isEmpty(t.getContent())) {
            try {
                holder.setText(R.id.dateStart, TimeUitls.dateFormat(Long.parseLong(t.getContent()), "yyyy-MM-dd HH:mm:ss"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The tag is written before the load starts, so the Glide callback below can compare it
        // with the position captured here.
        holder.itemView.setTag(R.id.avatar, position);

        holder.setText(R.id.people, t.getStudentNum() + "");

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher) // 设置占位图
                .error(R.mipmap.ic_launcher) // 设置加载失败时显示的图片
                .fallback(new ColorDrawable(Color.RED)) // 设置回退图
                .override(250, 250); // 替换宽高为具体的数值

        // A SimpleTarget is used instead of loading straight into the ImageView, so the position
        // check can run before the drawable is applied.
        Glide.with(holder.itemView)
                .load(t.getAvatar()).apply(requestOptions)

                .transform(new CornerRadiusTransformation(holder.getContext(), 6))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        // 步骤 3：判断当前视图的位置 tag，是否是赋值的 position，假如不是则直接 return
                        if (position != (int) holder.itemView.getTag(R.id.avatar)) return;
                        // 步骤 4：赋值到 ImageView
                        holder.setImageDrawable2(R.id.avatar, resource);
                    }
                });


        final TextView live = (TextView) holder.findView(R.id.live);
        final TextView unlive = (TextView) holder.findView(R.id.unlive);

        // Both badges are hidden first, and exactly one is made visible below.
        live.setVisibility(View.GONE);
        unlive.setVisibility(View.GONE);
        // 开始前一小时至结束时间内可购买
        boolean typedCanBuy;
        // The buy window runs from one hour (3,600,000 ms) before the start time in content up to
        // and including the end time in date. With a start of 10:00 and an end of 11:00, 9:00 can
        // buy and 8:59 cannot. Any parse failure, including a null string, counts as not buyable.
        try {
            long preTime = Long.parseLong(t.getContent());
            long endTime = Long.parseLong(t.getDate());
            long currTime = System.currentTimeMillis();
            typedCanBuy = currTime >= preTime - 60 * 60 * 1000 && currTime <= endTime;
        } catch (Exception e) {
            e.printStackTrace();
            typedCanBuy = false;
        }

        // The flag is reset first so the item always reflects the result of this bind, not an
        // earlier one.
        t.setBuy(false);
        if (typedCanBuy) {
            t.setBuy(true);
            live.setVisibility(View.VISIBLE);
            unlive.setVisibility(View.GONE);
        } else {
            live.setVisibility(View.GONE);
            unlive.setVisibility(View.VISIBLE);
        }
    }


}
