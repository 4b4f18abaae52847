/*
 * Concrete BaseResponse subclass whose payload is a LedouResp.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.LedouResp;

public class LeDouEntryTmpResp extends BaseResponse<LedouResp> {
}
