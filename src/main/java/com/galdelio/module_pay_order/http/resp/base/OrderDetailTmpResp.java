/*
 * Concrete BaseResponse subclass with an OrderDetailEntry payload.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.OrderDetailEntry;

public class OrderDetailTmpResp extends BaseResponse<OrderDetailEntry> {

}
