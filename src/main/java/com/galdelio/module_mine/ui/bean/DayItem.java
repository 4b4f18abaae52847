/*
 * Holds a fixed label that getText returns as a day entry in the options picker.
 */
package com.galdelio.module_mine.ui.bean;

import com.galdelio.library_widget.pickerview.model.PickerItem;

public class DayItem implements PickerItem
{
    private String text;

    public DayItem(String txt)
    {
        text = txt;
    }
    @Override
    public String getText() {
        return text;
    }
}
