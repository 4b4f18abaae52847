/*
 * Holds invoice-title details, bank and contact fields, flags and audit fields as one object that
 * extends BaseRequestBody. Each field is reached only through a getter and setter that store and
 * return values unchanged. Every field is a String except updateTime, so numeric-looking or
 * flag-like values stay as text until a caller converts them.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class AddInvoiceTitleEntry extends BaseRequestBody {

    private String address;
    private String bankAccount;
    private String bankOfDeposit;
    private String billingMethod;
    /**
     * This is a String while updateTime below is a long, so the two can't be ordered or compared
     * without first converting one of them.
     */
    private String createTime;
    private String createUser;
    /**
     * The id is text here, so equality checks need equals; == compares references and can be false
     * for equal text.
     */
    private String id;
    /**
     * Flag held as a String. Any text is stored, and a caller must compare the exact expected
     * value; null means it was never set.
     */
    private String ifDefault;
    private String invoiceTitleName;
    private String invoiceTitleType;
    private String invoiceType;
    private String mailbox;
    private String phone;
    private String status;
    private String unitTaxNumber;
    /**
     * The only numeric field in this class; it reads 0 until set, and no unit is applied here.
     */
    private long updateTime;
    private String updateUser;

    /**
     * String getters here return null until set, so callers that build display text or a request
     * from them need a null check first.
     */
    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getIfDefault() {
        return ifDefault;
    }

    public String getInvoiceTitleName() {
        return invoiceTitleName;
    }

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getMailbox() {
        return mailbox;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitTaxNumber() {
        return unitTaxNumber;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitTaxNumber(String unitTaxNumber) {
        this.unitTaxNumber = unitTaxNumber;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
