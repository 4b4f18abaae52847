/*
 * When LeZhuActivity.initViews calls ARouter's inject, copies the "title" intent extra into
 * pageTitle. A missing extra leaves pageTitle null, and initViews then uses its default title.
 */
package com.galdelio.module_home.home.lezhu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LeZhuActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LeZhuActivity substitute = (LeZhuActivity)target;
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");

  }
}
