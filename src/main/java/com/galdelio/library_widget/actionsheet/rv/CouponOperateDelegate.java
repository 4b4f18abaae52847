/*
 * Binds coupon rows with a name, an amount or a discount, and a radio-style mark. The mark is
 * highlighted when the row's position equals the shared adapter's selectedPosition. The delegate
 * accepts every item, and a row whose view type is 0 becomes the "不使用优惠券" (no coupon) entry.
 * Changing selectedPosition only moves the highlight once the affected rows are bound again.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.RecommendCouponEntry;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;

/**
 * 优惠券
 */
public class CouponOperateDelegate implements ItemViewDelegate<RecommendCouponEntry> {

    /**
     * Read on every bind for selectedPosition, which is the only source of the highlighted row.
     */
    private final MultiTypeAdapter adapter;
    private Context context;
    /**
     * Overwritten on every bind, so these fields hold only the views of the most recently bound
     * row.
     */
    private LinearLayout male;
    private ImageView male_icon;

    public CouponOperateDelegate(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_coupon_item;
    }

    @Override
    public void convert(ViewHolder holder, RecommendCouponEntry recommendCouponEntry, int position) {
        holder.setText(R.id.name, recommendCouponEntry.getCpnsName());
        // Type "1" shows the amount and type "2" shows the discount. Any other type leaves
        // whatever text the reused view already held.
        if ("1".equals(recommendCouponEntry.getType())) {
            holder.setText(R.id.introduce, recommendCouponEntry.getAmount() + "");
        } else if ("2".equals(recommendCouponEntry.getType())) {
            holder.setText(R.id.introduce, recommendCouponEntry.getDiscount() + "");
        }
        // A view type of 0 hides the amount line and replaces the name with the no-coupon label.
        holder.setVisible(R.id.introduce, recommendCouponEntry.getViewType() != 0);
        if (recommendCouponEntry.getViewType() == 0)
            holder.setText(R.id.name, "不使用优惠券");
        male = holder.findView(R.id.male);
        male_icon = holder.findView(R.id.male_icon);
        male.setVisibility(View.VISIBLE);
        context = holder.getContext();
        // This gray background is replaced in both branches below.
        male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
        // Only the row at selectedPosition gets the scarlet background and the selected icon;
        // every other row is reset to gray, so reused views do not keep an old highlight.
        if (adapter.selectedPosition == position) {
            male.setBackground(context.getResources().getDrawable(R.drawable.corn_scarlet_bg));
            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_in_select_selected);
            male_icon.setImageDrawable(drawable1);

        } else {
            male.setBackground(context.getResources().getDrawable(R.drawable.simple_corn_gray_bg));
            Drawable drawable1 = context.getResources().getDrawable( R.mipmap.icon_in_select_default);
            male_icon.setImageDrawable(drawable1);
        }
    }

    @Override
    public boolean isForViewType(RecommendCouponEntry item, int position) {
        // Returns true for every item, so this delegate takes all rows it is asked about.
        return true;
    }
}
