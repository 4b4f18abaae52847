/*
 * Combines invoice-title attributes (name, type, tax number, bank details, contact) with list
 * controls such as paging, sort field and order, so one object can act as both a filter and a
 * record. Every field is a String that defaults to null. The accessors only store and return
 * values; nothing is validated or derived.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class InvoiceTitleListReq extends BaseRequestBody {
    private String address;
    /**
     * Account numbers held as text keep their leading zeros and can exceed the range of a long
     * without overflow.
     */
    private String bankAccount;
    private String bankOfDeposit;
    private String billingMethod;
    /**
     * The sort field and the order are independent strings, and setting one does not fill in the
     * other. Unlike CreationReq, this class applies no default direction.
     */
    private String field;
    private String id;
    /**
     * Text rather than a boolean, so the caller chooses how to encode it; nothing here maps true
     * or false to a string.
     */
    private String ifDefault;
    private String invoiceTitleName;
    private String invoiceTitleType;
    private String invoiceType;
    private String mailbox;
    private String order;
    /**
     * pageNum and pageNumber are stored separately, so setting one leaves the other null.
     */
    private String pageNum;
    private String pageNumber;
    /**
     * A String, so under Gson's defaults a page size of 10 is written as "10" with quotes.
     */
    private String pageSize;
    private String phone;
    private String serialNumber;
    private String status;
    /**
     * Kept as text, which preserves letters and leading zeros that a numeric type would drop.
     */
    private String unitTaxNumber;
    private String userId;
    private String userName;

    /**
     * Getters hand back the stored String reference. Because Strings are immutable, callers cannot
     * change this object through the returned value.
     */
    public String getAddress() {
        return this.address;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getBankOfDeposit() {
        return this.bankOfDeposit;
    }

    public String getBillingMethod() {
        return this.billingMethod;
    }

    public String getField() {
        return this.field;
    }

    public String getId() {
        return this.id;
    }

    public String getIfDefault() {
        return this.ifDefault;
    }

    public String getInvoiceTitleName() {
        return this.invoiceTitleName;
    }

    public String getInvoiceTitleType() {
        return this.invoiceTitleType;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getMailbox() {
        return this.mailbox;
    }

    public String getOrder() {
        return this.order;
    }

    public String getPageNum() {
        return this.pageNum;
    }

    public String getPageNumber() {
        return this.pageNumber;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUnitTaxNumber() {
        return this.unitTaxNumber;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * No setter validates or trims. An empty string is stored as empty and, unlike null, still
     * appears in Gson's default output.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfDefault(String ifDefault) {
        this.ifDefault = ifDefault;
    }

    public void setInvoiceTitleName(String invoiceTitleName) {
        this.invoiceTitleName = invoiceTitleName;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitTaxNumber(String unitTaxNumber) {
        this.unitTaxNumber = unitTaxNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
