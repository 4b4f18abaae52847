/*
 * Carries one server page of invoice titles: four paging counters and the list of title records on
 * that page. Values are stored and returned unchanged, with no parsing or checks. Both the page
 * and its record type are Serializable, so a caller can keep or pass the whole page as one object.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my invoice titles.
 */
public class InvoiceTitleEntry implements Serializable {
    /**
     * The counters are text; parse them before comparing current with pages, and expect
     * NumberFormatException on null or non-numeric values.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    private List<RecordsBean> records;
    public String getCurrent() { return current; }
    public void setCurrent(String current) { this.current = current; }
    public String getPages() { return pages; }
    public void setPages(String pages) { this.pages = pages; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    /**
     * One invoice title with its tax number, address, phone and bank details. Every field is text
     * and stays null until set.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String invoiceTitleType;
        private String invoiceTitleName;
        private String invoiceType;
        private String unitTaxNumber;
        private String address;
        private String phone;
        private String bankOfDeposit;
        private String bankAccount;
        /**
         * Held as text rather than boolean, so a caller must compare it against whatever value the
         * server sends; a null here is neither true nor false.
         */
        private String ifDefault;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getInvoiceTitleType() { return invoiceTitleType; }
        public void setInvoiceTitleType(String invoiceTitleType) { this.invoiceTitleType = invoiceTitleType; }
        public String getInvoiceTitleName() { return invoiceTitleName; }
        public void setInvoiceTitleName(String invoiceTitleName) { this.invoiceTitleName = invoiceTitleName; }
        public String getInvoiceType() { return invoiceType; }
        public void setInvoiceType(String invoiceType) { this.invoiceType = invoiceType; }
        public String getUnitTaxNumber() { return unitTaxNumber; }
        public void setUnitTaxNumber(String unitTaxNumber) { this.unitTaxNumber = unitTaxNumber; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getBankOfDeposit() { return bankOfDeposit; }
        public void setBankOfDeposit(String bankOfDeposit) { this.bankOfDeposit = bankOfDeposit; }
        public String getBankAccount() { return bankAccount; }
        public void setBankAccount(String bankAccount) { this.bankAccount = bankAccount; }
        public String getIfDefault() { return ifDefault; }
        public void setIfDefault(String ifDefault) { this.ifDefault = ifDefault; }
    }
}
