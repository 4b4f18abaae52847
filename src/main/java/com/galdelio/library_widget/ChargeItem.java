package com.galdelio.library_widget;

/** A top-up amount the recharge screen builds (its ChargesEntry, with setters). */
public class ChargeItem extends ChargesEntry {
    public void setPayValue(String payValue) { this.payValue = payValue; }
    public void setShowValue(String showValue) { this.showValue = showValue; }
}
