/*
 * Fixes BaseResponse's type parameter to CustomerEntry and adds nothing else.
 */
package com.tencent.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.tencent.http.entries.CustomerEntry;

public class CustomerResp extends BaseResponse<CustomerEntry> {
}
