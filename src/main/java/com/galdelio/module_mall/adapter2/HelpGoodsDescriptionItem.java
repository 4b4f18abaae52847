/*
 * Binds the goods header row (items of type 31): a banner of product images with a page counter,
 * the name, rating, current and struck-through prices, sales, and a details link that opens a
 * bottom sheet naming the regions the offer covers. The region comes from setRegion, which may be
 * called after binding. The delegate therefore keeps the views from its latest bind in fields, so
 * setRegion can show the hint row on the UI thread. The text given to the constructor, when
 * non-empty, replaces the item's price.
 */
package com.galdelio.module_mall.adapter2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;
import com.xw.banner.Banner;
import com.xw.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HelpGoodsDescriptionItem implements ItemViewDelegate<OrderItem> {
    /**
     * When non-empty, shown in place of the item's own price.
     */
    private String priceText;
    private String region;
    private TextView detailView;
    private List<String> imageUrls;
    /**
     * Views from the most recent convert; null until the first bind and replaced on each later
     * bind.
     */
    private RelativeLayout hintLayout;
    private android.widget.TextView hintView;

    public HelpGoodsDescriptionItem(String priceText) {
        this.priceText = priceText;
    }

    /**
     * Shows the hint row for a non-empty region and hides it otherwise; the view is touched only
     * when its visibility actually changes, and nothing happens before the first bind.
     */
    private void updateHintVisibility(String region) {
        if (!TextUtils.isEmpty(region)) {
            if (hintLayout != null && hintLayout.getVisibility() != View.VISIBLE) {
                hintLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (hintLayout != null && hintLayout.getVisibility() != View.GONE) {
                hintLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_help_goods_desciption;
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() == 31;
    }

    @Override
    public void convert(final ViewHolder holder, final OrderItem item, int position) {
        if (item == null) {
            new RuntimeException("数据异常");
        }
        hintLayout = (RelativeLayout) holder.findView(R.id.ll_hint);
        hintView = (TextView) holder.findView(R.id.hint);
        detailView = (TextView) holder.findView(R.id.detail);

        // Applies the region already known, since setRegion may have run before this row was
        // bound.
        updateHintVisibility(region);

        holder.setText(R.id.name, item.getGoodsName());
        holder.setText(R.id.star, item.getStarRating() + "");

        // The item's own price field is replaced with the value from onBigDecimal(price, 2), so
        // later reads of the item see that form.
        item.setPrice(NumberFormatUtils.onBigDecimal(item.getPrice(), 2));
        if (!TextUtils.isEmpty(priceText)) {
            holder.setText(R.id.price, priceText);
        } else {
            holder.setText(R.id.price, item.getPrice() + "");
        }
        // oldPrice is derived from the sales price; the struck-through view ends up showing this
        // value, because the text set from getSalesPrice on the next line is overwritten by
        // setText(getOldPrice).
        item.setOldPrice(NumberFormatUtils.onBigDecimal(item.getSalesPrice(), 2));
        holder.setText(R.id.oldPrice, item.getSalesPrice() + "");
        TextView textView = holder.findView(R.id.oldPrice);
        textView.setText(item.getOldPrice());
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //设置中划线效果
        long num = Long.parseLong(item.getSales());
        holder.setText(R.id.sales, NumberFormatUtils.formatNum(num, false).toString());
        Banner banner = holder.findView(R.id.BannerView);
        banner.setBannerStyle(6);

        //设置图片加载器，图片加载器在下方
        banner.setImageLoader(new BannerImageLoader());

        banner.setBannerAnimation(Transformer.Default);
        //设置轮播图片间隔时间
        banner.setDelayTime(3000);

        banner.setIndicatorGravity(6);

        // Rebuilt on every bind from each image's source, in order, so a banner index matches the
        // same index in item.getImageUrls().
        imageUrls = new ArrayList<>();
        for (int i = 0; i < item.getImageUrls().size(); i++) {
            imageUrls.add(item.getImageUrls().get(i).getSource());
        }

        //设置轮播图片
        banner.setImages(imageUrls);
        banner.start();

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
                if (item != null && item.getImageUrls() != null && item.getImageUrls().size() > 0) {
                    // The counter is one-based: on page 0 of three images it reads "1/3".
                    holder.setText(R.id.imgCount, (page + 1) + "/" + item.getImageUrls().size());
                } else {
                    holder.setText(R.id.imgCount, (page + 1) + "/" + 0);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        banner.setOnBannerListener(new com.xw.banner.listener.BannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                LoggerUtil.i("" + item.getImageUrls().get(position).getId());
            }
        });
        detailView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String shownRegion = region == null ? "" : region;
                // The prefix 该乐享商品活动仅对： is ten characters long, so the span starts at index 10 and
                // covers exactly the region; for a two-character region it runs from 10 to 12. A
                // null region becomes empty, which gives an empty span.
                SpannableString regionNotice = new SpannableString("该乐享商品活动仅对：" + shownRegion + "等地区开放。");
                ForegroundColorSpan colors = new ForegroundColorSpan(Color.parseColor("#FF4A50"));
                regionNotice.setSpan(colors, 10, 10 + shownRegion.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                SheetUtils.BottomDialog(holder.getContext(), "温馨提示", regionNotice, new ActionSheetSimple8.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String item) {
                        // Only the "close" action dismisses the sheet; any other string is
                        // ignored.
                        if ("close".equals(item)) {
                            SheetUtils.hidden();
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int item) {

                    }
                });
            }
        });
    }

    /**
     * Stores the region for later binds. A non-empty value is also pushed to the hint row at once
     * on the current activity's UI thread, while an empty value takes effect only at the next
     * convert.
     */
    public void setRegion(String region) {
        this.region = region;
        if (!TextUtils.isEmpty(region)) {
            AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateHintVisibility(region);
                }
            });
        }
    }

    private class BannerImageLoader extends com.xw.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Paths are the image URL strings collected in convert, loaded with a corner value of
            // 12.
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }
}
