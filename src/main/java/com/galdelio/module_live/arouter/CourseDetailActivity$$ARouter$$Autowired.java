/*
 * Copies the routing extras from a CourseDetailActivity's launch intent into its fields when
 * ARouter injects that activity. String extras missing from the intent become null. The two
 * boolean extras use the field's current value as their default, so a missing flag leaves that
 * field unchanged, which is false unless it was set beforehand.
 */
package com.galdelio.module_live.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CourseDetailActivity substitute = (CourseDetailActivity)target;
        // The intent key "id" fills courseId, and every other key matches its field name.
        substitute.courseId = substitute.getIntent().getStringExtra("id");
        substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
        substitute.fromLiveRoom = substitute.getIntent().getBooleanExtra("fromLiveRoom", substitute.fromLiveRoom);
        substitute.studioId = substitute.getIntent().getStringExtra("studioId");
        substitute.anchorId = substitute.getIntent().getStringExtra("anchorId");
        substitute.shopId = substitute.getIntent().getStringExtra("shopId");
        substitute.studyTours = substitute.getIntent().getBooleanExtra("studyTours", substitute.studyTours);
    }
}
