package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * One asset of my wallet: its type ("balance_detail", "beans_detail"...) and balance.
 */
public class WalletEntry implements Serializable {
    private String type;
    private String balance;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
}
