/*
 * Binds a GoodsMessage into one shared row layout that holds a panel for each kind of item, and
 * reports row taps to the listener set through setOnClickListener, passing the item and its
 * position. Each bind loads the item image into the avatar view and hides every panel and status
 * view. It then shows the panel chosen by the item's specName and material and fills that panel's
 * fields. Items whose specName is "self", or whose material is not "goods", go to the material
 * branches. All other items go to the first panel, which puts a platform icon before the name.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.GoodsMessage;
import com.galdelio.module_live.widget.CenteredImageSpan;

public class GoodsDelegate implements ItemViewDelegate<GoodsMessage> {
    /**
     * This span is rebuilt on each bind of the icon branch, so it only ever holds the span made
     * during the latest such bind.
     */
    private CenteredImageSpan tagSpan;

    private OnGoodsClickListener clickListener;

    @Override
    public void convert(final ViewHolder holder, final GoodsMessage goods, final int position) {
        holder.setOnClickListener(R.id.smartRefreshLayout, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The position is captured when the row is bound, so the listener gets the row
                // index as it stood at that bind.
                clickListener.onGoodsClick(goods,position);
            }
        });
        holder.setText(R.id.number,goods.getOrigin());
        // The image is decoded at 280 by 250. The launcher icon shows while loading and on error,
        // and the red fallback shows when the image URL is null.
        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(280, 250);
        // Loading with itemView ties the request to that view's lifecycle, and the target to the
        // avatar view, so a rebind replaces the earlier request.
        final RoundImageView avatarView = (RoundImageView) holder.findView(R.id.avatar);
        Glide.with(holder.itemView)
                .load(goods.getImageUrl())
                .apply(requestOptions)
                .transform( new CornerRadiusTransformation(
                holder.getContext(), 8f ))
                .into(new DrawableImageViewTarget(avatarView) {
            @Override
            protected void setResource(Drawable resource) {
                super.setResource(resource);
                if (resource != null) {
                    // The view's corners are rounded only once a drawable arrives. The same 8 used
                    // by the transformation is converted here from dp to pixels.
                    avatarView.setRadius(AndroidUtil.dip2px(8f));
                }
            }
        });


        // Every panel and status view is hidden first because the holder is reused. Each branch
        // below then shows only its own panel, and masking_status is left hidden in all of them.
        holder.setVisible(R.id.rl_type1,false);
        holder.setVisible(R.id.rl_type2,false);
        holder.setVisible(R.id.rl_type3,false);
        holder.setVisible(R.id.rl_type4,false);
        holder.setVisible(R.id.rl_type5,false);
        holder.setVisible(R.id.rl_type6,false);
        holder.setVisible(R.id.rl_type_coupon,false);
        holder.setVisible(R.id.masking_status,false);
        // For example, specName "self" with material "goods" takes the goods panel. Any other
        // specName with material "goods" takes the icon panel in the else branch. Any material
        // other than "goods" enters this branch whatever the specName, and a material that matches
        // none of the branches leaves every panel hidden.
        if ("self".equals(goods.getSpecName()) || (!"goods".equals(goods.getMaterial()))) {
            if ("goods".equals(goods.getMaterial())) {
                holder.setVisible(R.id.rl_type2,true);
                // An empty or "0" banner URL shows the goodsType tag and prefixes the name with a
                // run of spaces. Any other value hides the tag and shows the name without the
                // prefix.
                if (TextUtils.isEmpty(goods.getBannerUrl()) || "0".equals(goods.getBannerUrl())) {
                    holder.setVisible(R.id.goodsType,true);
                    holder.setText(R.id.goodsName2,"         "+goods.getName());
                }
                else {
                    holder.setVisible(R.id.goodsType,false);
                    holder.setText(R.id.goodsName2,goods.getName());
                }
                holder.setText(R.id.title2,goods.getTitle());
                if (!TextUtils.isEmpty(goods.getPricingNote())) {
                    // A decimal purchase count such as "1500.0" is cut to 1500 by intValue before
                    // formatting. A non-numeric value makes Double.valueOf throw a
                    // NumberFormatException out of convert.
                    holder.setText(R.id.buyNumber2,NumberFormatUtils.formatNum(Double.valueOf(goods.getPricingNote()).intValue(),false).toString()+"人已购买");
                }
                else {
                    holder.setText(R.id.buyNumber2,"");
                }
                holder.setText(R.id.price2,goods.getPrice());
                holder.setText(R.id.oldprice2,goods.getOldPrice());
                TextView textView = (TextView) holder.findView(R.id.oldprice2);
                // Strike-through is added to the paint's existing flags.
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // When the icon URL field is "1", the gift-membership badge shows and takes
                // priority. Otherwise, a detail URL field of "1" shows the VIP badge. With neither
                // set, the badge is hidden.
                if (!TextUtils.isEmpty(goods.getIconUrl()) && "1".equals(goods.getIconUrl())) {
                    holder.setVisible(R.id.vip,true);
                    holder.setText(R.id.vip,"赠送会员");
                    // The background is set on every bind because the same vip view carries both
                    // badge styles across reused rows.
                    holder.findView(R.id.vip).setBackgroundResource(R.drawable.bg_small_shop_vip_goods_6dp);
                }
                else if (!TextUtils.isEmpty(goods.getDetailUrl()) && "1".equals(goods.getDetailUrl())) {
                    holder.setVisible(R.id.vip,true);
                    holder.setText(R.id.vip,"VIP");
                    holder.findView(R.id.vip).setBackgroundResource(R.drawable.bg_small_shop_vip_goods_yellow_6dp);
                }else{
                    holder.setVisible(R.id.vip,false);
                }
            }
            else if ("group".equals(goods.getMaterial())) {
                holder.setVisible(R.id.rl_type3,true);
                holder.setVisible(R.id.vip,false);
                holder.setText(R.id.goodsName3,"         "+goods.getName());
                holder.setText(R.id.title3,"规格："+goods.getProvinceName());
                // A non-empty tagline shows the choose_pintuan block with the tagline as its
                // number. Otherwise the block is hidden.
                if (!TextUtils.isEmpty(goods.getTagline())) {
                    holder.setVisible(R.id.choose_pintuan,true);
                    holder.setText(R.id.choose_pintuan_num,goods.getTagline());
                }
                else {
                    holder.setVisible(R.id.choose_pintuan,false);
                }
                holder.setText(R.id.price3,goods.getPrice());
                holder.setText(R.id.oldprice3,goods.getOldPrice());
                TextView textView3 = (TextView) holder.findView(R.id.oldprice3);
                textView3.getPaint().setFlags(textView3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else if ("course".equals(goods.getMaterial())) {
                holder.setVisible(R.id.rl_type4,true);
                holder.setVisible(R.id.vip,false);
                // A color of "1" shows the mianfei tag in place of type3. Any other value,
                // including null, shows type3.
                if ("1".equals(goods.getColor())) {
                    holder.setVisible(R.id.mianfei,true);
                    holder.setVisible(R.id.type3,false);
                }
                else {
                    holder.setVisible(R.id.mianfei,false);
                    holder.setVisible(R.id.type3,true);
                }
                holder.setText(R.id.goodsName4,"         "+goods.getName());
                // The memo is inserted as the lesson count exactly as it is, so a null memo prints
                // the text "null".
                holder.setText(R.id.title4,"共"+goods.getMemo()+"节课时");
                if (!TextUtils.isEmpty(goods.getPricingNote())) {
                    holder.setText(R.id.buyNumber4,NumberFormatUtils.formatNum(Double.valueOf(goods.getPricingNote()).intValue(),false).toString()+"人已购买");
                }
                else {
                    holder.setText(R.id.buyNumber4,"");
                }
                holder.setText(R.id.price4,goods.getPrice());
                holder.setText(R.id.oldprice4,goods.getOldPrice());
                TextView textView4 = (TextView) holder.findView(R.id.oldprice4);
                textView4.getPaint().setFlags(textView4.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else if ("local".equals(goods.getMaterial())) {
                holder.setVisible(R.id.rl_type5,true);
                holder.setVisible(R.id.vip,false);
                holder.setText(R.id.name,"         "+goods.getName());
                // A null or empty size is shown as zero sign-ups.
                String number = "0";
                if (!TextUtils.isEmpty(goods.getSize())) {
                    number = goods.getSize();
                }
                holder.setText(R.id.signUpNumber,number+"人");
                // The four fields are joined with no separator, and any null field appears as the
                // text "null".
                holder.setText(R.id.address,goods.getBrand()+goods.getCategory()+goods.getSubtitle()+goods.getRemark());
            }else if ("cutAknife".equals(goods.getMaterial())) {
                holder.setVisible(R.id.rl_type6,true);
                holder.setVisible(R.id.vip,false);
                holder.setText(R.id.happy_share_goodsNam,"         "+goods.getName());
                // Concatenating with "" turns a null value into the text "null" rather than
                // passing null to setText.
                holder.setText(R.id.sold,""+goods.getProvinceName());
                holder.setText(R.id.happy_share_price,""+goods.getPrice());
                holder.setText(R.id.happy_share_oldprice,""+goods.getOldPrice());
            }else if ("citycoupon".equals(goods.getMaterial())) {
                holder.setVisible(R.id.rl_type_coupon,true);
                holder.setText(R.id.couonName,goods.getVideoUrl());
                // The sold count in this panel is always the fixed text "1".
                holder.setText(R.id.coupon_sold,"1");
                holder.setVisible(R.id.vip,false);
                holder.setVisible(R.id.coupon_price,true);
                holder.setVisible(R.id.coupon_price_img,true);
                holder.setVisible(R.id.coupon_price_text,true);
                holder.setText(R.id.coupon_price,goods.getSpecification());
                // Seconds become milliseconds: 86400 becomes 86400000. A null or non-numeric value
                // is swallowed, and the date line is cleared.
                try{
                    // Timestamps are in seconds
                    long start = Long.parseLong(goods.getExtraTag())*1000;
                    long stop = Long.parseLong(goods.getModuleName())*1000;
                    // If the start parses but the stop does not, the catch clears the whole line,
                    // so a half range is never shown.
                    holder.setText(R.id.couonUserTime,TimeUitls.dateFormat(start,"yyyy.MM.dd")+" 至 "+TimeUitls.dateFormat(stop,"yyyy.MM.dd"));
                }catch (Exception e){
                    e.printStackTrace();
                    holder.setText(R.id.couonUserTime,"");
                }

            }
        }
        else {
            // Goods from an external platform: show the platform icon before the name
            holder.setVisible(R.id.rl_type1,true);
            holder.setVisible(R.id.vip,false);
            if (!TextUtils.isEmpty(goods.getPricingNote())) {
                // The purchase count may be a decimal string here too: "12.0" becomes 12.
                holder.setText(R.id.buyNumber,NumberFormatUtils.formatNum(Double.valueOf(goods.getPricingNote()).intValue(),false).toString()+"人已购买");
            }
            else {
                holder.setText(R.id.buyNumber,"");
            }
            holder.setText(R.id.price,goods.getPrice());
            holder.setText(R.id.oldprice,goods.getOldPrice());
            TextView textView2 = (TextView) holder.findView(R.id.oldprice);
            textView2.getPaint().setFlags(textView2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            final TextView textView = (TextView) holder.findView(R.id.goodsName);
            // The leading space is the one character the icon span covers, so the name itself
            // stays whole after it.
            String name = " "+goods.getName();
            SpannableString spannable = new SpannableString(name);
            // specName picks the icon, and any unmatched value, including null, gets the last
            // icon. Each span is built with the activity that AppManager reports as current.
            if ("tmall".equals(goods.getSpecName())) {
                tagSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.mipmap.icon_tmall);
            }
            else if ("taobao".equals(goods.getSpecName())) {
                tagSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.mipmap.icon_taobao);
            }
            else if ("jd".equals(goods.getSpecName())) {
                tagSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.mipmap.icon_jd);
            }
            else {
                tagSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.mipmap.pdd);
            }
            // The span covers index 0 to 1, which is exactly the leading space, so the icon takes
            // that character's place.
            spannable.setSpan(tagSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannable);
        }
    }

    @Override
    public boolean isForViewType(GoodsMessage goods, int position) {
        // Only items whose group type is 11 are bound by this delegate.
        return goods.getGroupType() == 11;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_user_boutique_goods;
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(GoodsMessage goodsMessage, int position);
    }

    /**
     * This must be set before any row is tapped, because the tap handler calls the listener
     * without a null check.
     */
    public void setOnClickListener(OnGoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
