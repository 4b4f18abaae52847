/*
 * Copies the "orderId" and "goods" string extras from OrderCommentActivity's launching Intent into
 * its orderId and goodsJson fields. ARouter reaches this class through the inject(this) call in
 * OrderCommentActivity.initViews.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only handed an OrderCommentActivity. Any other object throws
    // ClassCastException.
    OrderCommentActivity substitute = (OrderCommentActivity)target;
    // getStringExtra yields null for an absent key, so a launch without these extras leaves both
    // fields null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.goodsJson = substitute.getIntent().getStringExtra("goods");
  }
}
