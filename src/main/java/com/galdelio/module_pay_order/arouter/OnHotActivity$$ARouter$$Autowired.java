/*
 * Fills OnHotActivity's video field from the serializable "video" extra of the activity's
 * launching intent. inject casts its argument to OnHotActivity, so it must be passed that
 * activity.
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.http.entries.TiktokBean;

public class OnHotActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OnHotActivity substitute = (OnHotActivity)target;
    // Leaves video null when the intent has no "video" extra; OnHotActivity.initData checks for
    // that case.
    substitute.video = (TiktokBean) substitute.getIntent().getSerializableExtra("video");
  }
}
