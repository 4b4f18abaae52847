/*
 * Shows two pickers. The first is a year-month-day picker whose choice is written as formatted
 * text. The second is a three-level picker of day, hour and ten-minute slot whose choice is
 * written as joined labels. The three levels are parallel lists indexed by the day option. Entry 0
 * holds a single placeholder hour and minute, and entry 1 holds only the hours and slots still
 * ahead today. Entries 2 and 3 hold all 24 hours with six slots each. The today lists are built
 * from the clock once in onCreate and are not rebuilt while the screen stays open.
 */
package com.galdelio.module_mine.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.galdelio.library_widget.pickerview.OptionsPickerView;
import com.galdelio.library_widget.pickerview.TimePickerView;
import com.galdelio.library_widget.pickerview.model.PickerItem;
import com.galdelio.library_widget.pickerview.type.PickerType;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.ui.bean.DayItem;
import com.galdelio.module_mine.ui.bean.MinuteItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimeSelectActivity extends Activity {

    TimePickerView datePicker;
    OptionsPickerView optionsPicker;
    private TextView timeView;
    private TextView optionsView;
    View maskView;

    /**
     * These lists are index-aligned: hourLevels and minuteLevels have one entry per day item, and
     * each minute entry has one slot list per hour label of the same day.
     */
    private ArrayList<DayItem> dayItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> hourLevels = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<PickerItem>>> minuteLevels = new ArrayList<>();

    /**
     * Each call reads a new Calendar in the device's default time zone.
     */
    private int currentHour()
    {
        Calendar  calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    private int currentMinute()
    {
        Calendar  calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Labels 0点 through 23点, one per hour of a full day.
     */
    private ArrayList<String> buildHourItems()
    {
        ArrayList<String> hourItems = new ArrayList<>();
        for (int i= 0;i<24;i++)
        {
            String hItem = i+"点";
            hourItems.add(hItem);
        }
        return hourItems;
    }

    /**
     * Six slot labels, 0分 to 50分 in steps of ten. Each call creates new MinuteItem objects, so
     * every hour owns its own list.
     */
    private ArrayList<PickerItem> buildMinuteItems()
    {
        ArrayList<PickerItem> list = new ArrayList<>();
        for (int i= 0;i<6;i++)
        {
            String label = i*10+"分";
            MinuteItem minuteItem = new MinuteItem(label);
            list.add(minuteItem);
        }
        return list;
    }

    /**
     * Uses the 24-hour pattern, so 2:05 pm appears as 14:05 after the date part. A new formatter
     * is created on each call.
     */
    public static String formatDateTime( Date date){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    /**
     * Past minute 45 the list starts at the next hour. For example, 14:50 gives 15点 to 23点 (9
     * labels), while 14:30 gives 14点 to 23点 (10). During hour 23 there is no bump, so the list
     * always has at least one label.
     */
    private ArrayList<String> buildRemainingHours()
    {
        int hour = currentHour();
        if (hour <23 && currentMinute() > 45)
        {
            hour++;
        }
        ArrayList<String> hourItems = new ArrayList<>();
        for (int i= hour;i<24;i++)
        {
            String hItem = i+"点";
            hourItems.add(hItem);
        }
        return hourItems;
    }

    /**
     * Index mapping by current minute: 6-15 gives 3, 16-25 gives 4, 26-35 gives 5, 36-45 gives 5,
     * 46-55 gives 1, and 0-5 or 56-59 gives 2. At 14:20 only 40分 and 50分 are offered. At 14:03 the
     * list starts at 20分.
     */
    private ArrayList<PickerItem> buildRemainingMinutes()
    {
        // index of the first ten-minute slot offered for the current hour
        int minute = currentMinute();
        // The default of 2 covers minutes 0-5 in the same hour, and also 56-59, where the hour
        // list has already moved ahead. So at 14:58 the first hour is 15点, starting from 20分.
        int min = 2;
        if (minute >35 && minute <=45)
        {
            min = 5;
        }
        else if (minute >45 && minute <=55)
        {
            // For 46-55 the slots belong to the next hour, which buildRemainingHours has already
            // moved to. So at 14:50 the list offers 15点 from 10分.
            min = 1;
        }
        else if (minute <=55 && minute >5)
        {
            if (minute >5 && minute <=15)
            {
                min = 3;
            }
            else if (minute >15 && minute <=25)
            {
                min = 4;
            }
            else if (minute >25 && minute <=35)
            {
                min = 5;
            }
            else
            {
                min = 0;
            }
        }

        int hour = currentHour();
        // Hour 23 has no next hour to move to, so past minute 35 only 50分 is kept. At 23:50, for
        // example, the index would otherwise be 1.
        if (hour == 23 && minute > 35)
        {
            min = 5;
        }
        ArrayList<PickerItem> list = new ArrayList<>();
        for (int i= min;i<6;i++)
        {
            String label = i*10+"分";
            MinuteItem minuteItem = new MinuteItem(label);
            list.add(minuteItem);
        }
        return list;
    }

    /**
     * One new six-slot list per hour, in step with the 24 labels of buildHourItems.
     */
    private ArrayList<ArrayList<PickerItem>> buildAllMinuteLevels()
    {
        ArrayList<ArrayList<PickerItem>> minuteItems = new ArrayList<>();
        for (int i=0;i<24;i++)
        {
            ArrayList<PickerItem> list = buildMinuteItems();
            minuteItems.add(list);
        }
        return minuteItems;
    }

    /**
     * Applies the same past-45 bump as buildRemainingHours, so count equals that list's size. For
     * example, at 14:50 hour becomes 15 and count is 9. Only the first hour gets the trimmed list
     * from buildRemainingMinutes; the later hours get all six slots.
     */
    private ArrayList<ArrayList<PickerItem>> buildRemainingMinuteLevels()
    {
        int hour = currentHour();
        int minute = currentMinute();
        if (hour < 23 && minute > 45)
        {
            hour++;
        }
        int count = 24-hour;
        ArrayList<ArrayList<PickerItem>> minuteItems = new ArrayList<>();
        for (int i=0;i<count;i++)
        {
            ArrayList<PickerItem> list;
            if (i==0)
            {
               list = buildRemainingMinutes();
            }
            else {
                list = buildMinuteItems();

            }
            minuteItems.add(list);
        }
        return minuteItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);

        maskView = findViewById(R.id.vMasker);
        timeView = (TextView) findViewById(R.id.tvTime);
        optionsView = (TextView) findViewById(R.id.tvOptions);

        datePicker = new TimePickerView(this, PickerType.YEAR_MONTH_DAY);
        datePicker.setDate(new Date());
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Shows the chosen date through formatDateTime's pattern.
                timeView.setText(formatDateTime(date));
            }
        });
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.show();
            }
        });

        // Day labels are added first, then hour and minute lists are added in the same order, so
        // indexes 0 to 3 line up across all three levels.
        optionsPicker = new OptionsPickerView<>(this);
        dayItems.add(new DayItem("现在"));
        dayItems.add(new DayItem("今天"));
        dayItems.add(new DayItem("明天"));
        dayItems.add(new DayItem("后天"));
        // The first day option gets a single placeholder hour, so the second wheel still has one
        // entry.
        ArrayList<String> hourItems0 = new ArrayList<>();
        hourItems0.add("--");
        ArrayList<String> hourItems1 = buildRemainingHours();
        ArrayList<String> hourItems2 = buildHourItems();
        ArrayList<String> hourItems3 = buildHourItems();
        hourLevels.add(hourItems0);
        hourLevels.add(hourItems1);
        hourLevels.add(hourItems2);
        hourLevels.add(hourItems3);

        ArrayList<ArrayList<PickerItem>> minuteItems0 = new ArrayList<>();
        ArrayList<ArrayList<PickerItem>> minuteItems1 = new ArrayList<>();
        ArrayList<ArrayList<PickerItem>> minuteItems2 = new ArrayList<>();
        ArrayList<ArrayList<PickerItem>> minuteItems3 = new ArrayList<>();
        // Matching placeholder slot for that single hour, wrapped once as the first day's only
        // hour entry.
        ArrayList<PickerItem> list0 = new ArrayList<>();
        MinuteItem minuteItem = new MinuteItem("--");
        list0.add(minuteItem);
        minuteItems0.add(list0);
        ArrayList<ArrayList<PickerItem>> list1 = buildRemainingMinuteLevels();
        ArrayList<ArrayList<PickerItem>> list2 = buildAllMinuteLevels();
        ArrayList<ArrayList<PickerItem>> list3 = buildAllMinuteLevels();
        minuteLevels.add(minuteItems0);
        minuteLevels.add(list1);
        minuteLevels.add(list2);
        minuteLevels.add(list3);


        optionsPicker.setPicker(dayItems, hourLevels, minuteLevels, true);
        optionsPicker.setTitle(" ");
        optionsPicker.setCyclic(false, false, false);
        // Opens on the first day option with its placeholders selected.
        optionsPicker.setSelectOptions(0, 0, 0);
        optionsPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3)
            {
                // Both the hour and the minute lookups are chosen by options1, which relies on the
                // lists being parallel. For example, at 14:20, picking today, its first hour and
                // its first slot gives 今天14点40分.
                String tx = dayItems.get(options1).getText() + hourLevels.get(options1).get(option2)
                        + minuteLevels.get(options1).get(option2).get(options3).getText();
                optionsView.setText(tx);
                // The overlay view is hidden once a choice is made.
                maskView.setVisibility(View.GONE);
            }
        });

        optionsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsPicker.show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Back closes both pickers and consumes the event when either one is open; otherwise
            // the default back handling runs.
            if (optionsPicker.isShowing() || datePicker.isShowing()) {
                optionsPicker.dismiss();
                datePicker.dismiss();
                return true;
            } else if (datePicker.isShowing()) {
                datePicker.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
