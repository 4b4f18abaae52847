/*
 * Copies two string arguments from a LiveFragement's arguments Bundle into its fields when ARouter
 * injects it, so inject has to run after the arguments are set.
 */
package com.galdelio.module_live.arouter.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveFragement$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveFragement substitute = (LiveFragement)target;
    // The key and the field differ: studioId receives the value stored under intent_url.
    substitute.studioId = substitute.getArguments().getString("intent_url");
    substitute.intentUrl2 = substitute.getArguments().getString("intent_url2");
  }
}
