/*
 * Holds one withdrawal record: channel, account, holder name, amount, fee, audit and status as
 * Strings, plus a time as a long. It adds only accessors to what BaseEntity provides, and it
 * checks none of the values it stores.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_widget.api.BaseEntity;


/**
 * One withdrawal: where to, how much, its state; viewType picks the list row.
 */
public class WithdrawlEntry extends BaseEntity {
    private String id;
    private String ditch;
    private String account;
    private String accountName;
    /**
     * Amount and fee are held as text, not numbers, so any code that adds or compares them must
     * parse them first and cope with null or non-numeric values.
     */
    private String withdrawAmount;
    private String serviceFee;
    /**
     * Both audit and status are free Strings; this class defines no fixed set of values for
     * either.
     */
    private String audit;
    private String status;
    /**
     * A primitive long, so a record whose time was never set reads 0 rather than null.
     */
    private long withdrawTime;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDitch() { return ditch; }
    public void setDitch(String ditch) { this.ditch = ditch; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public String getWithdrawAmount() { return withdrawAmount; }
    public void setWithdrawAmount(String withdrawAmount) { this.withdrawAmount = withdrawAmount; }
    public String getServiceFee() { return serviceFee; }
    public void setServiceFee(String serviceFee) { this.serviceFee = serviceFee; }
    public String getAudit() { return audit; }
    public void setAudit(String audit) { this.audit = audit; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public long getWithdrawTime() { return withdrawTime; }
    public void setWithdrawTime(long withdrawTime) { this.withdrawTime = withdrawTime; }
}
