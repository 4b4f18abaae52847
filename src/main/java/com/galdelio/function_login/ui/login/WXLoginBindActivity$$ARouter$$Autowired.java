/*
 * Copies the "code" and "wx" string extras from the target activity's launching intent into its
 * loginCode and wxInfoJson fields each time inject runs.
 */
package com.galdelio.function_login.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WXLoginBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives any object other than this activity.
    WXLoginBindActivity substitute = (WXLoginBindActivity)target;
    substitute.loginCode = substitute.getIntent().getStringExtra("code");
    substitute.wxInfoJson = substitute.getIntent().getStringExtra("wx");
  }
}
