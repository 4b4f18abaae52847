/*
 * Opens the group-buy prepayment order screen. Route arguments are turned into one OrderDetail
 * tree, which is passed to a PlaceOrderFragment in R.id.frameLayout together with the shop,
 * anchor, group, studio and live-room values. Input arrives either as a single goods JSON in data
 * or as a full cart JSON in cart, and data is checked first.
 */
package com.galdelio.module_pay_order.arouter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.module_pay_order.DepositCache;
import com.galdelio.module_pay_order.PayFlowHelperLegacy;
import com.galdelio.module_pay_order.PayPasswordHelper;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.goodsPay.fragment.PlaceOrderFragment;
import com.galdelio.module_pay_order.goodsorder.fragment.PayOrdersFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_pay_order/groupBuyGoods")
public class PlaceOrderActivity extends BaseActivity {
    private PlaceOrderFragment placeOrderFragment;
    @BindView(R2.id.frameLayout)
    FrameLayout frameLayout;
    private OrderDetail orderInfo;
    @Autowired(name = "groupNo")
    String groupNo;
    @Autowired(name = "goodsType")
    String goodsType;
    @Autowired(name = "data")
    String orderData;
    @Autowired(name = "shopId")
    String shopId;
    @Autowired(name = "anchorId")
    String anchorId;
    @Autowired(name = "cart")
    String cart;
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @Autowired(name = "fromLiveRoom")
    boolean fromLiveRoom;
    @Autowired(name = "studioId")
    String studioId;
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pay;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        // Clears the pending pay request held by each of three helpers before this order begins,
        // so none carries over from an earlier payment flow.
        PayPasswordHelper.pendingPayReq=null;
        PayFlowHelperLegacy.pendingPayReq=null;
        DepositCache.pendingPayReq=null;
        title_tv.setText("拼团预付款");
        // With data, the single item is wrapped as orderInfo, then one shop entry, then one goods
        // entry. Example: shopId "S1" gives orderInfo.goods = [shop(id S1, shopId S1, goods =
        // [item with shopId S1, group true])].
        if (orderData != null) {
            LoggerUtil.json(orderData);
            try {
                OrderDetail orderDetail = GsonUtils.stringToObject(orderData, OrderDetail.class);
                orderDetail.setShopId(shopId);
                // anchorId replaces the item's value only when non-empty, while shopId always
                // overwrites it, even with null.
                if (!TextUtils.isEmpty(anchorId)) {
                    orderDetail.setAnchorId(anchorId);
                }
                orderDetail.setGroup(true);

                List<OrderDetail> goods = new ArrayList<>();
                goods.add(orderDetail);
                OrderDetail orderDetail1 = new OrderDetail();
                orderDetail1.setId(shopId);
                orderDetail1.setShopId(shopId);
                orderDetail1.setGoods(goods);
                List<OrderDetail> orderDetails = new ArrayList<OrderDetail>();
                orderDetails.add(orderDetail1);
                orderInfo = new OrderDetail();
                // The address and recommended coupon are copied from the item up to the top-level
                // order.
                orderInfo.setAddressEntry(orderDetail.addressEntry);
                orderInfo.setRecommendCouponEntry(orderDetail.recommendCouponEntry);
                orderInfo.setGoods(orderDetails);
            } catch (Exception e) {
            }
        } else {
            try {
                // Without data, the cart JSON is parsed as the whole tree and is logged only after
                // the parse succeeds. If either branch throws, orderInfo keeps its earlier value
                // (null on first run), and that value goes into the bundle.
                orderInfo =GsonUtils.stringToObject(cart, OrderDetail.class);
                LoggerUtil.json(cart);
            } catch (Exception e) {
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("text", "CommodityOrder");
        bundle.putString("shopId", shopId);
        bundle.putString("anchorId", anchorId);
        bundle.putString("groupNo", groupNo);
        bundle.putSerializable("data", orderInfo);
        bundle.putString("studioId",studioId);
        bundle.putBoolean("fromLiveRoom", fromLiveRoom);
        if (placeOrderFragment == null) {
            placeOrderFragment = new PlaceOrderFragment(bundle);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with the PayOrdersFragment class name, so a lookup by tag must
        // use that name.
        transaction.replace(R.id.frameLayout, placeOrderFragment, PayOrdersFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
