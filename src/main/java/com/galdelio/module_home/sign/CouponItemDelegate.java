/*
 * Binds each coupon row in a multi-type list and, when the row's claim button is tapped, sends a
 * use-coupon request built from the row's item and the stored user. convert attaches a click
 * handler to each row that records the position and calls useCoupon. useCoupon reports the server
 * result by toast and, only on success, calls the listener registered through setUsedListener. The
 * listener field is read when the response arrives, so a listener set after the tap is still
 * notified.
 */
package com.galdelio.module_home.sign;

import android.view.View;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.UseCouponReq;
import com.galdelio.module_home.http.resp.bean.CouponListTmpResp;

public class CouponItemDelegate implements ItemViewDelegate<ContentItem> {

    public CouponItemDelegate(MultiTypeAdapter multiTypeAdapter) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.energy_item;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Returning true makes this delegate claim every item, so in a shared adapter it matches
        // all rows whatever their position.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, ContentItem item, final int position) {
        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.num, item.getContent());
        // Each bind replaces the button's listener, so the handler always captures the item and
        // position of the current binding.
        holder.setOnClickListener(R.id.lingqu, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickedPosition = position;
                UseCouponReq req = new UseCouponReq();
                req.setCouponName(item.getName());
                req.setCpnsId(item.getId());
                // User id and name are read from the cached user record at tap time rather than at
                // bind time.
                req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId());
                req.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
                useCoupon(req);
            }

        });
    }

    /**
     * On success, shows a centered toast and then notifies the listener. On error, it logs the
     * message and shows it in a centered toast; the listener is not called.
     */
    private void useCoupon(UseCouponReq req) {
        HomeApi2.obtainCoupon(req).subscribe(new ISubscriber<CouponListTmpResp>(CouponListTmpResp.class) {
            @Override
            protected void onSuccess(CouponListTmpResp resp) {
                ToastUtils.showToastCenter("优惠发放成功");
                if (usedListener != null) {
                    usedListener.onCouponUsed();
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i(e.getDisplayMessage());
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * Package-private and possibly null; useCoupon checks for null before calling it.
     */
    OnCouponUsedListener usedListener;

    public void setUsedListener(OnCouponUsedListener listener) {
        this.usedListener = listener;
    }

    public interface OnCouponUsedListener {
        void onCouponUsed();
    }

    int clickedPosition;//当前点击的position
}
