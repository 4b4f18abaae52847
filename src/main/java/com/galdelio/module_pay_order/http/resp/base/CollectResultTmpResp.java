/*
 * Concrete BaseResponse subclass whose payload type is fixed to CollectResultEntry.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.CollectResultEntry;

public class CollectResultTmpResp extends BaseResponse<CollectResultEntry> {
}
