/*
 * One choosable value in a list: the number, the text shown for it, a viewType that picks its row
 * layout, and whether it is selected.
 */
package com.galdelio.library_widget.api;

import java.io.Serializable;
import java.util.List;

public class CustomizeValueItem implements Serializable {
    private int value;
    private String valueStr;
    private int viewType;
    /**
     * Selection is a plain flag; nothing here clears the other items when one is set.
     */
    private boolean selected;
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
    public String getValueStr() { return valueStr; }
    public void setValueStr(String valueStr) { this.valueStr = valueStr; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
