/*
 * Reads the "graphicId" string extra from a GraphicAdvisoryActivity's launch intent into its
 * graphicId field when ARouter injects that activity; an absent extra leaves the field null.
 */
package com.galdelio.module_live.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GraphicAdvisoryActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GraphicAdvisoryActivity substitute = (GraphicAdvisoryActivity)target;
        substitute.graphicId = substitute.getIntent().getStringExtra("graphicId");
    }
}
