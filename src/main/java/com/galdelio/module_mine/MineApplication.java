/*
 * Application class whose startup only runs BaseApplication's onCreate, adding nothing.
 */
package com.galdelio.module_mine;

import com.galdelio.library_base.application.BaseApplication;

public class MineApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
