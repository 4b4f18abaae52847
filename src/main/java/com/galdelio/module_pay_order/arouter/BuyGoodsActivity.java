/*
 * Order confirmation screen for the buy-goods route. It turns its extras into one OrderDetail tree
 * and passes that tree, with the other extras, to a BuyGoodsFragment. initViews injects the extras
 * and clears the pending pay requests. It then builds the order either from a single goods item in
 * data or from the cart string, and finally shows the fragment in the frame. The single-item path
 * builds three levels: the top OrderDetail holds a list of shop entries, and each shop entry holds
 * its goods.
 */
package com.galdelio.module_pay_order.arouter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.galdelio.module_pay_order.goodsPay.fragment.BuyGoodsFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_pay_order/buyGoodsCreateOrders")
public class BuyGoodsActivity extends BaseActivity {
    private BuyGoodsFragment buyGoodsFragment;
    @Autowired(name = "data")
    String goodsData;
    @Autowired(name = "shopId")
    String shopId;
    @Autowired(name = "anchorId")
    String anchorId;
    @Autowired(name = "cart")
    String cart;
    @Autowired(name = "isShowCouponSelect")
    boolean showCouponSelect = true;
    @Autowired(name = "isBeanGoods")
    boolean beanGoods = false;

    // 是否是直播间操作 true是
    @Autowired(name = "fromLiveRoom")
    boolean fromLiveRoom;

    @Autowired(name = "notSetQuantity")
    boolean notSetQuantity;

    // 工作室id
    @Autowired(name = "studioId")
    String studioId;

    @Autowired(name = "orderType")
    int orderType;

    @Autowired(name = "helpTaskId")
    String helpTaskId;

    @BindView(R2.id.frame)
    FrameLayout mFrameLayout;

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    private OrderDetail orderInfo;

    /**
     * commitAllowingStateLoss lets the transaction go through even after the activity has saved
     * its state, where commit would throw; in that case the change may be lost on restore.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_order;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Fills the Autowired fields; everything below reads them, so this call has to run first.
        ARouter.getInstance().inject(this);
        title_tv.setText("确认订单");

        //每次进入此页面都清空支付参数
        PayPasswordHelper.pendingPayReq = null;
        PayFlowHelperLegacy.pendingPayReq = null;
        DepositCache.pendingPayReq = null;

        // A non-null data extra takes the single-item path and the cart extra is ignored;
        // otherwise the cart string alone is parsed into orderInfo.
        if (goodsData != null) {
            //单个商品下单数据解析
            try {
                // The parsed item is wrapped in two levels. For example, with shopId "7" the item
                // goes into a shop entry whose id and shopId are both "7", and that shop entry
                // becomes the only element of orderInfo's goods. The address, recommended coupon
                // and Fudou settings are copied from the item to the top level.
                OrderDetail orderDetail = GsonUtils.stringToObject(goodsData, OrderDetail.class);
                orderDetail.setShopId(shopId);
                if (!TextUtils.isEmpty(anchorId)) {
                    orderDetail.setAnchorId(anchorId);
                }
                List<OrderDetail> goods = new ArrayList<>();
                goods.add(orderDetail);
                OrderDetail shopOrder = new OrderDetail();
                shopOrder.setId(shopId);
                shopOrder.setShopId(shopId);
                shopOrder.setGoods(goods);
                shopOrder.setShopName(orderDetail.getShopName());
                List<OrderDetail> shopList = new ArrayList<>();
                shopList.add(shopOrder);
                // orderInfo is assigned only here, so a parse failure or a null parse result above
                // leaves it null, and that null is still put in the Bundle below.
                orderInfo = new OrderDetail();
                orderInfo.setAddressEntry(orderDetail.addressEntry);
                orderInfo.setRecommendCouponEntry(orderDetail.recommendCouponEntry);
                orderInfo.setIfFudou(orderDetail.getIfFudou());
                orderInfo.setFudouMaxDeductionRatio(orderDetail.getFudouMaxDeductionRatio());
                orderInfo.setGoods(shopList);
                LoggerUtil.json(GsonUtils.objectToString(orderInfo));
            } catch (Exception ignored) {

            }
        } else {
            //购物车下单数据解析
            try {
                // Unlike the single-item path, the cart JSON is used as the whole order with no
                // wrapping, and shopId and anchorId are not applied to it.
                orderInfo = GsonUtils.stringToObject(cart, OrderDetail.class);
                LoggerUtil.json(cart);
            } catch (Exception ignored) {
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("text", "CommodityOrder");
        bundle.putSerializable("data", orderInfo);
        bundle.putBoolean("fromLiveRoom", fromLiveRoom);
        bundle.putBoolean("NotSetQuantity", notSetQuantity);
        bundle.putString("studioId", studioId);
        bundle.putInt("orderType", orderType);
        bundle.putString("helpTaskId", helpTaskId);
        bundle.putString("shopId", shopId);
        bundle.putBoolean("isShowCouponSelect", showCouponSelect);
        bundle.putBoolean("isBeanGoods", beanGoods);
        // Any exception while creating or showing the fragment is caught, leaving the frame
        // without content.
        try {
            if (buyGoodsFragment == null) {
                buyGoodsFragment = new BuyGoodsFragment(bundle);
            }
            showFragment(buyGoodsFragment);
        } catch (Exception ignored) {

        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
