/*
 * Binds one row of the boutique goods list (groupType 11) from a GoodsMessage by choosing one of
 * seven containers in a shared item layout, based on the message's material string. convert first
 * hides every container. A single if/else chain then shows the matching one and fills its texts,
 * badges and images. Each branch wires an "undercarriage" button to onItemUnchecked and a "set
 * top" button to onItemChecked on the ShopGoodsClickListener given through setOnClickListener,
 * passing the bound position. The tagSpan field is rebuilt on every bind of non-"self" goods and
 * is only read inside convert.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.dialog.ShopGoodsAdapter;
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.widget.CenteredImageSpan;

public class BoutiqueGoodsDelegate implements ItemViewDelegate<GoodsMessage> {
    /**
     * Read when a button is clicked, not when the row is bound, so a listener set after binding
     * still receives clicks; while it is null, clicks do nothing.
     */
    private ShopGoodsAdapter.ShopGoodsClickListener actionListener;
    public BoutiqueGoodsDelegate(){
    }

    @Override
    public void convert(ViewHolder holder, GoodsMessage message, int position) {
        ImageView imageView = (ImageView)holder.findView(R.id.avatar);
        // The 8dp corner radius is converted to pixels for the current screen density before the
        // image loads.
        GlideUtil.getInstance().loadRoundImage(imageView,message.getImageUrl(), AndroidUtil.dip2px(8));

        // Rows are recycled, so every container is hidden before the chain below shows at most
        // one. A material matching no branch leaves all seven hidden and leaves the vip badge as
        // the previous bind set it.
        holder.setVisible(R.id.rl_type1,false);
        holder.setVisible(R.id.rl_type2,false);
        holder.setVisible(R.id.rl_type3,false);
        holder.setVisible(R.id.rl_type4,false);
        holder.setVisible(R.id.rl_type5,false);
        holder.setVisible(R.id.rl_type6,false);
        holder.setVisible(R.id.rl_type_coupon,false);

        // Material "goods" with any specName other than "self" lands here, including a null
        // specName, because "self".equals(null) is false. Material "goods" with specName "self"
        // falls through to the next branch.
        if ("goods".equals(message.getMaterial()) && !"self".equals(message.getSpecName())){
            holder.setVisible(R.id.rl_type1,true);
            holder.setVisible(R.id.vip,false);
            // buyNumber is only written when pricingNote is non-empty, so an empty value leaves
            // whatever a recycled row showed. Double.valueOf accepts a decimal such as "12.7",
            // which intValue truncates to 12 before formatting.
            if (!TextUtils.isEmpty(message.getPricingNote())){
                holder.setText(R.id.buyNumber,NumberFormatUtils.formatNum(Double.valueOf(message.getPricingNote()).intValue(),false).toString()+"人已购买");
            }
            holder.setText(R.id.price,message.getPrice());
            holder.setText(R.id.oldprice,message.getOldPrice());

            TextView tv = (TextView)holder.findView(R.id.oldprice);
            // OR-ing the strike-through flag into the existing flags keeps any other paint flags
            // and makes repeated binds on the same view harmless.
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            TextView tv2 = (TextView)holder.findView(R.id.goodsName);
            // The leading space is the character at index 0 that the image span over range 0 to 1
            // replaces with the platform icon, so the name itself is not covered.
            String content = " " + message.getName();
            SpannableString spannableString =  new SpannableString(content);
            // The icon is chosen by specName, and any unlisted value, including null, gets the
            // same icon as "taobao".
            if("tmall".equals(message.getSpecName())){
                tagSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.mipmap.icon_tmall);
            }else if("taobao".equals(message.getSpecName())){
                tagSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.mipmap.icon_taobao);
            }else if("jd".equals(message.getSpecName())){
                tagSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.mipmap.icon_jd);
            }else{
                tagSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.mipmap.icon_taobao);
            }
            spannableString.setSpan(tagSpan,0,1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv2.setText(spannableString);

            // position is captured when the row is bound, while the listener is looked up at click
            // time.
            holder.setOnClickListener(R.id.boutique_undercarriage,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemUnchecked(position);
                    }
                }
            });
            holder.setOnClickListener(R.id.boutique_set_top,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemChecked(position);
                    }
                }
            });
        }else if("goods".equals(message.getMaterial())){
            // Only goods with specName "self" reach this second container.
            holder.setVisible(R.id.rl_type2,true);

            // A moduleName that is non-empty and not "0" hides goodsType and shows the bare name.
            // Otherwise goodsType is shown and the name is prefixed with nine spaces; for example,
            // moduleName "0" shows goodsType and pads the name.
            if (!TextUtils.isEmpty(message.getModuleName()) && !"0".equals(message.getModuleName())){
                holder.setVisible(R.id.goodsType,false);
                holder.setText(R.id.goodsName2,message.getName());
            }else{
                holder.setVisible(R.id.goodsType,true);
                holder.setText(R.id.goodsName2,"         "+message.getName());
            }

            holder.setText(R.id.ms_sold,message.getPricingNote());
            holder.setText(R.id.ms_price,message.getPrice());
            holder.setText(R.id.ms_oldprice,message.getOldPrice());
            holder.setText(R.id.ms_price_text,message.getSpecification());
            holder.setOnClickListener(R.id.ms_undercarriage,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemUnchecked(position);
                    }
                }
            });
            holder.setOnClickListener(R.id.ms_set_top,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemChecked(position);
                    }
                }
            });
            // bannerUrl is checked first, so when it equals "1" the "赠送会员" badge wins even if
            // detailUrl is also "1". Only detailUrl "1" gives the VIP badge, and any other
            // combination hides it.
            if (!TextUtils.isEmpty(message.getBannerUrl()) && "1".equals(message.getBannerUrl())){
                holder.setVisible(R.id.vip,true);

                holder.setText(R.id.vip,"赠送会员");
                holder.findView(R.id.vip).setBackgroundResource(R.drawable.bg_small_shop_vip_goods_6dp);
            }else if(!TextUtils.isEmpty(message.getDetailUrl()) && "1".equals(message.getDetailUrl())){
                holder.setVisible(R.id.vip,true);

                holder.setText(R.id.vip,"VIP");
                holder.findView(R.id.vip).setBackgroundResource(R.drawable.bg_small_shop_vip_goods_yellow_6dp);
            }else{
                holder.setVisible(R.id.vip,false);

            }
        }else if("group".equals(message.getMaterial())){
            holder.setVisible(R.id.rl_type3,true);
            holder.setVisible(R.id.vip,false);
            holder.setText(R.id.group_goodsName,"         "+message.getName());
            holder.setText(R.id.group_price,message.getPrice());
            holder.setText(R.id.group_oldprice,message.getOldPrice());
            // Specs text comes from provinceName, prefixed with "规格：".
            holder.setText(R.id.group_specs,"规格："+message.getProvinceName());
            TextView chooseNumTV = (TextView) holder.findView(R.id.choose_pintuan_num);
            // An empty or null tagline hides the view rather than leaving a recycled row's text
            // visible.
            if (TextUtils.isEmpty(message.getTagline())){
                chooseNumTV.setVisibility(View.GONE);
            }else {
                chooseNumTV.setVisibility(View.VISIBLE);
                chooseNumTV.setText(message.getTagline());
            }

            holder.setOnClickListener(R.id.group_undercarriage,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemUnchecked(position);
                    }
                }
            });
            holder.setOnClickListener(R.id.group_set_top,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemChecked(position);
                    }
                }
            });


        }else if("course".equals(message.getMaterial())){
            holder.setVisible(R.id.rl_type4,true);
            holder.setVisible(R.id.vip,false);
            holder.setText(R.id.course_goods_name,"         "+message.getName());
            holder.setText(R.id.course_price,message.getPrice());
            holder.setText(R.id.course_oldprice,message.getOldPrice());


            holder.setOnClickListener(R.id.course_undercarriage,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemUnchecked(position);
                    }
                }
            });
            holder.setOnClickListener(R.id.course_set_top,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemChecked(position);
                    }
                }
            });


        }else if("local".equals(message.getMaterial())){
            holder.setVisible(R.id.rl_type5,true);
            holder.setVisible(R.id.vip,false);
            holder.setText(R.id.name,"         " +message.getName());
            // The signup count defaults to "0" when size is null or empty, so the label then reads
            // "报名人数：0".
            String size = "0";
            if(!TextUtils.isEmpty(message.getSize())){
                size = message.getSize();
            }
            holder.setText(R.id.goodsLabel,"报名人数："+size);
            // The validity range is the start and end time, each formatted as yyyy.MM.dd and
            // joined with " - ".
            holder.setText(R.id.local_oldprice,"使用有效期:"+TimeUitls.dateFormat(message.getStartTime(),"yyyy.MM.dd")+" - "
                    +TimeUitls.dateFormat(message.getEndTime(),"yyyy.MM.dd"));


            holder.setOnClickListener(R.id.local_undercarriage,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemUnchecked(position);
                    }
                }
            });
            holder.setOnClickListener(R.id.local_set_top,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemChecked(position);
                    }
                }
            });


        }else if("cutAknife".equals(message.getMaterial())){
            holder.setVisible(R.id.rl_type6,true);
            holder.setVisible(R.id.vip,false);
            holder.setText(R.id.happy_share_name,"         "+message.getName());
            holder.setText(R.id.happy_share_oldprice,message.getOldPrice());
            holder.setText(R.id.happy_share_price,message.getPrice());

            holder.setText(R.id.happy_share_goodsLabel,"规格："+message.getProvinceName());
            TextView tv3 = (TextView)holder.findView(R.id.happy_share_oldprice);
            // Uses the same OR on the paint flags as the first branch, so binding again does not
            // clear the strike-through.
            tv3.getPaint().setFlags(tv3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.setOnClickListener(R.id.happy_share_undercarriage,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemUnchecked(position);
                    }
                }
            });
            holder.setOnClickListener(R.id.happy_share_set_top,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemChecked(position);
                    }
                }
            });
        }else if("citycoupon".equals(message.getMaterial())){
            // City coupons take their display name from getUrl and always show "1" as sold. Both
            // price views are forced visible before the coupon price is filled.
            holder.setVisible(R.id.rl_type_coupon,true);
            holder.setText(R.id.couonName,message.getUrl());

            holder.setText(R.id.coupon_sold,"1");
            holder.setVisible(R.id.vip,false);
            holder.setVisible(R.id.coupon_price,true);
            holder.setVisible(R.id.coupon_price_img,true);
            holder.setText(R.id.coupon_price,message.getCouponPrice());
            try {
                // extraTag and couponEndTime are read as seconds and turned into milliseconds, so
                // "1000" becomes 1000000. Any parse failure is logged and clears the date text.
                long startTime =Long.parseLong(message.getExtraTag())*1000;
                long endTime =Long.parseLong(message.getCouponEndTime())*1000;
                holder.setText(R.id.couonUserTime,TimeUitls.dateFormat(startTime,"yyyy.MM.dd") + " 至 "+TimeUitls.dateFormat(endTime,"yyyy.MM.dd"));
            } catch (Exception e) {
                e.printStackTrace();
                holder.setText(R.id.couonUserTime,"");
            }


            holder.setOnClickListener(R.id.coupon_undercarriage,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemUnchecked(position);
                    }
                }
            });
            holder.setOnClickListener(R.id.coupon_set_top,new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (actionListener != null){
                        actionListener.onItemChecked(position);
                    }
                }
            });
        }
    }

    /**
     * Shared by every row this delegate binds. Each non-"self" goods bind replaces it before
     * setSpan, so one row's icon is never reused for another.
     */
    CenteredImageSpan tagSpan;

    @Override
    public int getItemViewLayoutId() {
        // All seven containers live in this one layout, and convert toggles their visibility.
        return R.layout.item_anchor_boutique_goods;
    }

    /**
     * 判断指定的 item 是否属于当前 item 样式
     */
    @Override
    public boolean isForViewType(GoodsMessage msg, int position) {
        // groupType 11 routes the message here, while groupType 0 goes to EmptyGoodsDelegate.
        return msg.getGroupType() == 11;
    }
    /**
     * Replaces any earlier listener. Rows already bound use the new one on their next click,
     * because the field is read at click time.
     */
    public void setOnClickListener(ShopGoodsAdapter.ShopGoodsClickListener listener){
        this.actionListener = listener;
    }
}
