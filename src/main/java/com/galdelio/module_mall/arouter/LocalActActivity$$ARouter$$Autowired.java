/*
 * Copies LocalActActivity's routed extras into its fields when ARouter injection runs. The
 * "groupNo" string becomes groupId, and the two boolean extras keep the field's current value as
 * their default when absent.
 */
package com.galdelio.module_mall.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Run by ARouter.getInstance().inject(this) for LocalActActivity. It copies intent extras into the annotated
 * fields.
 */
public class LocalActActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject even though none of the three fields
    // below use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalActActivity substitute = (LocalActActivity)target;
    // getStringExtra returns null for a missing "groupNo", so groupId's declared default does not
    // survive an injection without that extra.
    substitute.groupId = substitute.getIntent().getStringExtra("groupNo");
    substitute.isPublishVideo = substitute.getIntent().getBooleanExtra("publishVideo", substitute.isPublishVideo);
    substitute.isShare = substitute.getIntent().getBooleanExtra("isShare", substitute.isShare);
  }
}
