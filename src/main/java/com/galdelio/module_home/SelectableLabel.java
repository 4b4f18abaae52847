package com.galdelio.module_home;

/** A sort label of the goods search ("销量", "价格", ...) and whether it is picked (ascending). */
public class SelectableLabel {
    private String label;
    private boolean selected;

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
