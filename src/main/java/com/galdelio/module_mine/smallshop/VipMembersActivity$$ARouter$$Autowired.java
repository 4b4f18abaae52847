/*
 * Fills VipMembersActivity.userId from the launching Intent's "userId" string extra when ARouter
 * injects into an activity of that type; the field stays null if the extra is absent.
 */
package com.galdelio.module_mine.smallshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipMembersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipMembersActivity substitute = (VipMembersActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
