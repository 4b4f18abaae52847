/*
 * Binds goods rows of view types 0, 1, 3 and 4 onto the single recent_item layout by hiding every
 * optional block first, then revealing the blocks that type needs. Type 3 gets an address, sign-up
 * dates and a status badge. Type 4 gets a price, a buy button and an optional expand button. Type
 * 1 gets a 收藏 button and a price. Type 0 gets a lesson count, progress, a buy date and an optional
 * live date. Every type then loads the avatar with rounded corners.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_home.R;

public class RecentCourseConverter implements ItemViewDelegate<GoodsItem> {
    /**
     * The adapter whose data list the more button grows in place; position indexes into this list,
     * so it must be the adapter this delegate is registered on.
     */
    private final MultiTypeAdapter adapter;

    public RecentCourseConverter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void convert(ViewHolder holder, GoodsItem item, int position) {
        // Title and time start as category name and create date; types 1, 3 and 0 overwrite the
        // title with the item name, and type 0 also overwrites the time with the buy date.
        holder.setText(R.id.title, item.getGoodsCategoryName());
        holder.setText(R.id.time, item.getCreateDate());
        // Holders are recycled between types, so every optional block is hidden here and each
        // branch re-shows only its own; without this, views from a previously bound type would
        // stay visible.
        holder.findView(R.id.type1).setVisibility(View.GONE);
        holder.findView(R.id.type2).setVisibility(View.GONE);
        holder.findView(R.id.type3).setVisibility(View.GONE);
        holder.findView(R.id.baoming).setVisibility(View.GONE);
        holder.findView(R.id.buytimeview).setVisibility(View.GONE);
        holder.findView(R.id.livetimeview).setVisibility(View.GONE);
        holder.findView(R.id.cuxiaotimeview).setVisibility(View.GONE);
        holder.findView(R.id.studyview).setVisibility(View.GONE);
        holder.findView(R.id.shoucangview).setVisibility(View.GONE);
        holder.findView(R.id.unit).setVisibility(View.GONE);
        holder.findView(R.id.ty_unit).setVisibility(View.GONE);
        holder.findView(R.id.live).setVisibility(View.GONE);
        holder.findView(R.id.liveCourse).setVisibility(View.GONE);
        holder.setVisible(R.id.course, false);
        TextView morebtn=(TextView)holder.findView(R.id.morebtn);
        morebtn.setVisibility(View.GONE);
        if (item.getViewType() == 3) {
            holder.setText(R.id.title, item.getName());
            holder.setText(R.id.address, item.getAddress());
            holder.findView(R.id.type2).setVisibility(View.VISIBLE);
            holder.setText(R.id.price,item.getPrice());
            holder.findView(R.id.livetimeview).setVisibility(View.GONE);
            // 报名结束时间
            long signUpEndTime = System.currentTimeMillis();
            // All four timestamps are parsed as longs; any NumberFormatException hides both date
            // rows, even when some fields parsed.
            try {
                signUpEndTime = Long.valueOf(item.getSignUpEndTime());
                String signEnd = TimeUitls.dateFormat(signUpEndTime, "MM月dd日");
                String signStart = TimeUitls.dateFormat(Long.valueOf(item.getSignUpStartTime()), "MM月dd日");
                String holdEnd = TimeUitls.dateFormat(Long.valueOf(item.getHoldEndTime()), "HH:mm");
                String holdStart = TimeUitls.dateFormat(Long.valueOf(item.getHoldStartTime()), "MM月dd日 HH:mm");
                // The sign-up window shows as start-end in MM月dd日 form, and the hold start date
                // and time go below it.
                holder.setText(R.id.timestar, signStart + "-" + signEnd);
                holder.setText(R.id.timeend, holdStart);
                holder.setVisible(R.id.timestar, true);
                holder.setVisible(R.id.timeend, true);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.setVisible(R.id.timestar, false);
                holder.setVisible(R.id.timeend, false);
            }
            TextView baomingstatus=(TextView)holder.findView(R.id.baoming_status);
            // The ended state is checked before isSign, so a signed-up item past the deadline
            // still shows 报名已结束; when the end time failed to parse, the fallback read before the
            // try is not later than now, so the badge normally shows ended.
            if (System.currentTimeMillis() > signUpEndTime) {
                baomingstatus.setText("报名已结束");
                baomingstatus.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_gray_bg));
                baomingstatus.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
            } else {
                // Before the deadline the badge is a gray 已报名 for signed-up items and a red 报名
                // with white text otherwise.
                if (item.isSign()){
                    baomingstatus.setText("已报名");
                    baomingstatus.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_gray_bg));
                    baomingstatus.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
                }else {
                    baomingstatus.setText("报名");
                    baomingstatus.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_red_bg));
                    baomingstatus.setTextColor(holder.getContext().getResources().getColor(R.color.white));
                }
            }
        } else if (item.getViewType() == 4) {
            RelativeLayout title3=(RelativeLayout)holder.findView(R.id.type3);
            holder.findView(R.id.type3).setVisibility(View.VISIBLE);
            // With live text, the live row is shown above and type3 gets no top margin; without
            // it, type3 gets a top margin of 30.
            if (!TextUtils.isEmpty(item.getLiveTxt())) {
                holder.findView(R.id.livetimeview).setVisibility(View.VISIBLE);
                holder.setVisible(R.id.livetime, true);
                holder.setText(R.id.livetime, item.getLiveTxt());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 0;
                title3.setLayoutParams(layoutParams);
            }else{
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 30;
                title3.setLayoutParams(layoutParams);
            }
            // Free items (isFree "1") show 免费 at 14sp and clear the struck-through text; paid
            // items show the price at 20sp together with the unit view.
            if ("1".equals(item.getIsFree())){
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 10;
                TextView typeprice=(TextView)holder.findView(R.id.ty_price);
                typeprice.setText("免费");
                typeprice.setTextSize(14);
                ((TextView)holder.findView(R.id.ty_price3)).setText("");
            }else {
                // 非免费原价相同
                LoggerUtil.i(item.getPrice()+" ");
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 0;
                holder.findView(R.id.ty_unit).setVisibility(View.VISIBLE);
                TextView typeprice=(TextView)holder.findView(R.id.ty_price);
                typeprice.setText(item.getPrice());
                typeprice.setTextSize(20);
                TextView oldprice=(TextView)holder.findView(R.id.ty_price3);
                oldprice.setText(item.getPrice());
                // The strike-through flag is ORed into the existing paint flags, so flags already
                // set on the paint are kept.
                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            Drawable drawable=holder.getContext().getResources().getDrawable(R.drawable.button_corn);
            TextView button=(TextView)holder.findView(R.id.coursebtn);
            button.setBackground(drawable);
            button.setText("购买课程");
            button.setTextColor(Color.parseColor("#ffffff"));
            //显示隐藏
            if (item.getMore() == 1) {
                morebtn.setVisibility(View.VISIBLE);
                holder.setOnClickListener(R.id.morebtn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing more first means the rebind after notifyDataSetChanged hides
                        // the button, so the children cannot be inserted twice. They go right
                        // after the row: a row at 2 with three children puts them at 3, 4 and 5
                        // and shifts later rows down. position is the value captured at bind time.
                        item.setMore(0);
                        adapter.getDataArrayList().set(position, item);
                        adapter.getDataArrayList().addAll(position+1, item.getList());
                        adapter.notifyDataSetChanged();
                    }
                });
            }

        } else if (item.getViewType() == 1) {
            holder.findView(R.id.type1).setVisibility(View.VISIBLE);
            holder.findView(R.id.shoucangview).setVisibility(View.VISIBLE);
            holder.setText(R.id.title, item.getName());

            // Type 1 reuses the oldprice view as a white-on-shoucang_corn 收藏 button.
            Drawable drawable=holder.getContext().getResources().getDrawable(R.drawable.shoucang_corn);
            TextView  oldprice=(TextView)holder.findView(R.id.oldprice);
            oldprice.setText("收藏");
            oldprice.setTextColor(Color.parseColor("#ffffff"));
            oldprice.setBackground(drawable);
            // Same free/paid split as type 4, but the struck-through text is getOldPrice rather
            // than the current price.
            if ("1".equals(item.getIsFree())){
                TextView price=(TextView)holder.findView(R.id.price);
                price.setText("免费");
                price.setTextSize(14);
                ((TextView)holder.findView(R.id.price3)).setText("");
            }else {
                holder.findView(R.id.unit).setVisibility(View.VISIBLE);
                TextView price=(TextView)holder.findView(R.id.price);
                price.setText(item.getPrice());
                price.setTextSize(20);
                TextView price3=(TextView)holder.findView(R.id.price3);
                price3.setText(item.getOldPrice());
                price3.getPaint().setFlags(price3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            // Only type 0 reaches here, the one remaining type isForViewType accepts.
            LoggerUtil.i(item.getLiveTxt());
            holder.findView(R.id.buytimeview).setVisibility(View.VISIBLE);
            holder.findView(R.id.baoming).setVisibility(View.VISIBLE);
            holder.findView(R.id.livetimeview).setVisibility(View.VISIBLE);
            String liveTimeText;
            // Course type "0" shows the live date and, further down, the liveCourse tag; an empty
            // live time leaves only the 直播时间： label.
            if ("0".equals(item.getCourseType())){
                holder.setVisible(R.id.livetime,true);
                liveTimeText="直播时间："+(TextUtils.isEmpty(item.getLiveTime())?"":TimeUitls.dateFormat(Long.valueOf(item.getLiveTime()), "yyyy-MM-dd"));
                holder.setText(R.id.livetime, liveTimeText);
            }else{
                holder.setVisible(R.id.livetime,false);
            }

            holder.setVisible(R.id.course, true);
            holder.setText(R.id.title, item.getName());
            // The lesson count gets the 课时 suffix, e.g. 12 becomes 12课时; an empty buy time leaves
            // the date blank.
            holder.setText(R.id.course, item.getCourseQuantity() + "课时");
            holder.setText(R.id.progress, item.getCourseProgress());
            holder.setText(R.id.time, TextUtils.isEmpty(item.getBuyTime()) ? "" : TimeUitls.dateFormat(Long.valueOf(item.getBuyTime()), "yyyy-MM-dd"));
            holder.setVisible(R.id.live, false);
            holder.setVisible(R.id.liveCourse, "0".equals(item.getCourseType()));

        }
        // 通用设置头像
       RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(250, 250);
        // Shared by all types: launcher icon as placeholder and error, a red fill for a null
        // avatar, decoding capped at 250x250, and corners rounded by 6.
        Glide.with(holder.itemView)
                .load(item.getAvatar())
                .transform(new CornerRadiusTransformation(holder.getContext(), 6))
                .apply(options)
                .into((ImageView) holder.findView(R.id.avatar));

    }

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return item.getViewType() == 0 || item.getViewType() == 1 || item.getViewType() == 3 || item.getViewType() == 4;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recent_item;
    }

}
