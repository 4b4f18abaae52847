/*
 * ARouter injector for ApyOrderActivity: inject copies the orderSN, orderNumber and isRefund
 * intent extras into the activity's fields. Missing string extras become null, while a missing
 * isRefund keeps the field's current value.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApyOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApyOrderActivity substitute = (ApyOrderActivity)target;
    substitute.orderSn = substitute.getIntent().getStringExtra("orderSN");
    substitute.orderNumber = substitute.getIntent().getStringExtra("orderNumber");
    substitute.isRefund = substitute.getIntent().getBooleanExtra("isRefund", substitute.isRefund);
  }
}
