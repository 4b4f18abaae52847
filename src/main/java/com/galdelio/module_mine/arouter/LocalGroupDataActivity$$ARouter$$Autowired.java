/*
 * When ARouter injects into a LocalGroupDataActivity, fills its recordId from the launching
 * Intent's "recordId" string extra; recordId stays null if that extra was not sent.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalGroupDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires that inject is only called with a LocalGroupDataActivity.
    LocalGroupDataActivity substitute = (LocalGroupDataActivity)target;
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
  }
}
