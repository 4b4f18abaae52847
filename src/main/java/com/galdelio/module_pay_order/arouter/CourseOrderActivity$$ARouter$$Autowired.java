/*
 * ARouter injector that copies the "orderId" string extra from the launching intent into
 * CourseOrderActivity.orderId.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseOrderActivity substitute = (CourseOrderActivity)target;
    // If the intent has no such extra, orderId is set to null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
