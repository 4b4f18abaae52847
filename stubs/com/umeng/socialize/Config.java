// Stand-in for Umeng share's global switches (share-core is not served here).
package com.umeng.socialize;

public class Config {
    /** Mini-program shares go to the preview build of the mini program. */
    public static boolean miniPreView;

    public static void setMiniPreView() {
        miniPreView = true;
    }
}
