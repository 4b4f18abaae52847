/*
 * Names BaseResponse of CollectEntry as its own class so it can be used as a class literal.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.CollectEntry;

public class CollectTmpResp extends BaseResponse<CollectEntry> {
}
