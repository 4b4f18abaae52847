/*
 * ARouter injector for FillWorkOrderActivityLabel: inject copies the launching intent's "id"
 * string extra into storeId, leaving it null when the extra is absent.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FillWorkOrderActivityLabel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FillWorkOrderActivityLabel substitute = (FillWorkOrderActivityLabel)target;
    substitute.storeId = substitute.getIntent().getStringExtra("id");
  }
}
