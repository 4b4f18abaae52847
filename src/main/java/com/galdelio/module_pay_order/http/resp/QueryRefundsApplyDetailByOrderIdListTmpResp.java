package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.QueryRefundsApplyDetailByOrderIdEntry;
import java.util.List;

/**
 * The refund negotiation record of one order.
 */
public class QueryRefundsApplyDetailByOrderIdListTmpResp extends BaseResponse<List<QueryRefundsApplyDetailByOrderIdEntry>> {
}
