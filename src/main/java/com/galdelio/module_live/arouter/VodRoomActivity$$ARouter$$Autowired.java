/*
 * Copies the launching Intent's "intent_url" and "intent_url2" string extras into the activity's
 * studioId and targetUserId when ARouter injection runs; an absent extra sets its field to null.
 */
package com.galdelio.module_live.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VodRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodRoomActivity substitute = (VodRoomActivity)target;
    substitute.studioId = substitute.getIntent().getStringExtra("intent_url");
    substitute.targetUserId = substitute.getIntent().getStringExtra("intent_url2");
  }
}
