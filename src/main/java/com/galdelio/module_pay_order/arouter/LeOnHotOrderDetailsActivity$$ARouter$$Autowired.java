/*
 * Fills the target activity's orderId and orderCode from its launch intent's string extras
 * "orderID" and "code", the names given in the fields' Autowired annotations.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LeOnHotOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LeOnHotOrderDetailsActivity substitute = (LeOnHotOrderDetailsActivity)target;
    // Either extra may be absent, which leaves the matching field null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderID");
    substitute.orderCode = substitute.getIntent().getStringExtra("code");
  }
}
