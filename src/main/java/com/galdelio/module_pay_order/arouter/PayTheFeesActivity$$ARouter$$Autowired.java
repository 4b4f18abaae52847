/*
 * Fills PayTheFeesActivity.orderMessage from the launching Intent's serializable "orderMessage"
 * extra, cast to PaymentInfo; an absent extra leaves it null. It runs when the activity calls
 * ARouter.inject, so the Intent must already be set.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_widget.PaymentInfo;

public class PayTheFeesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayTheFeesActivity substitute = (PayTheFeesActivity)target;
    substitute.orderMessage = (PaymentInfo) substitute.getIntent().getSerializableExtra("orderMessage");
  }
}
