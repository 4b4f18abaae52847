/*
 * Holds mutable static state shared across the process, such as the user id that MiniUtils appends
 * to shared URLs.
 */
package com.galdelio.framework;

import java.util.ArrayList;

public class CommonUtils {

    public static String userId;
    public static String token;
    public static boolean isPay = false;
    public static ArrayList<String> urls;
    public static ArrayList<String> list;
    public static String req;


    public static boolean zhubo;
}
