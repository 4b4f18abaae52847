/*
 * Holds one frozen balance as text, stored and returned unchanged, so any arithmetic on it must
 * parse it first.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * My frozen amount.
 */
public class FrozenAmountStatisticsEntry implements Serializable {
    private String balance;
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
}
