package com.galdelio.library_base.http;

import com.galdelio.library_network.base.BaseResponse;

/**
 * 用于网络请求返回数据解析
 */
public class LiveDataTmpResp extends BaseResponse<LiveDataEntry> {

}
