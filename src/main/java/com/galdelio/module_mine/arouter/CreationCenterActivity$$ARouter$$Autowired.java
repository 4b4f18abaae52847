/*
 * Copies CreationCenterActivity's route arguments from its launching Intent into its fields when
 * ARouter.inject(this) runs.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.module_mine.http.entries.CreationCenterEntry;

public class CreationCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreationCenterActivity substitute = (CreationCenterActivity)target;
    // A missing "tab" extra keeps the field's current value, 0 unless already set.
    substitute.tabIndex = substitute.getIntent().getIntExtra("tab", substitute.tabIndex);
    // Without a "centerEntry" extra the field becomes null, which makes the activity fetch
    // statistics itself.
    substitute.centerEntry = (CreationCenterEntry) substitute.getIntent().getParcelableExtra("centerEntry");
  }
}
