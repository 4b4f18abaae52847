/*
 * Application subclass that adds nothing to BaseApplication's startup.
 */
package com.galdelio.module_pay_order;

import com.galdelio.library_base.application.BaseApplication;

public class PayApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
