/*
 * Sets MyGoodsOrderActivityActivity's initialTab from the int extra named id on its launching
 * intent. Passing the field's current value as the default leaves it unchanged, normally 0, when
 * the extra is absent.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyGoodsOrderActivityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyGoodsOrderActivityActivity substitute = (MyGoodsOrderActivityActivity)target;
    substitute.initialTab = substitute.getIntent().getIntExtra("id", substitute.initialTab);
  }
}
