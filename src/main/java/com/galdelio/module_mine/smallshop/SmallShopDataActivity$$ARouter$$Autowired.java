/*
 * Copies launch extras from the activity's intent into SmallShopDataActivity's fields when ARouter
 * injects it, reading the keys shopId, mUserId, userIdForRequestData and isOwner.
 */
package com.galdelio.module_mine.smallshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmallShopDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmallShopDataActivity substitute = (SmallShopDataActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("shopId");
    substitute.memberUserId = substitute.getIntent().getStringExtra("mUserId");
    substitute.requestUserId = substitute.getIntent().getStringExtra("userIdForRequestData");
    // If the isOwner extra is missing, the field keeps its current value, which is false unless
    // something set it earlier.
    substitute.isOwner = substitute.getIntent().getBooleanExtra("isOwner", substitute.isOwner);
  }
}
