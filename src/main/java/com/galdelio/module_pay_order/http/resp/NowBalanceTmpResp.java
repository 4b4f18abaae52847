package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.NowBalanceEntry;

/**
 * The caller's balance.
 */
public class NowBalanceTmpResp extends BaseResponse<NowBalanceEntry> {
}
