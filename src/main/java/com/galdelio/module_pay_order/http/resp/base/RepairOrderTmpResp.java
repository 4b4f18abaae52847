/*
 * Fixes BaseResponse's payload type to RepairOrderEntry in a concrete class.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.RepairOrderEntry;

public class RepairOrderTmpResp extends BaseResponse<RepairOrderEntry> {
}
