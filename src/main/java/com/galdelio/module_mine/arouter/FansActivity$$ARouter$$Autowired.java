/*
 * Copies the launching intent's "userId" string extra into FansActivity's userId field when
 * ARouter injects that activity. Before the copy it also looks up the router's
 * SerializationService.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansActivity substitute = (FansActivity)target;
    // This is null when the extra is absent, and FansActivity then sends its fans request without
    // a user id.
    substitute.userId = substitute.getIntent().getStringExtra("userId");

  }
}
