/*
 * Gathers thirteen string constants used as storage keys; all values differ, so no two kinds of
 * data share a key.
 */
package com.galdelio.library_network.database;

//存储key
public class C {
    /**
     * The value matches the constant name, as with every key except TOKEN_INFO, whose value is
     * TOKENINFO.
     */
    public static final String LOGIN_INFO="LOGIN_INFO";


    public static final String PROJECT_TABS="PROJECT_TABS";
    //短视频Token
    public static final String TOKEN_INFO = "TOKENINFO";
    //用户信息
    public static final String USER_INFO = "USER_INFO";
    /*青少年模式*/
    public static final String YoungModeDB="YoungModeDB";
    //开播信息存储
    public static final String LIVE_INFO="LIVE_INFO";
    //主播信息存储
    public static final String ANCHOR_INFO="ANCHOR_INFO";
    //pk信息保存
    public static final String RESTART_PK_INFO="RESTART_PK_INFO";
    //定位
    public static final String LOCATION="LOCATION";
    /**
     * LATLNG is a separate key from LOCATION, so the two are stored apart.
     */
    public static final String LATLNG= "LATLNG";
    //应用配置存储
    public static final String APPCONFIG = "APPCONFIG";
    //红包保存
    public static final String RED_PACKET_INFO="RED_PACKET_INFO";
    //抽奖信息
    public static final String LUCKY_INFO="LUCKY_INFO";

}
