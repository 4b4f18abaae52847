/*
 * Copies the extras of the launching Intent into the fields of a HelpGoodsActivity, each field
 * read under its own extra key.
 */
package com.galdelio.module_mall.arouter.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HelpGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HelpGoodsActivity substitute = (HelpGoodsActivity)target;
    // A missing string extra leaves the field null. Later code tests goodsId and related fields
    // for emptiness or adds them to a URL as they are.
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.helpId = substitute.getIntent().getStringExtra("id");
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.boostPrice = substitute.getIntent().getStringExtra("boostPrice");
    // The key is the lowercase "specid", not the field name.
    substitute.specId = substitute.getIntent().getStringExtra("specid");
    // The field's current value is the default, so without the extra it keeps its initializer,
    // false.
    substitute.fromLiveRoom = substitute.getIntent().getBooleanExtra("fromLiveRoom", substitute.fromLiveRoom);
    substitute.studioId = substitute.getIntent().getStringExtra("studioId");
  }
}
