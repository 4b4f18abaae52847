/*
 * Concrete BaseResponse subclass with a ZQBEntry payload.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.ZQBEntry;

public class ZQBTmpResp extends BaseResponse<ZQBEntry> {

}
