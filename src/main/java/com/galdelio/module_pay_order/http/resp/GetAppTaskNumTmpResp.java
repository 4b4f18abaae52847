package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.GetAppTaskNumEntry;

/**
 * What a promotion of the given exposure costs.
 */
public class GetAppTaskNumTmpResp extends BaseResponse<GetAppTaskNumEntry> {
}
