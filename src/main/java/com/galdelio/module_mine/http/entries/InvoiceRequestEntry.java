/*
 * Holds the invoice request the server returns after one is made. The five values are text that is
 * stored and returned unchanged, and the class is Serializable.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * The invoice request just made.
 */
public class InvoiceRequestEntry implements Serializable {
    private String id;
    private String serialNumber;
    /**
     * The order and invoice-title ids are held as plain strings; nothing here checks that they
     * match any other bean's id.
     */
    private String orderId;
    private String invoiceTitleId;
    private String invoiceContent;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getInvoiceTitleId() { return invoiceTitleId; }
    public void setInvoiceTitleId(String invoiceTitleId) { this.invoiceTitleId = invoiceTitleId; }
    public String getInvoiceContent() { return invoiceContent; }
    public void setInvoiceContent(String invoiceContent) { this.invoiceContent = invoiceContent; }
}
