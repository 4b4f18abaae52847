package com.galdelio.library_widget.pickerview.model;

/** An option of an options picker, shown by its text. */
public interface PickerItem {
    String getText();
}
