/*
 * Copies the route extras payResult, noShowOrder, fromLiveRoom and studioId from the target
 * activity's launching intent into its fields when ARouter injection runs.
 */
package com.galdelio.module_pay_order.repairorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.module_pay_order.repairorder.base.PayResult;

public class OrderPayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPayResultActivity substitute = (OrderPayResultActivity)target;
    substitute.payResult = (PayResult) substitute.getIntent().getParcelableExtra("payResult");
    // Passing the field's current value as the default keeps noShowOrder true and fromLiveRoom
    // false when the intent lacks those extras.
    substitute.noShowOrder = substitute.getIntent().getBooleanExtra("noShowOrder", substitute.noShowOrder);
    substitute.fromLiveRoom = substitute.getIntent().getBooleanExtra("fromLiveRoom", substitute.fromLiveRoom);
    substitute.studioId = substitute.getIntent().getStringExtra("studioId");
  }
}
