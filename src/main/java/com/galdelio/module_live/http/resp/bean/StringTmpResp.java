/*
 * Response whose BaseResponse payload type is this class itself.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

public class StringTmpResp extends BaseResponse<StringTmpResp> {
}
