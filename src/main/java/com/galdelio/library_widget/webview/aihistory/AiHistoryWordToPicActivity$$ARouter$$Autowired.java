/*
 * Copies the "aiServerId" string extra of the launching intent into the activity's aiServerId
 * field when ARouter injects it. The serialization service is looked up first on each inject call.
 */
package com.galdelio.library_widget.webview.aihistory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AiHistoryWordToPicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AiHistoryWordToPicActivity substitute = (AiHistoryWordToPicActivity)target;
    substitute.aiServerId = substitute.getIntent().getStringExtra("aiServerId");
  }
}
