package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.TokenResp;

/**
 * A temporary upload credential.
 */
public class TokenTmpResp extends BaseResponse<TokenResp> {
}
