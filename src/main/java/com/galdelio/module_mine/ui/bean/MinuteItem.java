/*
 * Holds a fixed label that getText returns as a ten-minute slot or placeholder in the options
 * picker.
 */
package com.galdelio.module_mine.ui.bean;

import com.galdelio.library_widget.pickerview.model.PickerItem;

public class MinuteItem  implements PickerItem
{
    private String text;

    public MinuteItem(String txt)
    {
        text = txt;
    }

    @Override
    public String getText() {
        return text;
    }
}
