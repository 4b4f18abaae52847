/*
 * Binds BaseResponse to one OrderDetailEntry, giving a typed single-object payload.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.OrderDetailEntry;

public class OrderDetailTmpResp extends BaseResponse<OrderDetailEntry> {

}
