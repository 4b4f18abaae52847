/*
 * Copies the "authorId" and "position" extras from the launching intent into a HomepageActivity's
 * fields when ARouter injection runs for that activity. A missing authorId leaves the field null.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomepageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomepageActivity substitute = (HomepageActivity)target;
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
    // The field's current value is passed as the default, so a missing extra leaves position
    // unchanged, which is 0 for a fresh activity.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
