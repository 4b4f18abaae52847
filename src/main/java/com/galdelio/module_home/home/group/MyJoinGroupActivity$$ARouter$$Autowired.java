/*
 * Fills MyJoinGroupActivity's joinType from the launching intent when the activity calls ARouter's
 * inject on itself.
 */
package com.galdelio.module_home.home.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyJoinGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyJoinGroupActivity substitute = (MyJoinGroupActivity)target;
    // Reads the "type" extra, keeping the field's current value as the default when the extra is
    // missing.
    substitute.joinType = substitute.getIntent().getIntExtra("type", substitute.joinType);
  }
}
