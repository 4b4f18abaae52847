/*
 * Pairs a total, kept as text, with the list of withdrawal rows of one page, with plain accessors
 * only.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my withdrawals.
 */
public class WithdrawlListEntry implements Serializable {
    private String total;
    /**
     * Null until set, so callers that iterate the rows must check for null first.
     */
    private List<WithdrawlEntry> rows;
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public List<WithdrawlEntry> getRows() { return rows; }
    public void setRows(List<WithdrawlEntry> rows) { this.rows = rows; }
}
