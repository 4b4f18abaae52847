package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.OrderEntry;

/**
 * The goods orders just created: the pay number (sn) and the first order's code.
 */
public class OrderTmpResp extends BaseResponse<OrderEntry> {
}
