package com.galdelio.module_live.http.entries;

import java.io.Serializable;

/**
 * The viewer's Ledou balance after a gift.
 */
public class LedouGiftEntry implements Serializable {
    private String balance;

    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
}
