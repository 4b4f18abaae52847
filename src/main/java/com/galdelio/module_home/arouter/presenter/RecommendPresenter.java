/*
 * Fetches lists from HomeApi2, pushes them into a caller's MultiTypeAdapter, then reports to a
 * ListCallback. Each load method subscribes once. A failure goes to callback.onEmpty with the
 * exception's display message and false. A success with at least one entry replaces the adapter
 * data and redraws it. A success with an empty list leaves the old rows in place, yet still calls
 * callback.onSuccess(null, true).
 */
package com.galdelio.module_home.arouter.presenter;

import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.RecommendCouponEntry;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.GoodsIdReq;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.resp.bean.RecoommendCouponTmpResp;

import java.util.ArrayList;
import java.util.List;

public class RecommendPresenter {
    private final BaseActivity activity;
    private PageImpl page;
    private Handler handler = new Handler();

    /**
     * Keeps the activity and creates a fresh PageImpl for each presenter.
     */
    public RecommendPresenter(BaseActivity activity) {
        this.page = new PageImpl();
        this.activity = activity;
    }

    public void loadRecommendCoupons(GoodsIdReq req, MultiTypeAdapter adapter, ListCallback callback) {

        HomeApi2.recommendCouponByGoodsId(req)
                .subscribe(new ISubscriber<RecoommendCouponTmpResp>(RecoommendCouponTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        // callback may be null; results then reach only the adapter.
                        if (callback != null) {
                            callback.onEmpty(e.getDisplayMessage(), false);
                        }
                    }

                    @Override
                    protected void onSuccess(RecoommendCouponTmpResp t) {
                        // Only a list with at least one coupon replaces the adapter data; an empty
                        // one leaves earlier rows showing.
                        if(t!=null&&t.getData().size()>0){
                            List<RecommendCouponEntry> couponList = t.getData();
                            adapter.setData(couponList);
                            adapter.notifyDataSetChanged();
                        }
                        if (callback != null) {
                            // Runs after the data branch whether or not rows were loaded; no data
                            // is passed, since the adapter already holds it.
                            callback.onSuccess(null, true);
                        }
                    }
                });
    }

    public void loadItems(MultiTypeAdapter adapter, ListCallback callback) {
        HomeApi2.getShippingAddressList()
                .subscribe(new ISubscriber<ItemListResponse>(ItemListResponse.class) {
                    @Override
                    protected void onError(ApiException e) {
                        if (callback != null) {
                            callback.onEmpty(e.getDisplayMessage(), false);
                        }
                    }

                    @Override
                    protected void onSuccess(ItemListResponse t) {
                        // Same rule as for coupons: only a non-empty address list replaces the
                        // adapter rows.
                        if (t != null && t.getData().size() > 0) {
                            ArrayList<AddressItem> itemList = t.getData();
                            adapter.setData(itemList);
                            adapter.notifyDataSetChanged();
                        }
                        if (callback != null) {
                            callback.onSuccess(null, true);
                        }
                    }
                });
    }
}
