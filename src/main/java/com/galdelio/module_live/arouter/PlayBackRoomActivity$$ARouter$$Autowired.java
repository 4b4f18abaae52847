/*
 * Copies intent extras into the fields of PlayBackRoomActivity when ARouter injects it. Each int
 * and boolean extra falls back to the field's current value when absent, so a default set on the
 * field survives.
 */
package com.galdelio.module_live.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayBackRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on every injection.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayBackRoomActivity substitute = (PlayBackRoomActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.pageNum = substitute.getIntent().getIntExtra("pageNum", substitute.pageNum);
    substitute.pageSize = substitute.getIntent().getIntExtra("pageSize", substitute.pageSize);
    // The string extra has no fallback and becomes null when missing.
    substitute.data = substitute.getIntent().getStringExtra("data");
    substitute.hideJubao = substitute.getIntent().getBooleanExtra("isHideJubao", substitute.hideJubao);
    substitute.hideCopy = substitute.getIntent().getBooleanExtra("isHideCopy", substitute.hideCopy);
    substitute.livePlayback = substitute.getIntent().getBooleanExtra("isLivePlayback", substitute.livePlayback);
  }
}
