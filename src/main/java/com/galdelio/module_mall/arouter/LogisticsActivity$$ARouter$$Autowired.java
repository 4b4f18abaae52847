/*
 * Copies three string extras from the launching Intent into a LogisticsActivity: orderId to
 * orderId, expresName to expressCompany and expressNum to expressNum. An extra that is absent
 * leaves its field null.
 */
package com.galdelio.module_mall.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives any other object.
    LogisticsActivity substitute = (LogisticsActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.expressCompany = substitute.getIntent().getStringExtra("expresName");
    substitute.expressNum = substitute.getIntent().getStringExtra("expressNum");
  }
}
