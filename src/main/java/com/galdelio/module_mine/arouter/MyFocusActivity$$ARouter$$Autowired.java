/*
 * When ARouter injects MyFocusActivity, copies the userId string extra from its launching intent
 * into its userId field; if the extra is missing, the field is null.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFocusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFocusActivity substitute = (MyFocusActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
