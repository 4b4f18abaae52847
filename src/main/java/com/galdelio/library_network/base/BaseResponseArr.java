package com.galdelio.library_network.base;

import java.util.List;

/**
 * data 为数组
 */
public class BaseResponseArr<T> extends BaseResponse<List<T>> {
}
