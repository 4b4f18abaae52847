/*
 * Copies extras from the launching Intent into CoursePayActivity's fields when ARouter injects it:
 * the serializable "courseOrder", the "fromLiveRoom" flag and the "studioId" string.
 */
package com.galdelio.module_pay_order.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_widget.CourseOrder;

public class CoursePayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoursePayActivity substitute = (CoursePayActivity)target;
    substitute.courseOrder = (CourseOrder) substitute.getIntent().getSerializableExtra("courseOrder");
    // If the flag is absent, the field keeps its current value, which is false unless it was set
    // earlier.
    substitute.fromLiveRoom = substitute.getIntent().getBooleanExtra("fromLiveRoom", substitute.fromLiveRoom);
    substitute.studioId = substitute.getIntent().getStringExtra("studioId");
  }
}
