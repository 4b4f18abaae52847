/*
 * Reads the couponId extra from the launching Intent into a SameCityCouponDetailActivity when
 * ARouter injects that activity.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SameCityCouponDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SameCityCouponDetailActivity substitute = (SameCityCouponDetailActivity)target;
    // No default is given, so couponId is null when the route carries no such extra.
    substitute.couponId = substitute.getIntent().getStringExtra("couponId");
  }
}
