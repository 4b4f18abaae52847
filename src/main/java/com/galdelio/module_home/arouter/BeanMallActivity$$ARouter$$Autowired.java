/*
 * Copies the "keyword" string extra from the activity's launching intent into its keyword field
 * when ARouter injection runs, after looking up the serialization service through ARouter.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BeanMallActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BeanMallActivity substitute = (BeanMallActivity)target;
    // When the intent has no "keyword" extra, getStringExtra returns null, which replaces the
    // field's empty-string default.
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
  }
}
