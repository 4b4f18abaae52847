package com.galdelio.library_widget;

import java.io.Serializable;
import java.util.List;

public class ChargesEntry implements Serializable {
    private String payValue;
    private String showValue;
    public String getPayValue() { return payValue; }
    public String getShowValue() { return showValue; }
}
