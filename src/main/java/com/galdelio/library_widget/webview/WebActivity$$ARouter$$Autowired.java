/*
 * Copies six string extras from the launching intent into WebActivity's @Autowired fields, each
 * under the key named in its annotation, when onCreate calls ARouter.getInstance().inject(this).
 * An absent extra leaves its field null.
 */
package com.galdelio.library_widget.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a WebActivity; any other object fails this cast with ClassCastException.
    WebActivity substitute = (WebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("URL");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.isAi = substitute.getIntent().getStringExtra("isAi");
    substitute.aiColor = substitute.getIntent().getStringExtra("aiColor");
    substitute.aiModelType = substitute.getIntent().getStringExtra("aiModelType");
    substitute.aiServerId = substitute.getIntent().getStringExtra("aiServerId");
  }
}
