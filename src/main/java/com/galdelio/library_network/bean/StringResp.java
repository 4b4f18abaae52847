package com.galdelio.library_network.bean;

import com.galdelio.library_network.base.BaseResponse;

/***
 * 返回字符串值
 */
public class StringResp extends BaseResponse<String> {


}
