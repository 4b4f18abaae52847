/*
 * Copies the "title" and "content" string extras of the launching intent into HelptextActivity's
 * titleExtra and contentExtra when ARouter inject runs. A missing extra leaves null, which the
 * activity replaces with its default title and text.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HelptextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HelptextActivity substitute = (HelptextActivity)target;
    substitute.titleExtra = substitute.getIntent().getStringExtra("title");
    substitute.contentExtra = substitute.getIntent().getStringExtra("content");
  }
}
