package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.PayWayEntry;
import java.util.List;

/**
 * The payment ways on offer.
 */
public class PayWayResp extends BaseResponse<List<PayWayEntry>> {
}
