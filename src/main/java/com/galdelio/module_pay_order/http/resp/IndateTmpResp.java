package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.IndateEntry;

/**
 * The local-partner membership terms (its validity, fees).
 */
public class IndateTmpResp extends BaseResponse<IndateEntry> {
}
