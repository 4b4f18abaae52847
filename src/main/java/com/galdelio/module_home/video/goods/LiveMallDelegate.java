/*
 * Binds a GoodsItem of view type 1 into a product card showing shop name, title, current price,
 * struck-through old price, a rounded image and an enter-shop button. The liveMode and
 * fudouEnabled flags are fixed at construction and switch parts of the card. In live mode the
 * price gets a live prefix and the shop button may show; otherwise the fudou deduction line shows
 * instead. Brand items get an icon drawn before the title. Tapping the shop button needs a passing
 * login check and then routes to the small shop home page with the shop member id.
 */
package com.galdelio.module_home.video.goods;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.GoodsItem;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class LiveMallDelegate implements ItemViewDelegate<GoodsItem> {
    /**
     * Defaults used by the no-argument constructor: the live layout is on and fudou is off.
     */
    private boolean liveMode = true;
    private boolean fudouEnabled = false;

    public LiveMallDelegate() {
    }

    public LiveMallDelegate(boolean liveMode, boolean fudouEnabled) {
        this.liveMode = liveMode;
        this.fudouEnabled = fudouEnabled;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.live_mall;
    }

    @Override
    public boolean isForViewType(GoodsItem item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, final GoodsItem item, int position) {
        TextView mFuDouMaxDeductionRatio = (TextView) holder.findView(R.id.fudouMaxDeductionRatio);

        // Prepending "" turns a null getter result into the text "null" rather than passing null
        // to the view.
        holder.setText(R.id.shopName, "" + item.getShopName());
        holder.setText(R.id.name, "" + item.getProductName());
        holder.setText(R.id.price, "" + item.getPrice());
        holder.setText(R.id.oldPrice, "" + item.getOldPrice());
        TextView mGoodsOldPrice = (TextView) holder.findView(R.id.oldPrice);
        // OR-ing keeps the paint's other flags and only adds strike-through, so rebinding a
        // recycled row changes nothing.
        mGoodsOldPrice.getPaint().setFlags(mGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The badge needs the item's own flag plus at least one of the two modes. With the
        // defaults (true, false), the item flag alone decides.
        holder.setVisible(R.id.live_status, item.isIfFuDouliveStatus() && (liveMode || fudouEnabled));
        // Rewrites the name that was set as plain text a few lines above.
        bindProductName(holder, item);

        // This text is set even when the next lines hide it in live mode.
        mFuDouMaxDeductionRatio.setText("福豆抵扣 ￥" + item.getFortuneAmount());

        // For example, liveMode false gives the plain currency prefix and shows the deduction
        // line. liveMode true gives the live-price prefix and hides it.
        holder.setText(R.id.livePrice, liveMode ? "直播价￥" : "￥");
        holder.setVisible(R.id.fudouMaxDeductionRatio, !liveMode);

        RoundImageView image = (RoundImageView) holder.findView(R.id.avatar);
        RoundedCorners liveTransformation = new RoundedCorners(6);
        // The corner radius is 6 dp, converted to pixels for the current screen density.
        GlideUtil.getInstance().loadRoundImage(image, item.getDimage(), AndroidUtil.dip2px(6.0F));

        // The button shows only in live mode when the shop name is non-empty. The click listener
        // below is attached either way.
        holder.setVisible(R.id.enterShop, !TextUtils.isEmpty(item.getShopName()) && liveMode);
        holder.setOnClickListener(R.id.enterShop, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // If the login check fails, the tap ends here.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                // TextUtils.isEmpty covers both null and "", so a missing member id makes the tap
                // a no-op.
                if (!TextUtils.isEmpty(item.getShopMemberId())) {
                    ARouter.getInstance()
                            .build("/module_mine/smallShopHome")
                            .withString("userId", item.getShopMemberId())
                            .navigation();
                }
            }
        });
    }

    /**
     * For brand items, one space is prefixed to the name, and that first character (span 0 to 1)
     * is drawn as the brand icon, so the icon sits before the title. Non-brand items get the name
     * without the space.
     */
    private void bindProductName(ViewHolder holder, GoodsItem item) {
        String name = " " + item.getProductName();
        TextView productNameText = (TextView) holder.findView(R.id.name);
        if (item.isBrand()) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(name);
            Drawable drawable = holder.getContext().getResources().getDrawable(R.mipmap.icon_brand_side);
            // ImageSpan draws nothing without bounds. The intrinsic size keeps the icon at its
            // natural dimensions.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            productNameText.setText(spannableString);
            productNameText.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops touches on the span from painting a visible selection
            // color.
            productNameText.setHighlightColor(Color.TRANSPARENT);
        } else {
            productNameText.setText("" + item.getProductName());
        }
    }
}
