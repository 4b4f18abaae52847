/*
 * Binds BaseResponse to the nested InvoiceRecordEntry.RecordsBean type, giving one record as
 * payload.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.InvoiceRecordEntry;

public class InvoiceRecordDetailsTmpResp extends BaseResponse<InvoiceRecordEntry.RecordsBean> {
}
