/*
 * Copies the "refereeId" string extra from the launching Intent into
 * RecommendFocusActivity.refereeId when ARouter injection runs on that activity.
 */
package com.galdelio.module_home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendFocusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a RecommendFocusActivity, so any other object throws
    // ClassCastException before any field is set.
    RecommendFocusActivity substitute = (RecommendFocusActivity)target;
    substitute.refereeId = substitute.getIntent().getStringExtra("refereeId");
  }
}
