/*
 * ARouter injector that copies BuyGoodsActivity's eleven route extras into its fields when the
 * activity calls inject. String extras that are missing come back null. Boolean and int extras
 * pass the field's current value as the default, so an absent extra leaves the initializer value
 * in place: for example, showCouponSelect stays true and orderType stays 0.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyGoodsActivity substitute = (BuyGoodsActivity)target;
    // The raw JSON under the data key lands in goodsData.
    substitute.goodsData = substitute.getIntent().getStringExtra("data");
    substitute.shopId = substitute.getIntent().getStringExtra("shopId");
    substitute.anchorId = substitute.getIntent().getStringExtra("anchorId");
    substitute.cart = substitute.getIntent().getStringExtra("cart");
    substitute.fromLiveRoom = substitute.getIntent().getBooleanExtra("fromLiveRoom", substitute.fromLiveRoom);
    substitute.notSetQuantity = substitute.getIntent().getBooleanExtra("notSetQuantity", substitute.notSetQuantity);
    substitute.studioId = substitute.getIntent().getStringExtra("studioId");
    substitute.orderType = substitute.getIntent().getIntExtra("orderType", substitute.orderType);
    substitute.helpTaskId = substitute.getIntent().getStringExtra("helpTaskId");
    // Here the extra keys differ from the field names: isShowCouponSelect fills showCouponSelect
    // and isBeanGoods fills beanGoods.
    substitute.showCouponSelect = substitute.getIntent().getBooleanExtra("isShowCouponSelect", substitute.showCouponSelect);
    substitute.beanGoods = substitute.getIntent().getBooleanExtra("isBeanGoods", substitute.beanGoods);
  }
}
