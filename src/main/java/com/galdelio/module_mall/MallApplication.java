/*
 * Application class for the mall module; its onCreate only runs the BaseApplication startup.
 */
package com.galdelio.module_mall;

import com.galdelio.library_base.application.BaseApplication;

public class MallApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
