package com.galdelio.library_widget;

import java.io.Serializable;

/** One phone top-up amount: the face value shown and the value paid. */
public class ChargesEntry implements Serializable {
    protected String payValue;
    protected String showValue;
    public String getPayValue() { return payValue; }
    public String getShowValue() { return showValue; }
}
