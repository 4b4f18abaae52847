/*
 * Copies the "selectPage" int extra of VipBuyActivity's launching intent into its selectPage
 * field; ARouter runs inject when the activity calls ARouter.getInstance().inject(this).
 */
package com.galdelio.module_pay_order.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipBuyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VipBuyActivity substitute = (VipBuyActivity)target;
        // If the extra is missing, the field keeps its current value.
        substitute.selectPage = substitute.getIntent().getIntExtra("selectPage", substitute.selectPage);
    }
}
