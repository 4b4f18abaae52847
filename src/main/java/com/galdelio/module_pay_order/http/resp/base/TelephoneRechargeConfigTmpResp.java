/*
 * Concrete BaseResponse subclass whose payload is a TelephoneRechargeConfigEntry.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.TelephoneRechargeConfigEntry;

public class TelephoneRechargeConfigTmpResp extends BaseResponse<TelephoneRechargeConfigEntry> {
}
