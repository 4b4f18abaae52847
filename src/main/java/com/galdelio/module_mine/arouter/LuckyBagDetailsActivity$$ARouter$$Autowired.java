/*
 * Copies seven string extras from the launching Intent into the same-named fields of a
 * LuckyBagDetailsActivity whenever ARouter's inject is called for it.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LuckyBagDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target; getStringExtra returns null for an
    // absent extra, so a missing key leaves that field null.
    LuckyBagDetailsActivity substitute = (LuckyBagDetailsActivity)target;
    substitute.createTime = substitute.getIntent().getStringExtra("createTime");
    substitute.studioId = substitute.getIntent().getStringExtra("studioId");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.playNum = substitute.getIntent().getStringExtra("playNum");
    substitute.winNum = substitute.getIntent().getStringExtra("winNum");
    substitute.deliverNum = substitute.getIntent().getStringExtra("deliverNum");
  }
}
