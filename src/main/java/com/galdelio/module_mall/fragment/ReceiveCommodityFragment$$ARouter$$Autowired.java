/*
 * Copies the "categoryId" string from a ReceiveCommodityFragment's argument Bundle into its
 * categoryId field when inject receives that fragment, after fetching the router's
 * SerializationService.
 */
package com.galdelio.module_mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReceiveCommodityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type, and getArguments() returns
    // null for a fragment given no arguments.
    ReceiveCommodityFragment substitute = (ReceiveCommodityFragment)target;
    substitute.categoryId = substitute.getArguments().getString("categoryId");
  }
}
