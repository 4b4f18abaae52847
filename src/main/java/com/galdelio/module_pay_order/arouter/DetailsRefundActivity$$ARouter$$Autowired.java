/*
 * Fills DetailsRefundActivity's refundCode from the launching intent's "code" string extra when
 * ARouter injects into that activity. The target must be a DetailsRefundActivity or the cast
 * throws, and a missing extra leaves refundCode null.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailsRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailsRefundActivity substitute = (DetailsRefundActivity)target;
    substitute.refundCode = substitute.getIntent().getStringExtra("code");
  }
}
