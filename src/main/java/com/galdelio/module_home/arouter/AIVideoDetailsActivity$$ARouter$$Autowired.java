/*
 * Copies the launching intent's "playPosition" int extra into the activity's playPosition field;
 * the serialization service is looked up and stored but not read here.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AIVideoDetailsActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AIVideoDetailsActivity substitute = (AIVideoDetailsActivity)target;
    // The field's current value is the default, so a missing extra leaves playPosition unchanged
    // (0 unless set earlier).
    substitute.playPosition = substitute.getIntent().getIntExtra("playPosition", substitute.playPosition);
  }
}
