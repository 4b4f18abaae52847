/*
 * Application class that runs the base application setup first, then passes itself to the
 * ConfigInit singleton to initialise.
 */
package com.galdelio.function_login;

import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.application.ConfigInit;

public class LoginApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ConfigInit.getInstance().init(this);
    }
}
