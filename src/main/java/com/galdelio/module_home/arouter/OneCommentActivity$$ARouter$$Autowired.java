/*
 * Copies the "id" and "type" string extras of the launching intent into OneCommentActivity's
 * commentId and commentType fields when ARouter injects the activity.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OneCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OneCommentActivity substitute = (OneCommentActivity)target;
    // A missing "id" extra gives null here, which replaces the field's preset value.
    substitute.commentId = substitute.getIntent().getStringExtra("id");
    substitute.commentType = substitute.getIntent().getStringExtra("type");
  }
}
