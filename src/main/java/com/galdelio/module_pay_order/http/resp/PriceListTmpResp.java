package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.PriceListEntry;
import java.util.List;

/**
 * The AI usage packs on sale.
 */
public class PriceListTmpResp extends BaseResponse<List<PriceListEntry>> {
}
