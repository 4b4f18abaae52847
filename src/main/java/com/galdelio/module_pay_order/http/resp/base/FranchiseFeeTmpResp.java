/*
 * Binds BaseResponse to a FranchiseFeeEntry payload so the type has a class literal.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.FranchiseFeeEntry;

public class FranchiseFeeTmpResp extends BaseResponse<FranchiseFeeEntry> {
}
