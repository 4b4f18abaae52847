/*
 * Response type whose BaseResponse type argument is a plain String.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

public class StringTmpResp extends BaseResponse<String> {
}
