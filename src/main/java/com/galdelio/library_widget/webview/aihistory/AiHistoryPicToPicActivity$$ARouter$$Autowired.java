/*
 * Copies the launching Intent's "aiServerId" string extra into
 * AiHistoryPicToPicActivity.aiServerId when the activity calls ARouter.getInstance().inject(this);
 * if the extra is absent, the field is set to null.
 */
package com.galdelio.library_widget.webview.aihistory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AiHistoryPicToPicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AiHistoryPicToPicActivity substitute = (AiHistoryPicToPicActivity)target;
    substitute.aiServerId = substitute.getIntent().getStringExtra("aiServerId");
  }
}
