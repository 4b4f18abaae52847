/*
 * Copies the "orderId" and "goods" string extras from the launching Intent into the activity's
 * fields when ARouter injects it; a missing extra leaves its field null.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast needs target to be a RepairCommentActivity; any other object throws
    // ClassCastException.
    RepairCommentActivity substitute = (RepairCommentActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.goods = substitute.getIntent().getStringExtra("goods");
  }
}
