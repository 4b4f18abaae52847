package com.galdelio.library_widget;

import java.io.Serializable;
import java.util.List;

public class ChargeItem implements Serializable {
    private String payValue;
    private String showValue;
    public String getPayValue() { return payValue; }
    public void setPayValue(String payValue) { this.payValue = payValue; }
    public String getShowValue() { return showValue; }
    public void setShowValue(String showValue) { this.showValue = showValue; }
}
