/*
 * Binds GoodsMessage rows with group type 11 into a shop-window goods card whose layout holds six
 * alternative sections, one per kind of goods. Each bind sets the shared number and rounded image,
 * hides all six sections, then picks one from the material and spec name. It fills that section's
 * name, title, counts and prices and wires its off-shelf and top buttons to the listener by
 * position. Exceptions thrown anywhere in the bind are caught and printed, so a bad field stops
 * filling the row at that point instead of failing the list.
 */
package com.galdelio.module_live.adapter2;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.message.GoodsMessage;

public class ShopGoodsConverter implements ItemViewDelegate<GoodsMessage> {

    /**
     * Receiver for off-shelf and top clicks from every section, null until setOnClickListener is
     * called. Each click checks it at click time, so clicks before that are dropped.
     */
    private  OnGoodsClickListener listener;

    @Override
    public void convert(ViewHolder holder, GoodsMessage goodsMessage, final int position) {
        try {
            // The number field shows the origin value and is set before the sections, so every
            // material gets it, even one matching no branch.
            holder.setText(R.id.number, goodsMessage.getOrigin());
            // The image corners are rounded by 8 dp converted to pixels for this device.
            GlideUtil.getInstance().loadRoundImage((ImageView) holder.findView(R.id.avatar), goodsMessage.getImageUrl(), AndroidUtil.dip2px(8));
            // All sections are hidden first because rows are reused: without this, a row that last
            // showed one section would keep it visible alongside the new one. A material matching
            // no branch below leaves all six hidden.
            holder.setVisible(R.id.rl_type1,false);
            holder.setVisible(R.id.rl_type2,false);
            holder.setVisible(R.id.rl_type3,false);
            holder.setVisible(R.id.rl_type4,false);
            holder.setVisible(R.id.rl_type5,false);
            holder.setVisible(R.id.rl_type6,false);
            // Section 1 takes goods whose spec name is anything but self, including null, since
            // the constant is on the left of equals. Goods with spec name self fall through to
            // section 2.
            if(!"self".equals(goodsMessage.getSpecName())&&"goods".equals(goodsMessage.getMaterial())) {
                holder.setVisible(R.id.rl_type1, true);
                holder.setText(R.id.goodsName, goodsMessage.getName());
                // Non-numeric text makes Double.valueOf throw NumberFormatException. The outer
                // catch prints it, and the fields after this one keep whatever a previous binding
                // left in them.
                if (!TextUtils.isEmpty(goodsMessage.getPricingNote())) {
                    // The count is parsed as a double and truncated to a whole number, as in the
                    // other sections, so "12.0" shows as 12.
                    long num = Double.valueOf(goodsMessage.getPricingNote()).longValue();
                    // Section 1 keeps the count as a long, so values beyond the int range are not
                    // clamped here as they are in the other sections.
                    holder.setText(R.id.buyNumber, NumberFormatUtils.formatNum(num, false).toString() + "人已购买");
                } else {
                    holder.setText(R.id.buyNumber, "");
                }
                holder.setText(R.id.price, goodsMessage.getPrice());
                holder.setText(R.id.oldprice, goodsMessage.getOldPrice());
                TextView textView = (TextView)holder.findView(R.id.oldprice);
                // Strike-through is added to the paint's existing flags.
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                TextView textView1 = (TextView)holder.findView(R.id.goodsName);
                Drawable nav_up=null;

                // The spec name picks a platform icon for the goods name. Four codes are known,
                // and any other value leaves the icon null.
                String platform=goodsMessage.getSpecName();
                if("taobao".equals(platform)){
                    nav_up=holder.getContext().getResources().getDrawable(R.mipmap.taobao);
                }else if("tmall".equals(platform)){
                    nav_up=holder.getContext().getResources().getDrawable(R.mipmap.tianmao);
                }else if("jd".equals(platform)){
                    nav_up=holder.getContext().getResources().getDrawable(R.mipmap.jingdong);
                }else if("pdd".equals(platform)){
                    nav_up=holder.getContext().getResources().getDrawable(R.mipmap.pdd);
                }
                // setCompoundDrawables draws a drawable at its bounds, so the icon first gets
                // bounds of its minimum size; with empty bounds it would not show.
                if (nav_up != null) {
                    nav_up.setBounds(0, 0,nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
                }
                // A null icon is still passed, so a reused view drops the icon from its previous
                // binding.
                textView1.setCompoundDrawables(nav_up, null, null, null);
                // Each section has its own pair of off-shelf and top buttons. Both report the
                // position captured at this bind, not the item.
                holder.setOnClickListener(R.id.offShelf1, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onOffShelfClick(position);
                        }
                    }
                });
                holder.setOnClickListener(R.id.top1, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onTopClick(position);
                        }
                    }
                });
            } else if ("goods".equals(goodsMessage.getMaterial())) {
                // Section 2 shows a title line that section 1 lacks, and it has no platform icon.
                holder.setVisible(R.id.rl_type2, true);
                holder.setText(R.id.goodsName2, goodsMessage.getName());
                holder.setText(R.id.title2, goodsMessage.getTitle());
                if (!TextUtils.isEmpty(goodsMessage.getPricingNote())) {
                    double d = Double.valueOf(goodsMessage.getPricingNote());
                    // The cast to int truncates toward zero, so 12.9 becomes 12, and a count
                    // beyond the int range is clamped to Integer.MAX_VALUE before formatting.
                    holder.setText(R.id.buyNumber2, NumberFormatUtils.formatNum((int) d, false).toString() + "人已购买");
                } else {
                    holder.setText(R.id.buyNumber2, "");
                }
                holder.setText(R.id.price2, goodsMessage.getPrice());
                holder.setText(R.id.oldprice2, goodsMessage.getOldPrice());
                TextView textView = (TextView)holder.findView(R.id.oldprice2);
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                holder.setOnClickListener(R.id.offShelf2, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onOffShelfClick(position);
                        }
                    }
                });
                holder.setOnClickListener(R.id.top2, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onTopClick(position);
                        }
                    }
                });
            } else if ("group".equals(goodsMessage.getMaterial())) {
                holder.setVisible(R.id.rl_type3, true);
                holder.setText(R.id.goodsName3, goodsMessage.getName());
                holder.setText(R.id.title3, goodsMessage.getTitle());
                if (!TextUtils.isEmpty(goodsMessage.getJoinOpenNum())) {
                    // The number joining the group uses the same parse and truncation as the buy
                    // counts. It is cleared when empty.
                    double d = Double.valueOf(goodsMessage.getJoinOpenNum());
                    holder.setText(R.id.fiery_group, NumberFormatUtils.formatNum((int) d, false).toString() + "人拼团中");
                } else {
                    holder.setText(R.id.fiery_group, "");
                }
                holder.setText(R.id.price3, goodsMessage.getPrice());
                holder.setText(R.id.oldprice3, goodsMessage.getOldPrice());
                TextView textView = (TextView)holder.findView(R.id.oldprice3);
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                holder.setOnClickListener(R.id.offShelf3, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onOffShelfClick(position);
                        }
                    }
                });
                holder.setOnClickListener(R.id.top3, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onTopClick(position);
                        }
                    }
                });
            } else if ("course".equals(goodsMessage.getMaterial())) {
                holder.setVisible(R.id.rl_type4, true);
                // A color of exactly "1" hides the type3 view; any other value, null included,
                // shows it.
                if ("1".equals(goodsMessage.getColor())) {
                    holder.setVisible(R.id.type3, false);
                } else {
                    holder.setVisible(R.id.type3, true);
                }
                holder.setText(R.id.goodsName4, goodsMessage.getName());
                // The lesson count is the memo text placed between a fixed prefix and suffix with
                // no parsing, so a null memo shows as the text null.
                holder.setText(R.id.title4, "共" + goodsMessage.getMemo() + "节课时");
                if (!TextUtils.isEmpty(goodsMessage.getPricingNote())) {
                    double buyNum = Double.valueOf(goodsMessage.getPricingNote());
                    holder.setText(R.id.buyNumber4, NumberFormatUtils.formatNum((int) buyNum, false).toString() + "人已购买");
                } else {
                    holder.setText(R.id.buyNumber4, "");
                }

                holder.setText(R.id.price4, goodsMessage.getPrice());
                holder.setText(R.id.oldprice4, goodsMessage.getOldPrice());
                TextView textView = (TextView)holder.findView(R.id.oldprice4);
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                holder.setOnClickListener(R.id.offShelf4, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onOffShelfClick(position);
                        }
                    }
                });
                holder.setOnClickListener(R.id.top4, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onTopClick(position);
                        }
                    }
                });
            }else if ("local".equals(goodsMessage.getMaterial())) {
                // The local section writes its name to R.id.name rather than a numbered goodsName
                // view.
                holder.setVisible(R.id.rl_type5, true);
                holder.setText(R.id.name, goodsMessage.getName());
                // The sign-up count defaults to "0" when size is null or empty, and it is shown as
                // text with no number formatting.
                String s="0";
                if(!TextUtils.isEmpty(goodsMessage.getSize())){
                    s=goodsMessage.getSize();
                }
                holder.setText(R.id.signUpNumber, s+ "人");
                // The address is four fields joined with no separator, and string concatenation
                // writes a null field as the text null.
                holder.setText(R.id.address, goodsMessage.getBrand()+goodsMessage.getCategory()+goodsMessage.getSubtitle()+goodsMessage.getRemark());

                holder.setOnClickListener(R.id.offShelf5, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onOffShelfClick(position);
                        }
                    }
                });
                holder.setOnClickListener(R.id.top5, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onTopClick(position);
                        }
                    }
                });
            } else if ("cutAknife".equals(goodsMessage.getMaterial())) {
                holder.setVisible(R.id.rl_type6, true);
                holder.setText(R.id.happy_share_goodsName2, goodsMessage.getName());
                holder.setText(R.id.happy_share_title2, goodsMessage.getTitle());
                // Unlike the other sections, the sold count is shown as is, with no parsing or
                // number formatting, and the old price here gets no strike-through flag.
                holder.setText(R.id.happy_share_buyNumber2, goodsMessage.getSold()+"人已购买");
                holder.setText(R.id.happy_share_price2, goodsMessage.getPrice());
                holder.setText(R.id.happy_share_oldprice2, goodsMessage.getOldPrice());
                holder.setOnClickListener(R.id.happy_share_offShelf2, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onOffShelfClick(position);
                        }
                    }
                });
                holder.setOnClickListener(R.id.happy_share_top2, new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onTopClick(position);
                        }
                    }
                });
            }
        } catch (NullPointerException e){
            // The NullPointerException handler and the general one act the same way: both print
            // the stack trace and return normally.
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean isForViewType(GoodsMessage item, int position) {
         // Group type 11 selects this converter, while EmptyLiveConverter takes group type 0 of
         // the same GoodsMessage type.
         if (item.getGroupType() == 11){
             return true;
         }

        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_anchor_shop_window_goods;
    }

    public interface OnGoodsClickListener{
        void onOffShelfClick(int position);
        void onTopClick(int position);
    }

    /**
     * Stores the goods listener, replacing any earlier one. Passing null makes every button click
     * do nothing.
     */
    public void setOnClickListener(OnGoodsClickListener listener){
         this.listener = listener;
    }
}
