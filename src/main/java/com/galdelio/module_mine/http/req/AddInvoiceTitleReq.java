/*
 * Gathers the fields of one invoice title into a request body: title type and name, invoice type,
 * tax number, address, phone, bank, account and default flag. It adds only accessors to
 * BaseRequestBody. Nothing here makes any field required or checks any format, so callers must do
 * their own validation before sending.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * An invoice title to add or update (id set: update; ifDefault "1" makes it the default).
 */
public class AddInvoiceTitleReq extends BaseRequestBody {
    private String id;
    private String invoiceTitleType;
    private String invoiceTitleName;
    private String invoiceType;
    /**
     * The tax number and the fields after it are free text; no length or character rule is applied
     * here.
     */
    private String unitTaxNumber;
    private String address;
    private String phone;
    private String bankOfDeposit;
    private String bankAccount;
    /**
     * A String, not a boolean, so whatever value the caller sets is kept exactly as given; it
     * stays null when unset.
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
