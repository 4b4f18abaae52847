package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.PayEntry;

/**
 * The pre-order: the pay request handed to the pay plugin.
 */
public class PayResp extends BaseResponse<PayEntry> {
}
