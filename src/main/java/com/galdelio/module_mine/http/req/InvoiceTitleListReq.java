package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * One class holds both the paging and sorting fields of a list query and the full detail of an
 * invoice title. Every field is a String and starts null.
 */
public class InvoiceTitleListReq extends BaseRequestBody {
    private String address;
    private String bankAccount;
    private String bankOfDeposit;
    private String billingMethod;
    private String field;
    private String id;
    /**
     * ifDefault and status are free text. No allowed set of values is enforced, so any string,
     * including an empty one, is stored.
     */
    private String ifDefault;
    private String invoiceTitleName;
    private String invoiceTitleType;
    private String invoiceType;
    private String mailbox;
    /**
     * Unlike CreationReq, order has no default and stays null until set.
     */
    private String order;
    /**
     * pageNum, pageNumber and pageSize are Strings, so "1" and "01" are both kept verbatim. The
     * two page fields are independent, and neither is derived from the other.
     */
    private String pageNum;
    private String pageNumber;
    private String pageSize;
    private String phone;
    private String serialNumber;
    private String status;
    /**
     * unitTaxNumber, bankAccount and bankOfDeposit are not validated or cross-checked against
     * invoiceTitleType.
     */
    private String unitTaxNumber;
    private String userId;
    private String userName;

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

    public void setAddress(String str) {
        this.address = str;
    }

    public void setBankAccount(String str) {
        this.bankAccount = str;
    }

    public void setBankOfDeposit(String str) {
        this.bankOfDeposit = str;
    }

    public void setBillingMethod(String str) {
        this.billingMethod = str;
    }

    public void setField(String str) {
        this.field = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIfDefault(String str) {
        this.ifDefault = str;
    }

    public void setInvoiceTitleName(String str) {
        this.invoiceTitleName = str;
    }

    public void setInvoiceTitleType(String str) {
        this.invoiceTitleType = str;
    }

    public void setInvoiceType(String str) {
        this.invoiceType = str;
    }

    public void setMailbox(String str) {
        this.mailbox = str;
    }

    public void setOrder(String str) {
        this.order = str;
    }

    public void setPageNum(String str) {
        this.pageNum = str;
    }

    public void setPageNumber(String str) {
        this.pageNumber = str;
    }

    public void setPageSize(String str) {
        this.pageSize = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setSerialNumber(String str) {
        this.serialNumber = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setUnitTaxNumber(String str) {
        this.unitTaxNumber = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }
}
