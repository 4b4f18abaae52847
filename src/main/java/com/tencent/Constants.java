/*
 * Shared string key constants; ChatActivity uses CHAT_INFO as the fragment argument key for its
 * serialized ChatInfo.
 */
package com.tencent;

public class Constants {
    public static final String ACCOUNT = "account";
    public static final String PWD = "password";

    public static final String ROOM = "room";
    public static final String USERINFO = "userInfo";

    public static final String ICON_URL = "icon_url";
    public static final String AUTO_LOGIN = "auto_login";
    public static final String LOGOUT = "logout";

    public static final String CHAT_INFO = "chatInfo";

}
