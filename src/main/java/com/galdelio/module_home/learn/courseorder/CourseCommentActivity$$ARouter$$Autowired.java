/*
 * Called by ARouter's inject. It copies the launching intent's "infoMessage" serializable extra
 * into the activity's courseInfo field.
 */
package com.galdelio.module_home.learn.courseorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_widget.api.CommentInfo;

public class CourseCommentActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CourseCommentActivity substitute = (CourseCommentActivity)target;
        // A missing extra leaves courseInfo null. An extra of any other type fails the cast.
        substitute.courseInfo = (CommentInfo)substitute.getIntent().getSerializableExtra("infoMessage");
    }
}
