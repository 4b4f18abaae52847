/*
 * Copies the "code" extra from a WaitingPayLocalGroupConfirmOrderActivity's intent into its
 * orderCode field when ARouter injects that activity.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter自动生成的注解处理类
 *
 */

public class WaitingPayLocalGroupConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitingPayLocalGroupConfirmOrderActivity substitute = (WaitingPayLocalGroupConfirmOrderActivity)target;
    // getStringExtra returns null when the intent has no "code" extra, so orderCode is then null.
    substitute.orderCode = substitute.getIntent().getStringExtra("code");
  }
}
