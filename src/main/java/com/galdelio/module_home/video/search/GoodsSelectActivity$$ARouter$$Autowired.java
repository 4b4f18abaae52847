/*
 * Copies the launch intent extras "categoryId" and "select" into the activity's categoryId and
 * selectMode. If "select" is absent, selectMode keeps its current value. It also fetches a
 * serialization service from the router before injecting.
 */
package com.galdelio.module_home.video.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsSelectActivity substitute = (GoodsSelectActivity)target;
    substitute.categoryId = substitute.getIntent().getStringExtra("categoryId");
    substitute.selectMode = substitute.getIntent().getBooleanExtra("select", substitute.selectMode);
  }
}
