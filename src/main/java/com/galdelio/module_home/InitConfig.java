package com.galdelio.module_home;

/** Argument keys the home tab pages read from their Bundle. */
public class InitConfig {
    /** true: the page loads its data once it is first shown. */
    public static final String initFlag = "isInit";
}
