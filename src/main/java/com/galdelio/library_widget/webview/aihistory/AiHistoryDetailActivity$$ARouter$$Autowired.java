/*
 * Copies the launching Intent's string extras "serverId" and "title" into
 * AiHistoryDetailActivity's fields when the activity calls ARouter.getInstance().inject(this); an
 * absent extra sets the field to null.
 */
package com.galdelio.library_widget.webview.aihistory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AiHistoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AiHistoryDetailActivity substitute = (AiHistoryDetailActivity)target;
    // The key here is "serverId", not the "aiServerId" that the history tab screen reads.
    substitute.serverId = substitute.getIntent().getStringExtra("serverId");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
