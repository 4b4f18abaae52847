/*
 * Binds the goods-description row (type 31): prices with the old one struck through, name, star
 * rating, sales, an expandable description, an image banner with a page counter, and an optional
 * 福豆抵扣 line. The delegate keeps references to the views of the last bound holder, so setActivity
 * and setFudouList can update the hint and live label afterwards. The 福豆 amount needs a brokerage
 * ratio: the first bind fetches it with loadBrokerage and caches it in brokerageRatio, and later
 * binds compute the amount locally.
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
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.FuDoulivesListEntry;
import com.galdelio.library_widget.http.resp.BrokrageTmpResp;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;
import com.xw.banner.Banner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DescriptionDelegate implements ItemViewDelegate<OrderItem> {

    private ArrayList<String> imageUrls;
    /**
     * Shared by every row this delegate binds; it records whether the description is shown at four
     * lines (true) or at two ellipsized lines (false).
     */
    private boolean expanded = false;
    /**
     * Negative means the ratio has not been loaded yet; convert calls loadBrokerage for as long as
     * it stays at or below zero.
     */
    private double brokerageRatio = -1;
    /**
     * These view fields point into the most recently bound holder and stay null until convert
     * first runs.
     */
    private TextView fudouDiscountText;
    private TextView liveText;
    private TextView detailText;
    private boolean isLive;
    /**
     * Region text for the activity; empty or null hides the hint, and the detail dialog embeds it.
     */
    private String activityText;

    private RelativeLayout hintLayout;
    private TextView hintText;
    private OnDetailClickListener detailListener;
    private boolean fudouEnabled;

    /**
     * fudouList must not be null. The live label is shown only when the list is non-empty and a
     * row is already bound, and this method never hides it.
     */
    public void setFudouList(List<FuDoulivesListEntry> fudouList) {
        this.fudouList = fudouList;
        if (fudouList.size() > 0 && liveText != null) {
            liveText.setVisibility(View.VISIBLE);
        }
    }


    private List<FuDoulivesListEntry> fudouList = new ArrayList<>();

    /**
     * Stores the mode and region text for the hint and the detail dialog. A non-empty value is
     * applied on the current activity's UI thread, because views may only be touched there; an
     * empty value is only stored and hides the hint on the next convert.
     */
    public void setActivity(boolean isLive, String value) {
        this.isLive = isLive;
        this.activityText = value;
        if (!TextUtils.isEmpty(value)) {
            AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateHint(value);
                }
            });

        }

    }

    public interface OnDetailClickListener {
        void onDetailClick();
    }

    public void setOnItemClickListener(OnDetailClickListener listener) {
        this.detailListener = listener;
    }

    /**
     * fudouEnabled decides whether convert ever shows the 福豆抵扣 line; the no-arg constructor leaves
     * it false.
     */
    public DescriptionDelegate(boolean fudouEnabled) {
        this.fudouEnabled = fudouEnabled;
    }

    public DescriptionDelegate() {
    }

    /**
     * Fetches the brokerage proportion, turns it into a ratio with MoneyTrans.div(value, 100.0,
     * 2), caches it, and computes the same deduction as convert for the given price and ratio.
     */
    private void loadBrokerage(final BigDecimal price, final BigDecimal r) {
        WidgetApi.getBrokerage().subscribe(new ISubscriber<BrokrageTmpResp>(BrokrageTmpResp.class) {
            @Override
            protected void onSuccess(BrokrageTmpResp dataBaseResponse) {
                if (dataBaseResponse != null && dataBaseResponse.getData() != null) {
                    try {
                        brokerageRatio = MoneyTrans.div(Double.parseDouble(dataBaseResponse.getData().getData().getBrokerageProportion()), 100.0, 2);
                        BigDecimal s = new BigDecimal(Double.toString(brokerageRatio)); // 佣金比例
                        // divide(s, 1) is the legacy rounding-mode overload, where 1 is
                        // ROUND_DOWN, and it keeps the dividend's scale; intValue then drops any
                        // fraction.
                        int fudouQuantity = price.multiply(r).divide(BigDecimal.valueOf(100)).divide(s, 1).intValue();  // 可用福豆数量
                        // The text is written into whichever holder was bound last when the
                        // response arrives.
                        fudouDiscountText.setText("福豆抵扣 ¥" + BigDecimal.valueOf(fudouQuantity).multiply(s));  // 抵扣金额
                    } catch (NumberFormatException | ArithmeticException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onError(ApiException ex) {
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_goods_desciption;
    }

    @Override
    public void convert(ViewHolder holder, OrderItem item, int position) {
        if (item == null) {
            new RuntimeException("数据异常");

        }
        TextView oldPrice = holder.findView(R.id.oldPrice);
        hintLayout = holder.findView(R.id.ll_hint);
        fudouDiscountText = holder.findView(R.id.fudou_dikou);
        hintText = holder.findView(R.id.hint);
        liveText = holder.findView(R.id.live);
        detailText = holder.findView(R.id.detail);
        // Reapplies the stored activity text, since setActivity may have run before these views
        // existed.
        updateHint(activityText);
        holder.setText(R.id.name, item.getGoodsName());
        // Both prices are passed through NumberFormatUtils.onBigDecimal with 2 and written back to
        // the item, so the display and the calculation below use that value.
        item.setPrice(NumberFormatUtils.onBigDecimal(item.getPrice(), 2));
        item.setOldPrice(NumberFormatUtils.onBigDecimal(item.getOldPrice(), 2));
        holder.setText(R.id.price, "" + item.getPrice());

        try {
            // The line is shown only when the feature is on and both price and maximum deduction
            // ratio are present; if either string fails to parse, the catch below hides it.
            if (fudouEnabled && !TextUtils.isEmpty(item.getPrice()) && !TextUtils.isEmpty(item.getFudouMaxDeductionRatio())) {
                fudouDiscountText.setVisibility(View.VISIBLE);
                double r = Double.parseDouble(item.getFudouMaxDeductionRatio());
                double price = Double.parseDouble(item.getPrice());
                // Going through Double.toString gives BigDecimals such as 200.0, not the full
                // binary expansion of the double.
                BigDecimal a1 = new BigDecimal(Double.toString(price));
                BigDecimal b1 = new BigDecimal(Double.toString(r));
                if (brokerageRatio > 0) {
                    BigDecimal s = new BigDecimal(Double.toString(brokerageRatio)); // 佣金比例
                    // Example: price 200.00 becomes 200.0 and ratio 10 becomes 10.0, so 200.0 ×
                    // 10.0 / 100 = 20.00; with a brokerage ratio of 0.5 that is 40 福豆, shown as
                    // 福豆抵扣 ¥20.0.
                    int fudouQuantity = a1.multiply(b1).divide(BigDecimal.valueOf(100)).divide(s, 1).intValue();  // 可用福豆数量
                    fudouDiscountText.setText("福豆抵扣 ¥" + BigDecimal.valueOf(fudouQuantity).multiply(s));  // 抵扣金额
                } else {
                    // On the first bind the ratio is unknown, so the amount is filled in
                    // asynchronously by loadBrokerage.
                    loadBrokerage(a1, b1);
                }
            } else {
                fudouDiscountText.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            fudouDiscountText.setVisibility(View.GONE);
        }


        holder.setText(R.id.oldPrice, "" + item.getOldPrice());
        holder.setText(R.id.star, "" + item.getStarRating());

        // ORing in STRIKE_THRU_TEXT_FLAG strikes through the old price and keeps the paint's other
        // flags.
        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView descText = holder.findView(R.id.desc);
        // Null content is shown as an empty description.
        String desc = "";
        if (item.getContent() != null) {
            desc = item.getContent();
        }

        descText.setText(desc);
        ImageView descImg = holder.findView(R.id.descImg);
        // Toggles between four full lines and two lines ending in an ellipsis; the flag lives on
        // the delegate, so it carries over to the next bound row.
        descImg.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!expanded) {
                    expanded = true;
                    descText.setEllipsize(null);
                    descText.setLines(4);
                } else {
                    expanded = false;
                    descText.setEllipsize(TextUtils.TruncateAt.END);
                    descText.setLines(2);
                }


            }
        });
        // Sales must be a whole-number string; Long.parseLong throws NumberFormatException
        // otherwise.
        long sl = Long.parseLong(item.getSales());
        holder.setText(R.id.sales, NumberFormatUtils.formatNum(sl, false).toString());


        Banner banner = holder.findView(R.id.BannerView);
        banner.setBannerStyle(6);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(com.xw.banner.Transformer.Default);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        //设置图片网址或地址的集合
        imageUrls = new ArrayList<>();
        for (int i = 0; i < item.getImageUrls().size(); i++) {
            imageUrls.add(item.getImageUrls().get(i).getSource());
        }
        banner.setImages(imageUrls);
        banner.start();
        //设置监听获得当前轮播图片
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
                // Shows a one-based counter, e.g. the third of five images reads 3/5, updated
                // while scrolling from the page index reported here.
                holder.setText(R.id.imgCount, (page + 1) + "/" + item.getImageUrls().size());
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


        // Taps on the live label go to the detail listener, which may be unset.
        liveText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (detailListener != null) {
                    detailListener.onDetailClick();
                }
            }
        });

        detailText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Example: with isLive true and region A, the text reads 该乐享商品活动仅对：A等地区开放。 and
                // only A is coloured; activityText must be non-null here, because its length sets
                // where the span ends.
                String hintNoChange = "该" + (isLive ? "乐享" : "拼团") + "商品活动仅对：";
                SpannableString spannableString = new SpannableString(hintNoChange + activityText + "等地区开放。");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4A50")), hintNoChange.length(), hintNoChange.length() + activityText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                SheetUtils.BottomDialog(holder.getContext(), "温馨提示", spannableString, new ActionSheetSimple8.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String pos) {
                        if ("close".equals(pos)) {
                            SheetUtils.hidden();
                        }
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int pos) {

                    }
                });

            }
        });


    }

    /**
     * Shows the hint layout with a mode-specific text when value is non-empty and hides it
     * otherwise. The null checks cover calls made before the first convert, and visibility is
     * changed only when it differs.
     */
    private void updateHint(String value) {

        if (!TextUtils.isEmpty(value)) {
            String hintNoChange = "当前" + (isLive ? "乐享" : "拼团") + "活动仅对部分地区开放";
            if (hintText != null) {
                hintText.setText(hintNoChange);
            }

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
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() == 31;
    }

    /**
     * 自定义Glide加载图片类
     */
    private class BannerImageLoader extends com.xw.banner.loader.ImageLoader {
        /**
         * Banner entries are the source strings collected in convert, so the cast to String holds.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            GlideUtil.getInstance().loadRoundImage(imageView, (String) path, 12);
        }
    }


}
