/*
 * Binds BaseResponse to one InvoiceRecordEntry as its typed payload object.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.InvoiceRecordEntry;

public class InvoiceRecordTmpResp extends BaseResponse<InvoiceRecordEntry> {

}
