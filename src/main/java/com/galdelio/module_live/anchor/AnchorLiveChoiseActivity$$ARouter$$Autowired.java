/*
 * Copies the "showId" string extra of the activity's launching Intent into its showId field
 * whenever ARouter injection runs for it.
 */
package com.galdelio.module_live.anchor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorLiveChoiseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AnchorLiveChoiseActivity, or this cast throws ClassCastException.
    AnchorLiveChoiseActivity substitute = (AnchorLiveChoiseActivity)target;
    substitute.showId = substitute.getIntent().getStringExtra("showId");
  }
}
