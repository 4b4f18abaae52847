/*
 * Fills three fields of a CommentActivity from the extras of its launch intent, under the keys
 * "id", "type" and "authorId". getStringExtra returns null for an absent key, so a missing extra
 * replaces the field's default with null.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentActivity substitute = (CommentActivity)target;
    substitute.newsId = substitute.getIntent().getStringExtra("id");
    substitute.commentType = substitute.getIntent().getStringExtra("type");
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
  }
}
