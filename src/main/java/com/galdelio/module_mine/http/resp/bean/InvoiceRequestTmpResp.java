/*
 * Binds BaseResponse to one InvoiceRequestEntry as its typed payload object.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.InvoiceRequestEntry;

public class InvoiceRequestTmpResp extends BaseResponse<InvoiceRequestEntry> {
}
