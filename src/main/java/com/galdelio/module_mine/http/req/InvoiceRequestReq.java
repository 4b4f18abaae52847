/*
 * Ties an order, named by both its id and its code, to a saved invoice title id and an invoice
 * content text.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Asks an invoice for an order under a saved title.
 */
public class InvoiceRequestReq extends BaseRequestBody {
    private String orderId;
    /**
     * The order id and the order code are stored separately; nothing here keeps the two
     * consistent.
     */
    private String orderCode;
    private String invoiceTitleId;
    private String invoiceContent;
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getOrderCode() { return orderCode; }
    public void setOrderCode(String orderCode) { this.orderCode = orderCode; }
    public String getInvoiceTitleId() { return invoiceTitleId; }
    public void setInvoiceTitleId(String invoiceTitleId) { this.invoiceTitleId = invoiceTitleId; }
    public String getInvoiceContent() { return invoiceContent; }
    public void setInvoiceContent(String invoiceContent) { this.invoiceContent = invoiceContent; }
}
