/*
 * Binds one course card for ContentItem records whose view type is 4, using the recomm_top_course3
 * layout. convert writes the name, address, sign-up date range and hold start time, loads the
 * avatar through Glide, and styles the apply button from the sign-up end time and the item's
 * signed flag. The row position is stored as a tag on the item view before the avatar load starts,
 * so the load callback can drop an image that arrives after the row was reused for another
 * position.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

public class CourseItemDelegate2 implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(ViewHolder holder, ContentItem item, final int position) {

        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.address, item.getAddress());
        // Each time string is parsed as a long and formatted with the given pattern; the sign-up
        // range is shown as start, a dash, then end, and the hold time pattern adds hours and
        // minutes.
        String end = TimeUitls.dateFormat(Long.valueOf(item.getSignUpEndTime()), "MM月dd日");
        String start = TimeUitls.dateFormat(Long.valueOf(item.getSignUpStartTime()), "MM月dd日");
        holder.setText(R.id.dateEnt, start + "-" + end);

        String hold = TimeUitls.dateFormat(Long.valueOf(item.getHoldStartTime()), "MM月dd日 HH:mm");
        holder.setText(R.id.dateStart, hold);

        // remembers which position this row shows, to drop late image loads
        holder.itemView.setTag(R.id.avatar, position);


        // The avatar is decoded at 250x250 px; placeholder and error show the launcher icon, and a
        // null avatar model shows a red fill instead.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(250, 250);

        Glide.with(holder.itemView).load(item.getAvatar())
                .apply(options)
                .transform(new CornerRadiusTransformation(holder.getContext(), 6f))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // position was captured when this load started; if the view was bound
                        // again in the meantime, its tag holds the new position and the drawable
                        // is dropped. Example: bound for 3, reused for 9 before the image arrives,
                        // the tag reads 9, so the image for 3 is not shown.
                        if (position == (Integer) holder.itemView.getTag(R.id.avatar)) {
                            holder.setImageDrawable2(R.id.avatar, resource);
                        }
                    }
                });

        TextView applyBtn = (TextView) holder.findView(R.id.apply);
        // An end time already in the past is checked before the signed flag, so a signed item
        // still shows the ended state once now is later than the sign-up end. Only the open,
        // unsigned case gets the red background and white text.
        try {
            long end2 = Long.valueOf(item.getSignUpEndTime());

            long now = System.currentTimeMillis();
            if (now > end2) {
                applyBtn.setText("报名已结束");
                applyBtn.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_gray_bg));
                applyBtn.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
            } else if (item.isSign()) {
                applyBtn.setText("已报名");
                applyBtn.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_gray_bg));
                applyBtn.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
            } else {
                applyBtn.setText("报名");
                applyBtn.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_red_bg));
                applyBtn.setTextColor(holder.getContext().getResources().getColor(R.color.white));
            }
        } catch (NumberFormatException e2) {
            // A sign-up end time that does not parse as a long leaves the button with whatever
            // text and style it already had.
            e2.printStackTrace();
        } catch (Resources.NotFoundException e3) {
            // When a resource lookup fails, the button is styled again without the end-time check,
            // with the second gray background and a literal gray text color for signed items.
            e3.printStackTrace();
            if (item.isSign()) {
                applyBtn.setText("已报名");
                applyBtn.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_gray_bg2));
                applyBtn.setTextColor(Color.parseColor("#888888"));
            } else {
                applyBtn.setText("报名");
                applyBtn.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_red_bg));
                applyBtn.setTextColor(holder.getContext().getResources().getColor(R.color.white));
            }
        }


    }

    @Override
    public boolean isForViewType(ContentItem contentItem, int position) {
        // Picks this delegate only for items whose view type is 4.
        return contentItem.getViewType() == 4;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.recomm_top_course3;
    }

}
