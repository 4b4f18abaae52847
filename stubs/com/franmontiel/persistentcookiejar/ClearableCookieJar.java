// Stand-in for PersistentCookieJar (JitPack only, not served here): an okhttp3 CookieJar that can be cleared.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Drops the session cookies, keeping the persisted ones. */
    void clearSession();

    void clear();
}
