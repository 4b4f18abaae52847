/*
 * Copies the launch intent's "code" string and serializable "data" extra into the confirm-order
 * activity's fields; it runs when that activity calls ARouter's inject.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_widget.model.ActivityInfo;

public class LocalGroupConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalGroupConfirmOrderActivity substitute = (LocalGroupConfirmOrderActivity)target;
    substitute.orderCode = substitute.getIntent().getStringExtra("code");
    // The cast expects the "data" extra to be an ActivityInfo; without that extra, activityData
    // stays null.
    substitute.activityData = (ActivityInfo)substitute.getIntent().getSerializableExtra("data");
  }
}
