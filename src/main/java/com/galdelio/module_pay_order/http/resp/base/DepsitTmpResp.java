/*
 * Concrete BaseResponse subclass whose payload is a DepsitMoneyEntry.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.DepsitMoneyEntry;

public class DepsitTmpResp extends BaseResponse<DepsitMoneyEntry> {

}
