/*
 * Copies the launching Intent's string extras "aiServerId" and "title" into AiHistoryActivity's
 * fields of the same names; ARouter calls inject when the activity runs
 * ARouter.getInstance().inject(this).
 */
package com.galdelio.library_widget.webview.aihistory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AiHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AiHistoryActivity substitute = (AiHistoryActivity)target;
    // An absent extra sets the field to null.
    substitute.serverId = substitute.getIntent().getStringExtra("aiServerId");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
