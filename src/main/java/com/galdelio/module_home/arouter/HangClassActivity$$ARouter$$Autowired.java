/*
 * Fills HangClassActivity's pageName from the "pageName" string extra of the activity's launching
 * intent when ARouter injects the activity.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HangClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HangClassActivity substitute = (HangClassActivity)target;
    // getStringExtra returns null when the intent carries no "pageName" extra, so pageName can be
    // null after injection.
    substitute.pageName = substitute.getIntent().getStringExtra("pageName");
  }
}
