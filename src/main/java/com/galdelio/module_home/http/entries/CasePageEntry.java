/*
 * Pairs a total count with one list of CasePageRecordsEntry; total is stored on its own, so it
 * need not equal records.size().
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/** A page of operation teaching cases (ai/operation/casePage). */
public class CasePageEntry implements Serializable {
    private int total;
    /**
     * records stays null until set, so check it before iterating.
     */
    private List<CasePageRecordsEntry> records;

    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<CasePageRecordsEntry> getRecords() { return records; }
    public void setRecords(List<CasePageRecordsEntry> records) { this.records = records; }
}
