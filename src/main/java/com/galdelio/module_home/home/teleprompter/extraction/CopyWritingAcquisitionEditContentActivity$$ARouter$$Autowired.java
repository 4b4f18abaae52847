/*
 * Fills CopyWritingAcquisitionEditContentActivity's routed fields from the extras of its launching
 * Intent. inject reads content and flag as strings and isCheckInput as a boolean. When
 * isCheckInput is absent, the boolean keeps the field's current value. The activity calls inject
 * at the start of initViews, before it reads those fields.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CopyWritingAcquisitionEditContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CopyWritingAcquisitionEditContentActivity substitute = (CopyWritingAcquisitionEditContentActivity)target;
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.flag = substitute.getIntent().getStringExtra("flag");
    substitute.checkInput = substitute.getIntent().getBooleanExtra("isCheckInput", substitute.checkInput);
  }
}
