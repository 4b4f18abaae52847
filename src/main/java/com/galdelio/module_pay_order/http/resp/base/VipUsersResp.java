/*
 * Concrete BaseResponse subclass carrying a single VipUserEntry payload.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.VipUserEntry;

public class VipUsersResp extends BaseResponse<VipUserEntry> {

}
