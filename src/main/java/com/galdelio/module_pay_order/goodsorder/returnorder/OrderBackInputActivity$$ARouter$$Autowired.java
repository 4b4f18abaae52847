/*
 * Copies the string extras "shopName", "code", "orderId" and "goods" from the launching Intent
 * into the matching fields of an OrderBackInputActivity; that activity triggers this by calling
 * ARouter's inject on itself.
 */
package com.galdelio.module_pay_order.goodsorder.returnorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderBackInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means any target other than an OrderBackInputActivity throws ClassCastException; an
    // absent extra leaves its field null.
    OrderBackInputActivity substitute = (OrderBackInputActivity)target;
    substitute.shopName = substitute.getIntent().getStringExtra("shopName");
    substitute.orderItemCode = substitute.getIntent().getStringExtra("code");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.goodsJson = substitute.getIntent().getStringExtra("goods");
  }
}
