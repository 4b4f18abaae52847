/*
 * Wraps one invoice-title id string as a request body. The value is null until setInvoiceTitleId
 * is called.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class InvoiceTitleIdReq extends BaseRequestBody {
    private String invoiceTitleId;

    public String getInvoiceTitleId() {
        return this.invoiceTitleId;
    }

    public void setInvoiceTitleId(String invoiceTitleId) {
        this.invoiceTitleId = invoiceTitleId;
    }
}
