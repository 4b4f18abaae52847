/*
 * Copies the "orderId" string extra from the launching Intent into the negotiation-record screen's
 * field when ARouter injects it.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NegotiationRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NegotiationRecordActivity substitute = (NegotiationRecordActivity)target;
    // If the Intent carries no "orderId" extra, getStringExtra yields null and orderId stays null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
