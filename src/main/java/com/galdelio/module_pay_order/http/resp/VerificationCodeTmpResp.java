package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;

/**
 * The answer to an SMS code check; only its code and message are read.
 */
public class VerificationCodeTmpResp extends BaseResponse<Object> {
}
