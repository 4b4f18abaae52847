/*
 * Binds one group-buy coupon row of view type 1 into the item_mine_group_coupon layout. convert
 * looks up the child views and fills the shop name, coupon name, address, validity range and
 * coupon code. It loads a cover with 6dp rounded corners, then picks a status stamp and a page for
 * the details link from the coupon's status. The hideCheckDetails flag is set once in the
 * constructor and applies to every row this instance binds.
 */
package com.galdelio.library_widget.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.library_widget.shadow.RoundImageView;

/**
 * 团购优惠券
 */
public class CouponDelegate implements ItemViewDelegate<CouponEntity> {

    /**
     * These view fields are shared by every row this delegate binds, and each convert call
     * overwrites them, so they point at the row bound most recently.
     */
    private TextView shopNameView;
    private TextView nameView;
    private TextView addressView;
    private TextView timeView;
    private TextView numberView;
    private TextView checkDetailsView;
    private RoundImageView coverView;
    private ImageView statusView;

    /**
     * When true, the check-details link is set to GONE on every row; only the one-argument
     * constructor can set it.
     */
    private boolean hideCheckDetails = false;


    @Override
    public void convert(ViewHolder holder, final CouponEntity coupon, final int position) {
        shopNameView = (TextView) holder.findView(R.id.shopName);
        nameView = (TextView) holder.findView(R.id.name);
        addressView = (TextView) holder.findView(R.id.address);
        timeView = (TextView) holder.findView(R.id.time);
        numberView = (TextView) holder.findView(R.id.number);
        checkDetailsView = (TextView) holder.findView(R.id.checkDetails);
        coverView = (RoundImageView) holder.findView(R.id.cover);
        statusView = (ImageView) holder.findView(R.id.statusCover);

        // Visibility is applied on each bind, so a recycled row always matches this instance's
        // flag.
        checkDetailsView.setVisibility(hideCheckDetails ? View.GONE : View.VISIBLE);


        shopNameView.setText(coupon.getShopName());
        nameView.setText(coupon.getName());
        // The address is shown after a fixed label prefix rather than on its own.
        addressView.setText("商家地址：" + coupon.getAddress());

        // Both ends use the yyyy.MM.dd pattern and are joined by a bare "-", with no spaces around
        // it.
        String startTime = TimeUitls.dateFormat(coupon.getStartTime(), "yyyy.MM.dd");
        String endTime = TimeUitls.dateFormat(coupon.getEndTime(), "yyyy.MM.dd");
        timeView.setText(startTime + "-" + endTime);

        numberView.setText(coupon.getCode());

        // The corner radius is 6dp converted to pixels for the current screen density.
        GlideUtil.getInstance().loadRoundImage(coverView, coupon.getCover(), AndroidUtil.dip2px(6));


        //如果是1:已消费；2:已过期
        if ("1".equals(coupon.getStatus().toString())) {
            // Status "1" shows the used stamp, and the link opens the local group order
            // confirmation route, passing the order code as "code".
            statusView.setImageResource(R.mipmap.icon_coupon_status_used2);
            statusView.setVisibility(View.VISIBLE);

            checkDetailsView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ARouter.getInstance().build("/module_pay_order/waitingPayLocalGroupConfirmOrder")
                            .withSerializable("code", coupon.getOrderCode()).navigation();
                }
            });

        } else if ("2".equals(coupon.getStatus().toString())) {
            statusView.setImageResource(R.mipmap.icon_coupon_status_expired2);
            statusView.setVisibility(View.VISIBLE);

            checkDetailsView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ARouter.getInstance().build("/module_pay_order/detailsRefund")
                            .withSerializable("code", coupon.getOrderCode()).navigation();
                }
            });


        } else {
            // Any other status hides the stamp and, like status "1", routes to the order
            // confirmation page.
            statusView.setVisibility(View.GONE);
            checkDetailsView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ARouter.getInstance().build("/module_pay_order/waitingPayLocalGroupConfirmOrder")
                            .withSerializable("code", coupon.getOrderCode()).navigation();
                }
            });

        }
    }

    @Override
    public boolean isForViewType(CouponEntity item, int position) {
        // This delegate takes the rows whose viewType equals 1.
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_mine_group_coupon;
    }

    public CouponDelegate() {
    }

    /**
     * Passing true hides the check-details link on all rows bound by this instance.
     */
    public CouponDelegate(boolean hideCheckDetails) {
        this.hideCheckDetails = hideCheckDetails;
    }

    public void setOnClickListener(CouponClickListener listener) {
    }

    public interface CouponClickListener {

    }
}
