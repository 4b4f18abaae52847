/*
 * When ARouter injects an InterestChooseActivity, this copies the extras of its launching Intent
 * into the activity's two @Autowired fields. The extra keys match the names the annotations
 * declare.
 */
package com.galdelio.module_home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InterestChooseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        InterestChooseActivity substitute = (InterestChooseActivity)target;
        // A missing boolean extra leaves the field at its current value, which is false unless it
        // was set earlier. A missing fromWhere extra gives null.
        substitute.individualInfoComeIn = substitute.getIntent().getBooleanExtra("individualInfoComeIn", substitute.individualInfoComeIn);
        substitute.fromWhere = substitute.getIntent().getStringExtra("fromWhere");
    }
}
