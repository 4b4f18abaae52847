/*
 * Copies the authorId and checkedNewid string extras from the launching Intent into the same-named
 * fields of a Homepage2Activity when ARouter injects it, after first looking up ARouter's
 * SerializationService.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Homepage2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Homepage2Activity substitute = (Homepage2Activity)target;
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
    substitute.checkedNewid = substitute.getIntent().getStringExtra("checkedNewid");
  }
}
