/*
 * Holds two rebate figures, the balance and the total increase, as text that is stored and
 * returned unchanged; both must be parsed before any arithmetic.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * My rebate statistics.
 */
public class RebateBileEntry implements Serializable {
    private String balance;
    private String increaseTotal;
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getIncreaseTotal() { return increaseTotal; }
    public void setIncreaseTotal(String increaseTotal) { this.increaseTotal = increaseTotal; }
}
