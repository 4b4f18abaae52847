/*
 * Copies the route parameter into FillWorkOrderActivity: inject casts the target to that activity
 * and reads the intent's "id" string extra into shopId. If that extra is absent, shopId is left
 * null.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FillWorkOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FillWorkOrderActivity substitute = (FillWorkOrderActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("id");
  }
}
