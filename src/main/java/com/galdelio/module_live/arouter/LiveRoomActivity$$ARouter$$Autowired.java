/*
 * Fills LiveRoomActivity's intentUrl and userId from string extras of the Intent that started it.
 * The cast assumes that target is a LiveRoomActivity.
 */
package com.galdelio.module_live.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomActivity substitute = (LiveRoomActivity)target;
    substitute.intentUrl = substitute.getIntent().getStringExtra("intent_url");
    // userId is read from the extra keyed intent_url2. Either field ends up null when its extra is
    // absent.
    substitute.userId = substitute.getIntent().getStringExtra("intent_url2");
  }
}
