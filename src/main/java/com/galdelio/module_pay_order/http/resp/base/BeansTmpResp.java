/*
 * Concrete BaseResponse type for a BeansEntry payload; LeDouChargeFg passes its class literal to
 * the balance subscriber.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.BeansEntry;

public class BeansTmpResp extends BaseResponse<BeansEntry> {

}
