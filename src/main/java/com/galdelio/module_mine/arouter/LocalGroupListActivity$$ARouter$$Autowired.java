/*
 * Copies the "pageName" and "data" string extras from the launching intent into a
 * LocalGroupListActivity's fields when ARouter injects it. The target is cast without a check, and
 * an absent extra leaves its field null.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalGroupListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalGroupListActivity substitute = (LocalGroupListActivity)target;
    substitute.pageName = substitute.getIntent().getStringExtra("pageName");
    substitute.dataJson = substitute.getIntent().getStringExtra("data");
  }
}
