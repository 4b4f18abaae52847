/*
 * Generated ARouter injector: inject casts the target to LocalActivity and sets renewalFlag from
 * the intent's boolean "renewal" extra. If the extra is missing, the field keeps its current
 * value. It fetches the SerializationService first.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalActivity substitute = (LocalActivity)target;
    substitute.renewalFlag = substitute.getIntent().getBooleanExtra("renewal", substitute.renewalFlag);
  }
}
