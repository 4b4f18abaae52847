/*
 * Concrete BaseResponse subclass with a plain String payload.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;

public class StringTmpResp extends BaseResponse<String> {
}
