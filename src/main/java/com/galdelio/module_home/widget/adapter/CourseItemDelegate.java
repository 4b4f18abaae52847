/*
 * Binds one course card row. isForViewType claims items whose view type is 7, and
 * getItemViewLayoutId picks one of two layouts from the variant given at construction. convert
 * fills the row from a GoodsItem: title, lesson count, learner counts, live time and prices. It
 * then chooses which purchase, sign-up and progress controls show from the bought, type, free and
 * buy-status fields, and loads the cover image asynchronously. The avatar view is tagged with the
 * bound item, so a late image result is applied only if the row still shows that item.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_home.R;

public class CourseItemDelegate implements
        ItemViewDelegate<GoodsItem> {

    /**
     * Set only by the constructor; 0 selects course_item and any other value selects
     * activite_course_item.
     */
    private int layoutVariant = 0;

    public CourseItemDelegate(int layoutVariant) {
        this.layoutVariant = layoutVariant;
    }

    @Override
    public void convert(final ViewHolder holder, final GoodsItem bean, int position) {
        holder.setText(R.id.title, NumberFormatUtils.getCharPerLineString(bean.getGoodsCategoryName(), 15));

        holder.setText(R.id.classNums, "共" + bean.getMaxNum() + "节课时");

        // A null or empty recent-learner count is shown as 0 instead of being parsed.
        long count = !TextUtils.isEmpty(bean.getScoreTimes()) ? Long.valueOf(bean.getScoreTimes()) : 0;
        holder.setText(R.id.buyCount, "最近在学：" + NumberFormatUtils.formatNum(count, false) + "人");

        long total = !TextUtils.isEmpty(bean.getScoreTotalTimes()) ? Long.valueOf(bean.getScoreTotalTimes()) : 0;
        holder.setText(R.id.buyTotalCount, "累计报名：" + NumberFormatUtils.formatNum3(total, false));

        // A createTime of 0 means there is no live time, so the ll_live block is hidden and the
        // time text is not rewritten.
        if (bean.getCreateTime() != 0) {
            holder.setVisible(R.id.ll_live, true);
            holder.setText(R.id.time, "时间："  + TimeUitls.dateFormat(Long.valueOf(bean.getCreateTime()), "MM月dd日 HH:mm"));
        } else {
            holder.setVisible(R.id.ll_live, false);
        }

        // Only a non-empty hidden flag changes price visibility: "0" shows both prices and any
        // other value hides both.
        if (!TextUtils.isEmpty(bean.getHidden())) {
            holder.setVisible(R.id.price, "0".equals(bean.getHidden()));
            holder.setVisible(R.id.oldprice, "0".equals(bean.getHidden()));
        }

        holder.setText(R.id.price, bean.getPrice());
        //原价删除线
        holder.setText(R.id.oldprice, bean.getOldPrice());
        Paint paint = ((TextView) holder.findView(R.id.oldprice)).getPaint();
        // OR-ing the flag adds strike-through while keeping the paint's other flags, so binding
        // the row again changes nothing.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.setVisible(R.id.process, bean.isShowProcess());
        holder.setText(R.id.process, "已观看至 第" + bean.getCurrentClassNum() + "课 " + bean.getWatchPercent());

        // Bought courses show the type2 block, and the progress text chooses between notWatched
        // and Watched. Only the exact strings "0.0%" and "0%" count as unwatched, so "0.00%" would
        // show Watched.
        if (bean.isBuyCourse()) {
            holder.findView(R.id.type1).setVisibility(View.GONE);
            holder.findView(R.id.baoming).setVisibility(View.GONE);
            holder.findView(R.id.type2).setVisibility(View.VISIBLE);
            if ("0.0%".equals(bean.getCourseProgress()) || "0%".equals(bean.getCourseProgress())) {
                holder.setVisible(R.id.notWatched, true);
                holder.setVisible(R.id.Watched, false);
                holder.setVisible(R.id.buyCourse, false);
            } else {
                holder.setVisible(R.id.notWatched, false);
                holder.setVisible(R.id.Watched, true);
                holder.setVisible(R.id.buyCourse, false);
            }
        } else {
            holder.findView(R.id.type2).setVisibility(View.GONE);
            // This type check is partly overridden below, because the isFree branch sets type1 and
            // baoming again, so type mainly decides bedge. Example: type "1", isFree "0" and buy
            // status false end with type1 visible, baoming hidden and bedge hidden.
            if ("1".equals(bean.getType())) {
                holder.findView(R.id.type1).setVisibility(View.GONE);
                holder.findView(R.id.baoming).setVisibility(View.VISIBLE);
                holder.setVisible(R.id.bedge, false);
            } else {
                holder.setVisible(R.id.bedge, true);
                holder.findView(R.id.baoming).setVisibility(View.GONE);
                holder.findView(R.id.type1).setVisibility(View.VISIBLE);
            }
            if ("1".equals(bean.getIsFree())) { //报名 isFree有一个关键字1 为免费
                holder.findView(R.id.type1).setVisibility(View.GONE);
                holder.setVisible(R.id.baoming, true);
                holder.setVisible(R.id.buyCourse, false);
            } else { //购买  isFree 不是 1 就是 购买
                // For paid courses, a true buy status shows the buyCourse button alone; otherwise
                // type1 is shown.
                if (bean.isBuyCourseStatus()) {
                    holder.setVisible(R.id.buyCourse, true);
                    holder.setVisible(R.id.baoming, false);
                    holder.findView(R.id.type1).setVisibility(View.GONE);
                } else {
                    holder.setVisible(R.id.buyCourse, false);
                    holder.findView(R.id.type1).setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.baoming, false);
                }
            }
        }

        // Rounded 8 px corners, the launcher icon while loading and on error, a red drawable when
        // the URL is null, and a target size of 244 dp converted to pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(AndroidUtil.dip2px(244));

        // The drawable is put into the avatar view through the holder when loading finishes,
        // if the row is still bound to this course.
        final View avatar = holder.findView(R.id.avatar);
        avatar.setTag(R.id.avatar, bean);
        Glide.with(holder.itemView)
                .load(bean.getGoodsCategoryImg()).apply(options).transform(new CornerRadiusTransformation(holder.getContext(), AndroidUtil.dip2px(8)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // This is a reference comparison, so a row rebound to another GoodsItem
                        // object drops this result, even if that object has equal content.
                        if (avatar.getTag(R.id.avatar) == bean) {
                            holder.setImageDrawable2(R.id.avatar, resource);
                        }
                    }
                });


    }

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return item.getViewType() == 7;
    }

    @Override
    public int getItemViewLayoutId() {
        if (this.layoutVariant == 0){
            return R.layout.course_item;
        }

        return R.layout.activite_course_item;
    }
}
