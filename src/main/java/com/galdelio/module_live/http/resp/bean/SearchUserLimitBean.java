package com.galdelio.module_live.http.resp.bean;

import java.io.Serializable;

/**
 * Whether the user is a merchant and the anchor's daily and single live limits ("-1": none).
 */
public class SearchUserLimitBean implements Serializable {
    private String merchant;
    private String limitDay;
    private String limitSingle;

    public String getMerchant() { return merchant; }
    public void setMerchant(String merchant) { this.merchant = merchant; }
    public String getLimitDay() { return limitDay; }
    public void setLimitDay(String limitDay) { this.limitDay = limitDay; }
    public String getLimitSingle() { return limitSingle; }
    public void setLimitSingle(String limitSingle) { this.limitSingle = limitSingle; }
}
