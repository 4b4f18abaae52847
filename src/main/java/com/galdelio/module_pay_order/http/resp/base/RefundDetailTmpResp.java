/*
 * Concrete BaseResponse subclass whose payload is a RefundDetailEntry.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.RefundDetailEntry;

public class RefundDetailTmpResp extends BaseResponse<RefundDetailEntry> {

}
