/*
 * Copies the route extras from the Intent that launched a ReturnOrderActivity into its fields.
 * ARouter.getInstance().inject on that activity looks up this class and calls inject.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReturnOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReturnOrderActivity substitute = (ReturnOrderActivity)target;
    substitute.orderNumber = substitute.getIntent().getStringExtra("orderNumber");
    // The field's current value is the fallback, so isRefund stays false unless the caller sent
    // the extra.
    substitute.isRefund = substitute.getIntent().getBooleanExtra("isRefund", substitute.isRefund);
  }
}
