/*
 * Builds a row of NumberPicker wheels, one per Calendar field chosen by the TimeType, and keeps a
 * Calendar as the base moment. setTime copies that moment's fields into the wheels; getTime starts
 * from a copy of it and overwrites the fields that have wheels, so fields without a wheel keep the
 * base value. confirmTime and its three aliases pass getTime and the caller's tag to the listener.
 */
package com.galdelio.library_widget.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.galdelio.library_widget.pickerview.config.TimeType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Inline wheels for a date and/or time, the columns chosen by the TimeType. The chosen moment is
 * reported when the host confirms (confirmTime, confirm, submit, returnData) with the host's tag.
 */
public class TimePickerViewByView extends LinearLayout {
    private final TimeType type;
    private final Calendar calendar = Calendar.getInstance();
    private final List<NumberPicker> wheels = new ArrayList<>();
    /**
     * fields runs parallel to wheels: index i holds the Calendar field that wheel i shows.
     */
    private final List<Integer> fields = new ArrayList<>();
    private OnTimeSelectListener listener;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, String tag);
    }

    public TimePickerViewByView(Context context, TimeType type) {
        super(context);
        // A null type falls back to ALL, which the default branch below turns into five wheels.
        this.type = type == null ? TimeType.ALL : type;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        switch (this.type) {
            case YEAR_MONTH:
                addWheel(Calendar.YEAR, 1900, 2100);
                addWheel(Calendar.MONTH, 1, 12);
                break;
            case YEAR_MONTH_DAY:
                addWheel(Calendar.YEAR, 1900, 2100);
                addWheel(Calendar.MONTH, 1, 12);
                addWheel(Calendar.DAY_OF_MONTH, 1, 31);
                break;
            case HOURS_MINS:
            case HOURS_MINS2:
                addWheel(Calendar.HOUR_OF_DAY, 0, 23);
                addWheel(Calendar.MINUTE, 0, 59);
                break;
            case MONTH_DAY_HOUR_MIN:
                addWheel(Calendar.MONTH, 1, 12);
                addWheel(Calendar.DAY_OF_MONTH, 1, 31);
                addWheel(Calendar.HOUR_OF_DAY, 0, 23);
                addWheel(Calendar.MINUTE, 0, 59);
                break;
            default:
                addWheel(Calendar.YEAR, 1900, 2100);
                addWheel(Calendar.MONTH, 1, 12);
                addWheel(Calendar.DAY_OF_MONTH, 1, 31);
                addWheel(Calendar.HOUR_OF_DAY, 0, 23);
                addWheel(Calendar.MINUTE, 0, 59);
                break;
        }
        // The wheels start at the current time.
        setTime(new Date());
    }

    private void addWheel(int field, int min, int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(false);
        wheels.add(wheel);
        fields.add(field);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTime(Date date) {
        calendar.setTime(date == null ? new Date() : date);
        for (int i = 0; i < wheels.size(); i++) {
            int field = fields.get(i);
            // Calendar.MONTH counts from 0 and the month wheel counts from 1, so March (2) shows
            // as 3.
            int value = calendar.get(field) + (field == Calendar.MONTH ? 1 : 0);
            NumberPicker wheel = wheels.get(i);
            // Values outside a wheel's range are clamped, e.g. a year before 1900 shows as 1900.
            wheel.setValue(Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), value)));
        }
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /** The moment the wheels show now. */
    public Date getTime() {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The day is set to 1 before the loop so that setting a month cannot roll over: with a
        // base of January 31, choosing February would otherwise give March 3 (March 2 in a leap
        // year).
        if (type == TimeType.YEAR_MONTH || fields.contains(Calendar.DAY_OF_MONTH)) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        for (int i = 0; i < wheels.size(); i++) {
            int field = fields.get(i);
            int value = wheels.get(i).getValue();
            if (field == Calendar.DAY_OF_MONTH) {
                // The day wheel goes up to 31 in every month, so the day is cut to the month's
                // length, which is already set because month precedes day in every layout: 2023,
                // 2, 31 gives February 28.
                value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            // The month wheel's value is turned back into Calendar's zero-based month.
            c.set(field, field == Calendar.MONTH ? value - 1 : value);
        }
        return c.getTime();
    }

    public void confirmTime(String tag) {
        if (listener != null) {
            listener.onTimeSelect(getTime(), tag);
        }
    }

    /**
     * confirm, submit and returnData only forward to confirmTime.
     */
    public void confirm(String tag) {
        confirmTime(tag);
    }

    public void submit(String tag) {
        confirmTime(tag);
    }

    public void returnData(String tag) {
        confirmTime(tag);
    }
}
