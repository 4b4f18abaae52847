package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.GetDailEntry;

/**
 * One promotion order in detail.
 */
public class GetDailTmpResp extends BaseResponse<GetDailEntry> {
}
