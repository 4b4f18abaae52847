/*
 * Runs when ARouter injects into SmallShopOpenLiveFragment: it casts the target to that fragment
 * and copies the "showId" string from its arguments into showId, which stays null if the key is
 * absent.
 */
package com.galdelio.module_mine.smallshop.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmallShopOpenLiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmallShopOpenLiveFragment substitute = (SmallShopOpenLiveFragment)target;
    substitute.showId = substitute.getArguments().getString("showId");
  }
}
