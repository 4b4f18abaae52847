package com.galdelio.library_widget.pickerview.type;

/** Which columns the date dialog shows. */
public enum PickerType {
    YEAR_MONTH_DAY
}
