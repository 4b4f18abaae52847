/*
 * Fills a SmallShopMainActivity's userId and fromWhere fields from the string extras with the same
 * keys on its launch intent, when ARouter calls inject with that activity.
 */
package com.galdelio.module_mine.smallshop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmallShopMainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes target is a SmallShopMainActivity; any other object throws
        // ClassCastException here.
        SmallShopMainActivity substitute = (SmallShopMainActivity)target;
        substitute.userId = substitute.getIntent().getStringExtra("userId");
        substitute.fromWhere = substitute.getIntent().getStringExtra("fromWhere");

    }
}
