/*
 * Copies the two routed extras from a TradeChooseActivity's launch intent into its fields when the
 * activity asks ARouter to inject itself.
 */
package com.galdelio.module_home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradeChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradeChooseActivity substitute = (TradeChooseActivity)target;
    // If the boolean extra is missing, the field keeps its current value. If the string extra is
    // missing, the field becomes null.
    substitute.individualInfoComeIn = substitute.getIntent().getBooleanExtra("individualInfoComeIn", substitute.individualInfoComeIn);
    substitute.fromWhere = substitute.getIntent().getStringExtra("fromWhere");
  }
}
