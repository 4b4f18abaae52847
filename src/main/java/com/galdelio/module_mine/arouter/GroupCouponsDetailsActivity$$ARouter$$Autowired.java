/*
 * Copies the "couponsID" and "couponsCode" string extras of the launching intent into
 * GroupCouponsDetailsActivity's couponsId and couponsCode when ARouter inject runs. An absent
 * extra leaves its field null, and initData then skips that lookup path.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupCouponsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupCouponsDetailsActivity substitute = (GroupCouponsDetailsActivity)target;
    substitute.couponsId = substitute.getIntent().getStringExtra("couponsID");
    substitute.couponsCode = substitute.getIntent().getStringExtra("couponsCode");
  }
}
