/*
 * Concrete BaseResponse subclass carrying a PriceEntry payload.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.PriceEntry;

public class PriceTmpResp extends BaseResponse<PriceEntry> {

}
