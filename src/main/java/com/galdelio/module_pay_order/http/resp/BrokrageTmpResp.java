package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.BrokrageEntry;

/**
 * The brokerage settings (the proportion paid in beans).
 */
public class BrokrageTmpResp extends BaseResponse<BrokrageEntry> {
}
