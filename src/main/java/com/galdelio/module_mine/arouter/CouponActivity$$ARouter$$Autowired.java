/*
 * Copies the "couponType" string extra from a CouponActivity's launch intent into its couponType
 * field, which becomes null when the extra is absent. CouponActivity reaches this through
 * ARouter.inject.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponActivity substitute = (CouponActivity)target;
    substitute.couponType = substitute.getIntent().getStringExtra("couponType");
  }
}
