/*
 * Renders the order-total row of a multi-type order list and keeps that row's views in fields, so
 * outside code can update it after binding. convert must run before any other method that writes
 * to those views. The setters for transport, discount, shop price, total cost and the bean label
 * do nothing until a holder is bound. Coupon taps open a CouponSelectDialog, and both picking and
 * cancelling go through updateCouponDisplay, which redraws the coupon area and reports to
 * couponListener. Bean checkbox changes swap its icon and report to mrBeanListener, while
 * setMrBeanText turns a bean count into a label with its cash value, loading the brokerage ratio
 * over the network when it is not yet known.
 */
package com.galdelio.module_pay_order.goodsPay.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.library_widget.dialog.CouponSelectDialog;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.resp.BrokrageTmpResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算订单价格物品
 */

public class TotalPriceGoodsDelegate implements ItemViewDelegate<OrderDetail> {
    /**
     * Holder from the latest convert call; the later setters and icon lookups write through it.
     */
    private ViewHolder holder;
    private TextView couponSummaryView;
    private TextView chooseView;
    private ImageView cancelImage;
    private RelativeLayout mrBeanLayout;
    private InterceptRadioGroup radioGroup;
    private CheckBox mrBeanCheckBox;
    /**
     * Last coupon summary text, put back into the summary view on every rebind.
     */
    private String couponText = "";
    private boolean couponEnabled = false;
    /**
     * Wanted checkbox state, applied to the box at the end of each convert so it survives
     * rebinding.
     */
    private boolean mrBeanChecked = false;
    /**
     * Ratio of cash per bean; 0 means not loaded yet, which makes setMrBeanText fetch it first.
     */
    private double brokerageRatio = 0;

    public TotalPriceGoodsDelegate() {
        new RoundedCorners(12);
        new ArrayList<>();
    }
    /**
     * couponEnabled decides whether the coupon, coupon-discount and discount views are shown;
     * fromCart is passed on to the coupon dialog.
     */
    public TotalPriceGoodsDelegate(boolean fromCart, boolean couponEnabled) {
        new RoundedCorners(12);
        new ArrayList<>();
        this.fromCart = fromCart;
        this.couponEnabled = couponEnabled;
    }
    private boolean fromCart;

    /**
     * Expects convert to have run, since it writes to the cached views; passing null resets the
     * area to the prompt state.
     */
    public void updateCouponDisplay(CouponEntity couponEntity) {


        if (couponEntity != null) {
            // View type 1 is a coupon that can be shown as chosen; any other type gives the "none
            // available" state.
            if (couponEntity.getViewType() == 1){
                chooseView.setVisibility(View.GONE);
                String title = "";
                if (couponEntity.getCouponType() == 1){
                    title = "满减券";
                }else if (couponEntity.getCouponType() == 2){
                    title = "折扣券";
                }else {
                    title = "现金券";
                }

                // Discount coupons (type 2) show their discount value, all others their amount.
                if (couponEntity.getCouponType() == 2){
                    couponText = "已选择 "+ couponEntity.getDiscount()+title;
                }else {
                    couponText = "已选择 "+ couponEntity.getAmount()+title;
                }
                SpannableString spannableString = new SpannableString(couponText);
                // The four-character prefix "已选择 " stays uncoloured, so for amount 20 and type 1
                // the text "已选择 20满减券" colours "20满减券" from index 4 to the end.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4347")),4,couponText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                couponSummaryView.setText(spannableString);
                couponSummaryView.setVisibility(View.VISIBLE);
                Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_main_coupon_close);
                cancelImage.setImageDrawable(drawable);
                // The close icon is clickable only while a coupon is shown, and its click clears
                // the choice.
                cancelImage.setEnabled(true);
            }else {
                couponSummaryView.setVisibility(View.GONE);
                chooseView.setVisibility(View.VISIBLE);
                chooseView.setText("暂无可用");
                Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_enter_right);
                cancelImage.setImageDrawable(drawable);
                cancelImage.setEnabled(false);
            }
        } else {
            couponSummaryView.setVisibility(View.GONE);
            chooseView.setVisibility(View.VISIBLE);
            chooseView.setText("选择优惠券");
            Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_enter_right);
            cancelImage.setImageDrawable(drawable);

            cancelImage.setEnabled(false);
        }
        // The listener hears every outcome, including null after cancelling and entities that are
        // not usable.
        if (couponListener != null)
            couponListener.onCouponSelected(couponEntity);


    }

    public interface OnCouponSelectedListener {
        void onCouponSelected(@Nullable CouponEntity couponEntity);
    }

    public OnCouponSelectedListener couponListener;

    public void setCouponListener(OnCouponSelectedListener couponListener) {
        this.couponListener = couponListener;
    }

    public interface OnMrBeanCheckedListener {
        void onMrBeanChecked(boolean isChecked);
    }

    public OnMrBeanCheckedListener mrBeanListener;

    public void setMrBeanListener(OnMrBeanCheckedListener mrBeanListener) {
        this.mrBeanListener = mrBeanListener;
    }

    /**
     * The field is stored even before binding, so the next convert applies it to the new checkbox.
     */
    public void setMrBeanChecked(boolean checked) {
        this.mrBeanChecked = checked;
        if (mrBeanCheckBox != null) {
            mrBeanCheckBox.setChecked(checked);
        }
    }

    /**
     * Reads the live checkbox rather than the stored field, so it returns false before the first
     * bind.
     */
    public boolean isMrBeanChecked() {
        return mrBeanCheckBox != null ? mrBeanCheckBox.isChecked() : false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.total_price_goods_item;
    }

    /**
     * Claims only items whose type is 2.
     */
    @Override
    public boolean isForViewType(OrderDetail item, int position) {
        //应该判断数据对象的类型确定
        return item.getType() == 2;
    }

    @Override
    public void convert(ViewHolder holder, final OrderDetail item, int position) {
        this.holder = holder;
        couponSummaryView = (TextView) holder.findView(R.id.more);
        chooseView = (TextView) holder.findView(R.id.choose);
        cancelImage = (ImageView) holder.findView(R.id.Cancel);
        mrBeanLayout = (RelativeLayout) holder.findView(R.id.rl_mrBean);
        radioGroup = (InterceptRadioGroup) holder.findView(R.id.radioGroup);
        mrBeanCheckBox = (CheckBox) holder.findView(R.id.mrBean);

        item.getFudouMaxDeductionRatio();
        // Puts back the summary text from the last selection, so a rebound row keeps showing it.
        couponSummaryView.setText(couponText);
        holder.setVisible(R.id.coupon, couponEnabled);
        holder.setVisible(R.id.couponDiscount, couponEnabled);
        holder.setVisible(R.id.discount, couponEnabled);
        // Null-safe check: the bean row is shown only when ifFudou is exactly "1".
        holder.setVisible(R.id.rl_mrBean, "1".equals(item.getIfFudou()));
        holder.setOnClickListener(R.id.Cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCouponDisplay(null);
            }
        });
        holder.setOnClickListener(R.id.coupon, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each guard quietly drops the click when the nested goods data is missing or the
                // outer list is empty.
                if (item == null) return;
                List<OrderDetail> goodsList = item.getGoods();
                if (goodsList == null) return;
                if (goodsList.size() == 0) return;
                List<OrderDetail> goodsInfoList = goodsList.get(0).getGoods();
                if (goodsInfoList == null) return;
                OrderDetail goods = goodsInfoList.get(0);
                if (goods == null) return;
                // Asks for coupons that fit the first product of the first goods group, by its id
                // and SKU id as strings.
                final CouponSelectDialog dialog = new CouponSelectDialog(0, goods.getId() + "", goods.getSkuId() + "",fromCart);
                dialog.setOnClickListener(new CouponSelectDialog.OnCouponSelectListener() {
                    @Override
                    public void onCouponSelected(CouponEntity coupon) {
                        updateCouponDisplay(coupon);
                        dialog.dismiss();
                    }

                });
                // Shows the dialog through the current activity's fragment manager, since an item
                // delegate has no fragment context of its own.
                FragmentTransaction ft = AppManager.getAppManager().currentActivity().getSupportFragmentManager().beginTransaction();
                ft.add(dialog, "CouponSelectDialog");
                ft.commit();
            }
        });
        mrBeanCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setMrBeanIcon(buttonView, isChecked);
                if (mrBeanListener != null) {
                    mrBeanListener.onMrBeanChecked(isChecked);
                }
            }
        });
        // Runs after the listener is attached, so the icon and listener update only when this
        // state differs from the box's current one.
        mrBeanCheckBox.setChecked(this.mrBeanChecked);
    }

    /**
     * Takes a Button, which the CompoundButton from the change listener is.
     */
    private void setMrBeanIcon(Button buttonView, boolean isChecked) {
        if (!isChecked) {
            Drawable drawable = holder.getContext().getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_mr_bean_no_selected);
            // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum size
            // first or nothing would be drawn; the icon sits at the right side.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            buttonView.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = holder.getContext().getResources().getDrawable(com.galdelio.library_widget.R.mipmap.icon_mr_bean_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            buttonView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Reads the count back from the label: for "50 (￥5.0)" the "(" is at index 3, so "50 " is
     * parsed and gives 50.0. An unchecked box, an unbound box or unparsable text gives 0.
     */
    public double getMrBeanValue() {
        if (mrBeanCheckBox == null) return 0;
        if (!mrBeanCheckBox.isChecked()) return 0;
        String text = mrBeanCheckBox.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // A "(" at index 0 is not cut off, so such text fails to parse and yields 0.
            int start = text.indexOf("(");
            if (start > 0) {
                text = text.substring(0, start);
            }
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Empty text leaves the label unchanged; text that is not an integer is shown as it is.
     */
    public void setMrBeanText(String text) {
        if (TextUtils.isEmpty(text)) return;
        try {
            int value = Integer.parseInt(text);
            // With count 50 and ratio 0.1 the label becomes "50 (￥" plus the product from
            // MoneyTrans.mul plus ")".
            if (brokerageRatio > 0) {
                text = text + " (￥" + MoneyTrans.mul(value, brokerageRatio) + ")";
            } else {
                // Without a ratio the label is set only after the fetch, which calls back into
                // this method once the ratio is positive.
                fetchBrokerage(text);
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (holder != null) holder.setText(R.id.mrBean, text);
    }

    /**
     * Network callback that loads the ratio and then shows the label, keeping the original count
     * text.
     */
    private void fetchBrokerage(final String text) {
        PayOrderApi.getBrokerage().subscribe(new ISubscriber<BrokrageTmpResp>(BrokrageTmpResp.class) {
            @Override
            protected void onSuccess(BrokrageTmpResp data) {
                if (data != null && data.getData() != null) {
                    try {
                        // Passes the parsed brokerage proportion and 100.0 to MoneyTrans.div with
                        // a third argument of 2 and keeps the result as the ratio.
                        double value = Double.parseDouble(data.getData().getData().getBrokerageProportion());
                        brokerageRatio = MoneyTrans.div(value, 100.0, 2);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Only a usable ratio retries the label. Otherwise the count is shown as it is.
                    if (brokerageRatio > 0) {
                        setMrBeanText(text);
                    } else if (holder != null) {
                        holder.setText(R.id.mrBean, text);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only a toast appears, and the label keeps its earlier text.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * This setter and the price setters below ignore empty strings, so the last shown value stays.
     */
    public void setTransport(String transport) {
        if (TextUtils.isEmpty(transport)) return;
        if (holder != null) holder.setText(R.id.transport, transport);
    }

    public void setDiscount(String discount) {
        if (TextUtils.isEmpty(discount)) return;
        // Adds a minus and currency sign, so "5" is shown as "-￥5".
        if (holder != null) holder.setText(R.id.discount, "-￥" + discount);
    }

    public void setShopPrice(String shopPrice) {
        if (TextUtils.isEmpty(shopPrice)) return;
        if (holder != null) holder.setText(R.id.shopprice, shopPrice);
    }

    public void setTotalCost(String totalCost) {
        if (TextUtils.isEmpty(totalCost)) return;
        if (holder != null) holder.setText(R.id.totalCost, totalCost);
    }
}
