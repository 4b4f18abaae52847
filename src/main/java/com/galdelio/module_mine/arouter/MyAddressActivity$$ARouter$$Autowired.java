/*
 * ARouter calls inject with a MyAddressActivity instance, and any other object fails the cast.
 * inject copies the isReturn boolean extra from that activity's launching intent into its isReturn
 * field. If the extra is absent, the field keeps its current value.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAddressActivity substitute = (MyAddressActivity)target;
    substitute.isReturn = substitute.getIntent().getBooleanExtra("isReturn", substitute.isReturn);
  }
}
