/*
 * Copies PlayerActivity's launch extras into its matching fields when ARouter injects the
 * activity. Int and boolean fields keep their current values as defaults when an extra is missing.
 * The two string fields become null when their extra is missing.
 */
package com.galdelio.module_home.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The target must be a PlayerActivity whose launch intent is available when inject runs.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayerActivity substitute = (PlayerActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);

    substitute.pageNum = substitute.getIntent().getIntExtra("pageNum", substitute.pageNum);

    substitute.pageSize = substitute.getIntent().getIntExtra("pageSize", substitute.pageSize);

    substitute.tiktokBean = substitute.getIntent().getStringExtra("tiktokBean");

    substitute.tiktokBeans = substitute.getIntent().getStringExtra("tiktokBeans");

    substitute.isShowDelete = substitute.getIntent().getBooleanExtra("isShowDelete", substitute.isShowDelete);

    substitute.isSelf = substitute.getIntent().getBooleanExtra("isSelf", substitute.isSelf);

  }
}
