/*
 * Copies the launching Intent's "sortItem" int extra into a MallSearchActivity's sortItem field;
 * the activity runs this through ARouter.getInstance().inject(this) in initViews.
 */
package com.galdelio.module_home.video.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallSearchActivity substitute = (MallSearchActivity)target;
    // The current field value is the fallback, so a missing extra leaves sortItem at -1 unless it
    // was set before.
    substitute.sortItem = substitute.getIntent().getIntExtra("sortItem", substitute.sortItem);
  }
}
