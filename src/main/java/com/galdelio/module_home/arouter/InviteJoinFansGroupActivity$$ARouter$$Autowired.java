/*
 * Fills an InviteJoinFansGroupActivity's groupId from its launching intent's "groupId" string
 * extra when ARouter injection runs, and also looks up ARouter's SerializationService into a field
 * on each call.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteJoinFansGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is called with any other target type.
    InviteJoinFansGroupActivity substitute = (InviteJoinFansGroupActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}
