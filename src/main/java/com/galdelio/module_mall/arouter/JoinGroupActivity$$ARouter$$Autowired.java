/*
 * Copies the "groupNo" string extra from the JoinGroupActivity's launching Intent into its groupNo
 * field whenever ARouter inject is called on that activity. If the Intent has no such extra, the
 * field is left null.
 */
package com.galdelio.module_mall.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JoinGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JoinGroupActivity substitute = (JoinGroupActivity)target;
    substitute.groupNo = substitute.getIntent().getStringExtra("groupNo");
  }
}
