/*
 * Fills a ReportActivity's reportedUserId from the "userId" string extra of the intent that
 * started it when ARouter injects the activity; any other target type fails the cast with
 * ClassCastException.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.reportedUserId = substitute.getIntent().getStringExtra("userId");
  }
}
