/*
 * Binds a goods message into an anchor-side row whose layout holds four alternative panels.
 * convert loads the rounded avatar, hides all four panels, then shows at most one chosen by goods
 * type and platform. Goods from any platform other than "self" (null included) use panel one with
 * a platform icon. "self" goods use panel two, "group" uses panel three and "course" uses panel
 * four. Each panel's click reports only the position to the optional listener. Any other goods
 * type leaves every panel hidden, with only the avatar loaded.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.GoodsMessage;

/***
 * 主播端商品消息
 *
 */
public class GoodsMessageAdapter implements ItemViewDelegate<GoodsMessage> {


    /**
     * May stay null; every click handler checks it before calling.
     */
    private GoodsClickListener clickListener;

    public interface GoodsClickListener{
        void onGoodsClick(int position);
    }

    @Override
    public void convert(ViewHolder holder, GoodsMessage entry, int position) {

        // The launcher icon stands in while loading and on error. Glide shows the red fallback
        // when the image model is null. The decoded size is overridden to 232x232.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(232,232);

        // The request is tied to the avatar view, so a rebind replaces the earlier one.
        RoundImageView imageView = (RoundImageView) holder.findView(R.id.avatar);
        // Rounds the view itself; the same corner value of 8 is also passed to the Glide transform
        // below.
        imageView.setRadius(AndroidUtil.dip2px(8));
        Glide.with(holder.itemView)
                .load(entry.getImage())
                .apply(requestOptions)
                .transform(new CornerRadiusTransformation(holder.getContext(),8))
                .into(imageView);
        // All four panels are hidden first, so a recycled row never keeps the panel of the item it
        // showed before.
        holder.setVisible(R.id.rl_type1,false);
        holder.setVisible(R.id.rl_type2,false);
        holder.setVisible(R.id.rl_type3,false);
        holder.setVisible(R.id.rl_type4,false);
        if ("goods".equals(entry.getGoodsType()) && (!"self".equals(entry.getPlatform()))){

            holder.setVisible(R.id.rl_type1,true);
            holder.setText(R.id.goodsName,entry.getGoodsName());
            // The buy number is parsed with Double.valueOf, so a non-numeric string throws. When
            // it is empty or null the view is cleared, so a recycled row's old count does not
            // linger.
            if (!TextUtils.isEmpty(entry.getBuyNumber())) {
                // Double then intValue truncates, as in the other branches.
                holder.setText(R.id.buyNumber, NumberFormatUtils.formatNum(Double.valueOf(entry.getBuyNumber()).intValue(), false).toString() + "人已购买");

            } else {
                holder.setText(R.id.buyNumber, "");
            }
            holder.setText(R.id.price, entry.getPrice());
            holder.setText(R.id.oldprice, entry.getOldPrice());//原价

            TextView textView= (TextView)holder.findView(R.id.oldprice);
            // Strike-through is added to the paint's existing flags, here and in each branch below.
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Picks one of four platform icons by exact string match.
            Drawable drawable = null;
            String type=entry.getPlatform();
            TextView tv = (TextView)holder.findView(R.id.goodsName);
            if("taobao".equals(type)){
                drawable = holder.getContext().getResources().getDrawable(R.mipmap.taobao);
            }else if("tmall".equals(type)){
                drawable = holder.getContext().getResources().getDrawable(R.mipmap.tianmao);
            }else if("jd".equals(type)){
                drawable = holder.getContext().getResources().getDrawable(R.mipmap.jingdong);
            }else if("pdd".equals(type)){
                drawable = holder.getContext().getResources().getDrawable(R.mipmap.pdd);
            }
            // For a platform other than the four listed, drawable stays null and the name is
            // shown without an icon.
            try {
                if (drawable != null) {
                    // setCompoundDrawables draws a drawable only within bounds already set on it,
                    // so the bounds are set here to its minimum width and height.
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                }
                // Passing a null drawable removes the icon left over from an earlier platform in a
                // recycled row.
                tv.setCompoundDrawables(drawable,null,null,null);
            }catch (Exception e){
                e.printStackTrace();
            }

            holder.setOnClickListener(R.id.group1, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(clickListener != null){
                        clickListener.onGoodsClick(position);
                    }
                }
            });
        }else if ("goods".equals(entry.getGoodsType())){
            // Same fields as panel one plus a title, with no platform icon.
            holder.setVisible(R.id.rl_type2,true);
            holder.setText(R.id.goodsName2,entry.getGoodsName());
            holder.setText(R.id.title2,entry.getTitle());
            if (!TextUtils.isEmpty(entry.getBuyNumber())) {
                holder.setText(R.id.buyNumber2, NumberFormatUtils.formatNum(Double.valueOf(entry.getBuyNumber()).intValue(), false).toString() + "人已购买");
            } else {
                holder.setText(R.id.buyNumber2, "");
            }
            holder.setText(R.id.price2, entry.getPrice());
            holder.setText(R.id.oldprice2, entry.getOldPrice());//原价

            TextView textView= (TextView)holder.findView(R.id.oldprice2);
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setOnClickListener(R.id.group2, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(clickListener != null){
                        clickListener.onGoodsClick(position);
                    }
                }
            });
        }else if ("group".equals(entry.getGoodsType())){
            // Group buy: the count comes from the group number. When that is empty, the count view
            // keeps whatever text it already had.
            holder.setVisible(R.id.rl_type3,true);
            holder.setText(R.id.goodsName3,entry.getGoodsName());
            holder.setText(R.id.title3,entry.getTitle());
            if (!TextUtils.isEmpty(entry.getGroupNumber())) {
                holder.setText(R.id.fiery_group, NumberFormatUtils.formatNum(Double.valueOf(entry.getGroupNumber()).intValue(), false).toString() + "人已购买");
            }
            holder.setText(R.id.price3, entry.getPrice());
            holder.setText(R.id.oldprice3, entry.getOldPrice());//原价
            TextView textView= (TextView)holder.findView(R.id.oldprice3);
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setOnClickListener(R.id.group3, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(clickListener != null){
                        clickListener.onGoodsClick(position);
                    }
                }
            });
        }else if ("course".equals(entry.getGoodsType())){
            holder.setVisible(R.id.rl_type4,true);
            // Only a course type of exactly "1" hides the type3 view; any other value, null
            // included, shows it.
            if ("1".equals(entry.getCourseType())){
                holder.setVisible(R.id.type3,false);
            }else {
                holder.setVisible(R.id.type3,true);
            }
            holder.setText(R.id.goodsName4,entry.getGoodsName());
            // The lesson count is concatenated into the text, e.g. 12 becomes 共12节课时.
            holder.setText(R.id.title4,"共"+entry.getLessonCount()+"节课时");
            if (!TextUtils.isEmpty(entry.getBuyNumber())) {
                holder.setText(R.id.buyNumber4, NumberFormatUtils.formatNum(Double.valueOf(entry.getBuyNumber()).intValue(), false).toString() + "人已购买");
            } else {
                holder.setText(R.id.buyNumber4, "");
            }

            holder.setText(R.id.price4, entry.getPrice());
            holder.setText(R.id.oldprice4, entry.getOldPrice());//原价

            TextView textView= (TextView)holder.findView(R.id.oldprice4);
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setOnClickListener(R.id.group4, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(clickListener != null){
                        clickListener.onGoodsClick(position);
                    }
                }
            });
        }

    }

    @Override
    public boolean isForViewType(GoodsMessage data, int position) {
        // Selected only for messages whose getMsgType() is 11.
        return data.getMsgType() == 11;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_anchor_list_goods;
    }

    /**
     * Click handlers read this field when tapped, so a new listener also applies to rows already
     * bound.
     */
    public void setOnClickListener(GoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
