/*
 * Concrete BaseResponse type whose payload is a single Boolean value.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

public class BooleanTmpResp extends BaseResponse<Boolean>{
}
