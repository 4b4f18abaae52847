/*
 * Fixes BaseResponse's payload type to CreateOrderEntry in a concrete, non-generic class.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.CreateOrderEntry;

public class CreateOrderTmpResp extends BaseResponse<CreateOrderEntry> {
}
