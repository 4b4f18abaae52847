/*
 * Fills the intent-backed fields of JoinUnionSuccessActivity when ARouter's inject is called on
 * it. The "guildName" and "guildId" string extras of the activity's launch intent are copied into
 * its fields, which become null when an extra is absent.
 */
package com.galdelio.module_home.union;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class JoinUnionSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    JoinUnionSuccessActivity substitute = (JoinUnionSuccessActivity)target;
    substitute.guildName = substitute.getIntent().getStringExtra("guildName");
    substitute.guildId = substitute.getIntent().getStringExtra("guildId");
  }
}
