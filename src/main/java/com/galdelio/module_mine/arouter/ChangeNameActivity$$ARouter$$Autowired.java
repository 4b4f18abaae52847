/*
 * Copies the "type" string extra from a ChangeNameActivity's launch intent into its type field.
 * inject casts its argument, so any other object throws ClassCastException, and a missing extra
 * sets the field to null.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeNameActivity substitute = (ChangeNameActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
