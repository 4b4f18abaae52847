/*
 * Copies the launching Intent's "videoId" string extra into the activity's videoId when ARouter
 * injection runs; an absent extra sets it to null.
 */
package com.galdelio.module_live.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoAdvisoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw ClassCastException.
    VideoAdvisoryActivity substitute = (VideoAdvisoryActivity)target;
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
  }
}
