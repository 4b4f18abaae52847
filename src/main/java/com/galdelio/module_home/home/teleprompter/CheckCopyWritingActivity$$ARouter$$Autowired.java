/*
 * ARouter calls inject with the activity, which must be a CheckCopyWritingActivity or the cast
 * throws; it copies the launching Intent's "content" string extra into initialContent, which is
 * null when the extra is absent.
 */
package com.galdelio.module_home.home.teleprompter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckCopyWritingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckCopyWritingActivity substitute = (CheckCopyWritingActivity)target;
    substitute.initialContent = substitute.getIntent().getStringExtra("content");
  }
}
