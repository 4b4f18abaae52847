package com.galdelio.library_network.base;

/**
 * 返回字符串 data
 */
public class BaseResponse2 extends BaseResponse<String> {
}
