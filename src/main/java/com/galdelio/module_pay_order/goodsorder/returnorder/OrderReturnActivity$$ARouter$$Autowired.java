/*
 * Copies four string extras from the launching intent into OrderReturnActivity fields when ARouter
 * injection runs on it, mapping the keys shopName, code, orderId and goods to shopName, orderCode,
 * orderId and goodsJson.
 */
package com.galdelio.module_pay_order.goodsorder.returnorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderReturnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is an OrderReturnActivity, and an extra that is absent leaves
    // its field null.
    OrderReturnActivity substitute = (OrderReturnActivity)target;
    substitute.shopName = substitute.getIntent().getStringExtra("shopName");
    substitute.orderCode = substitute.getIntent().getStringExtra("code");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.goodsJson = substitute.getIntent().getStringExtra("goods");
  }
}
