/*
 * Copies intent extras into the AvatarSetUpActivity passed in as a plain Object. The "isMyAvatar"
 * boolean falls back to the field's current value when the extra is absent. The "avatarURl" string
 * becomes null when it is absent.
 */
package com.galdelio.module_mine.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AvatarSetUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AvatarSetUpActivity substitute = (AvatarSetUpActivity)target;
    substitute.myAvatar = substitute.getIntent().getBooleanExtra("isMyAvatar", substitute.myAvatar);
    substitute.avatarUrl = substitute.getIntent().getStringExtra("avatarURl");
  }
}
