/*
 * Copies four string extras from the launching intent onto the activity's same-named fields when
 * ARouter injects it: the guide and share user ids and names.
 */
package com.galdelio.module_pay_order.recharge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallChargesRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallChargesRechargeActivity substitute = (CallChargesRechargeActivity)target;
    // The extras are read by their literal key names. A key missing from the intent leaves its
    // field null, since getStringExtra returns null for absent keys.
    substitute.guideUserId = substitute.getIntent().getStringExtra("guideUserId");
    substitute.guideUsername = substitute.getIntent().getStringExtra("guideUsername");
    substitute.shareUserId = substitute.getIntent().getStringExtra("shareUserId");
    substitute.shareUsername = substitute.getIntent().getStringExtra("shareUsername");
  }
}
