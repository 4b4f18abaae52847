// Stand-in for the LiteAV demo's ResourceUtils (the demo module is never published): the running
// application's resources.
package com.tencent.liteav.demo.liveplayer.beauty.utils;

import android.content.res.Resources;

public class ResourceUtils {
    public static Resources getResources() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return ((android.app.Application) app).getResources();
        } catch (ReflectiveOperationException e) {
            return Resources.getSystem();
        }
    }
}
