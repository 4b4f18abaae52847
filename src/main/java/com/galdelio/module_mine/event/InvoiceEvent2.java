/*
 * Event carrying one action string; ADD_INVOICE_ACTION supplies one such value.
 */
package com.galdelio.module_mine.event;

public class InvoiceEvent2 {
    public final String action;
    public static String ADD_INVOICE_ACTION = "addInvoice";

    public InvoiceEvent2(String action) {
        this.action = action;
    }
}
