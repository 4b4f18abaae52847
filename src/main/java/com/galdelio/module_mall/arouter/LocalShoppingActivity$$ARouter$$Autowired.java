/*
 * Copies the launching intent's activityId, anchorUserId and isShare extras into a
 * LocalShoppingActivity when ARouter runs its field injection.
 */
package com.galdelio.module_mall.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalShoppingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalShoppingActivity substitute = (LocalShoppingActivity)target;
    substitute.activityId = substitute.getIntent().getStringExtra("activityId");
    substitute.anchorUserId = substitute.getIntent().getStringExtra("anchorUserId");
    // If the extra is absent, isShare keeps its current value (false by default). Absent string
    // extras become null.
    substitute.isShare = substitute.getIntent().getBooleanExtra("isShare", substitute.isShare);
  }
}
