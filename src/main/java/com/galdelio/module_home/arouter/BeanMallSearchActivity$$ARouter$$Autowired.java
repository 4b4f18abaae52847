/*
 * Sets BeanMallSearchActivity's keyword field from the launching intent's "keyword" string extra
 * when ARouter injects into that activity.
 */
package com.galdelio.module_home.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

//该类作为参数的注入，类名为[被注入的类名 + $$ARouter$$Autowired]
public class BeanMallSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    //获取序列化服务
    serializationService = ARouter.getInstance()
        .navigation(SerializationService.class);
    // The target must be that activity or the cast throws; a missing extra stores null, replacing
    // the field's empty default.
    BeanMallSearchActivity t = (BeanMallSearchActivity) target;
    //从intent中获取key为"keyword"的参数
    t.keyword = t.getIntent()
        .getStringExtra("keyword");
  }
}
