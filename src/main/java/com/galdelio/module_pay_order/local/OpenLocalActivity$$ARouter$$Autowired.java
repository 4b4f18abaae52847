/*
 * ARouter calls inject with an OpenLocalActivity to copy the extras of its launch intent into the
 * matching fields. Each key fills one string field, and the last key fills the renewal flag.
 */
package com.galdelio.module_pay_order.local;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenLocalActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OpenLocalActivity substitute = (OpenLocalActivity)target;
        // Any missing string extra leaves its field null.
        substitute.ownPhoneParam = substitute.getIntent().getStringExtra("ownPhone");
        substitute.onPhoneParam = substitute.getIntent().getStringExtra("onPhone");
        substitute.idCard = substitute.getIntent().getStringExtra("idCard");
        substitute.name = substitute.getIntent().getStringExtra("name");
        substitute.shopName = substitute.getIntent().getStringExtra("shopName");
        substitute.permitUrl = substitute.getIntent().getStringExtra("permitUrl");
        substitute.fromWhere = substitute.getIntent().getStringExtra("fromWhere");
        substitute.recommendUnion = substitute.getIntent().getStringExtra("recommendUnion");
        // The default is the field's current value, so renewal stays false (its Java default) when
        // the extra is absent.
        substitute.renewal = substitute.getIntent().getBooleanExtra("renewal", substitute.renewal);
    }
}
