/*
 * Binds BaseResponse to a String payload through a concrete subclass with no body.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

public class VerificationCodeTmpResp extends BaseResponse<String> {
}
