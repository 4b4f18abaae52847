package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.AIByUserIdEntry;

/**
 * The caller's AI membership: counts, expiry dates and card types.
 */
public class AIByUserIdTmpResp extends BaseResponse<AIByUserIdEntry> {
}
