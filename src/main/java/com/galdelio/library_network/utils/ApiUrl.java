package com.galdelio.library_network.utils;

/**
 * Backend and H5 addresses. MyApplication picks the production or test pair at start; tests point
 * BASE_URL at the local backend stand-in. The hosts here are placeholders.
 */
public class ApiUrl {

    public static String BASE_URL_PRO = "http://127.0.0.1/";

    public static String BASE_URL_TEST = "http://127.0.0.1/";

    public static String BASE_URL = BASE_URL_PRO;

    public static String H5_URL_PRO = "http://127.0.0.1";

    public static String H5_URL_TEST = "http://127.0.0.1";

    public static String H5_URL = H5_URL_PRO;

    public static String H5_COUPON_URL = "http://127.0.0.1";

    /** H5 share pages, appended to H5_URL */
    public static String SHARE_GRAPHIC_URL = "/shareGraphic.html";

    public static String SHARE_H_VIDEO_URL = "/shareHVideo.html";

    public static String SHARE_V_VIDEO_URL = "/shareVVideo.html";
}
