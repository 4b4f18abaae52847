/*
 * Fills AfterSalesDetailsActivity's orderNumber field from the "orderNumber" string extra of the
 * Intent that started it, when ARouter injection runs on that activity.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSalesDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSalesDetailsActivity substitute = (AfterSalesDetailsActivity)target;
    // getStringExtra returns null when the extra is absent, so orderNumber can be null.
    substitute.orderNumber = substitute.getIntent().getStringExtra("orderNumber");
  }
}
