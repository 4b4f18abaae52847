/*
 * Fills LiveRoomScrollActivity's @Autowired fields from its launch intent when ARouter injection
 * runs on it. String extras are read with no default, so a missing key sets the field to null. Int
 * extras default to the field's current value, so position, pageNum and pageSize keep 0, 1 and 30.
 */
package com.galdelio.module_live.arouter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LiveRoomScrollActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomScrollActivity substitute = (LiveRoomScrollActivity)target;
    substitute.intentUrl = substitute.getIntent().getStringExtra("intent_url2");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.pageNum = substitute.getIntent().getIntExtra("pageNum", substitute.pageNum);
    substitute.pageSize = substitute.getIntent().getIntExtra("pageSize", substitute.pageSize);
    substitute.dataJson = substitute.getIntent().getStringExtra("data");
    substitute.sourceFrom = substitute.getIntent().getStringExtra("fromWhere");
  }
}
