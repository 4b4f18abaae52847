/*
 * Generated ARouter injector: on inject it fetches the SerializationService, then copies the
 * "contributionGroup" string extra from the target activity's launching intent into its
 * contributionGroup field.
 */
package com.tencent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansGroupsLevelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansGroupsLevelActivity substitute = (FansGroupsLevelActivity)target;
    substitute.contributionGroup = substitute.getIntent().getStringExtra("contributionGroup");
  }
}
