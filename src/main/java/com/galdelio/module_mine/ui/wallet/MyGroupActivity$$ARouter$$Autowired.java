/*
 * Copies launch-intent extras into a MyGroupActivity: the "phone" extra becomes referrerPhone and
 * the "userid" extra becomes userId, each null when that extra is absent.
 */
package com.galdelio.module_mine.ui.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** @noinspection ALL*/
public class MyGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MyGroupActivity, or this cast throws ClassCastException.
    MyGroupActivity substitute = (MyGroupActivity)target;
    substitute.referrerPhone = substitute.getIntent().getStringExtra("phone");
    substitute.userId = substitute.getIntent().getStringExtra("userid");
  }
}
