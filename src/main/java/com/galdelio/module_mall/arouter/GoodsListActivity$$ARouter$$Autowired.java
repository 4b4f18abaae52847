/*
 * Copies the launch intent's categoryId, pageName and select extras into a GoodsListActivity when
 * ARouter injection runs. If an extra is absent, select keeps its current field value, while
 * categoryId and pageName become null.
 */
package com.galdelio.module_mall.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GoodsListActivity t = (GoodsListActivity)target;
        t.categoryId = t.getIntent().getStringExtra("categoryId");
        t.pageName = t.getIntent().getStringExtra("pageName");
        // The boolean extra falls back to the field's own value, so a caller that omits select
        // leaves the activity's default in place.
        t.select = t.getIntent().getBooleanExtra("select", t.select);
    }
}
