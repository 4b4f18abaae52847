/*
 * Four money amounts named pay, verif, rate and cancel, all kept as strings with getters only, so
 * any sum or comparison needs parsing first.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class FuliDataMoneyEntry implements Serializable {
    private String payMoney;
    public String getPayMoney() { return payMoney; }
    private String verifMoney;
    public String getVerifMoney() { return verifMoney; }
    private String rateMoney;
    public String getRateMoney() { return rateMoney; }
    private String cancelMoney;
    public String getCancelMoney() { return cancelMoney; }
}
