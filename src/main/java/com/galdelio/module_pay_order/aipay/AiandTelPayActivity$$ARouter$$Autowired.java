/*
 * Fills the activity's payType field from the launching intent's "type" string extra when ARouter
 * runs injection on an AiandTelPayActivity.
 */
package com.galdelio.module_pay_order.aipay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AiandTelPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AiandTelPayActivity substitute = (AiandTelPayActivity)target;
    // A missing extra leaves payType null, so neither service branch in initViews runs.
    substitute.payType = substitute.getIntent().getStringExtra("type");
  }
}
