package com.lljjcoder;

/**
 * 类描述:常量
 */

public class ConstantDate {

    /**
     * 全国省市区地址
     */
    public static final String CITY_DATA = "china_city_data.json";


    /**
     * 全国省市区地址带街道
     */
    public static final String CITY_DATA_STREET = "pcas_code.json";

}
