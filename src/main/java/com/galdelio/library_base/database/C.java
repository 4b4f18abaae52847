/*
 * String keys under which MMkvHelper stores and reads entries in the default MMKV store. Stored
 * data is found by the string value, so changing a value leaves any entry saved under the old
 * string unreadable through the new key.
 */
package com.galdelio.library_base.database;

public class C {

    public static final String APPCONFIG = "APPCONFIG";
    public static final String TOKEN_INFO = "TOKENINFO";
    public static final String USER_INFO = "USER_INFO";
    public static final String LOGIN_INFO = "LOGIN_INFO";
    public static final String LOCATION = "LOCATION";
    public static final String LATLNG = "LATLNG";
    public static final String PROJECT_TABS = "PROJECT_TABS";
    public static final String LOGIN_INFO_LIST = "LOGIN_INFO_LIST";
    public static final String ANCHOR_INFO = "ANCHOR_INFO";
    public static final String LIVE_INFO = "LIVE_INFO";
    public static final String RED_PACKET_INFO = "RED_PACKET_INFO";
    public static final String RESTART_PK_INFO = "RESTART_PK_INFO";
    public static final String LUCKY_INFO = "LUCKY_INFO";
    public static final String YoungModeDB="YoungModeDB";
}
