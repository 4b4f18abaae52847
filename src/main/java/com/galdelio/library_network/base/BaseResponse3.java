package com.galdelio.library_network.base;

/**
 * 只读 errorCode / message
 */
public class BaseResponse3 extends BaseResponse<Object> {
}
