/*
 * Copies the "zhubo" boolean extra of the launching intent into AnchorApplyActivity.anchorMode.
 * When the extra is absent, the field keeps its current value.
 */
package com.galdelio.module_live.anchor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AnchorApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorApplyActivity substitute = (AnchorApplyActivity)object;
    substitute.anchorMode = substitute.getIntent().getBooleanExtra("zhubo", substitute.anchorMode);
  }
}
