/*
 * Fills AnchorRoomActivity fields from the extras of its launch Intent when ARouter injects it.
 * The keys read are mode, anchorId, showId, studioId, userId, title and studioCover.
 */
package com.galdelio.module_live.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorRoomActivity substitute = (AnchorRoomActivity)target;
    substitute.liveMode = substitute.getIntent().getStringExtra("mode");
    substitute.anchorId = substitute.getIntent().getStringExtra("anchorId");
    substitute.showId = substitute.getIntent().getStringExtra("showId");
    // Int extras fall back to the field's current value, so a missing studioId or userId keeps the
    // activity's own default. String fields become null when their key is missing.
    substitute.studioId = substitute.getIntent().getIntExtra("studioId", substitute.studioId);
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.studioCover = substitute.getIntent().getStringExtra("studioCover");
  }
}
