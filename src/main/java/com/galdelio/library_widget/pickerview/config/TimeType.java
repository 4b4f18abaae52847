package com.galdelio.library_widget.pickerview.config;

/** Which columns a time picker shows. */
public enum TimeType {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH, HOURS_MINS, HOURS_MINS2, MONTH_DAY_HOUR_MIN
}
