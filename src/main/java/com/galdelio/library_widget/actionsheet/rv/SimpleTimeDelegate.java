/*
 * Shows every action sheet item as a year-month-day date picker above the row's other content,
 * with a send button made visible beside it. Clicking the button confirms the picker. The picker's
 * callback then formats the chosen date as yyyy-MM-dd and passes it to the action sheet listener.
 * Each bind builds a new picker that starts at the current date and replaces any picker from an
 * earlier bind.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.pickerview.TimePickerViewByView;
import com.galdelio.library_widget.pickerview.config.TimeType;

import java.util.Date;

public class SimpleTimeDelegate implements ItemViewDelegate<ActionSheetItem> {
   /**
    * Gets the formatted date string; when it is null, the send button click does nothing.
    */
   private final ActionSheetSimple.Builder.OnActionSheetselectListener listener;


    public SimpleTimeDelegate(ActionSheetSimple.Builder.OnActionSheetselectListener l) {
        listener = l;


    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_simple_item;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        // Always true, so while this delegate is registered every item uses this layout.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, ActionSheetItem actionSheetItem, int position) {
        LinearLayout content = (LinearLayout) holder.findView(R.id.content);
        // A new picker is made on each bind, and its wheels go down to day precision.
        TimePickerViewByView pvTime = new TimePickerViewByView(holder.getContext(), TimeType.YEAR_MONTH_DAY);
        // Starts at the current time, so a recycled row does not keep an older selection.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerViewByView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, String date2) {
                // The second string from the picker is ignored; the pattern gives a four-digit
                // year, then a zero-padded month and day, joined by dashes.
                listener.itemSelect(TimeUitls.dateFormat(date,"yyyy-MM-dd"));
            }
        });
        // Only a picker in slot 0 is removed, so the layout's own children stay; without this,
        // each rebind of a recycled row would stack another picker on top.
        if (content.getChildCount() > 0 && content.getChildAt(0) instanceof TimePickerViewByView) {
            content.removeViewAt(0);
        }
        // Index 0 places the picker above the layout's existing children.
        content.addView(pvTime,0);

        TextView input_send2 = (TextView) holder.findView(R.id.input_send2);
        input_send2.setVisibility(View.VISIBLE);
        input_send2.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The captured pvTime is the picker from this bind, so confirming reads the date
                // currently shown in this row.
                if (listener != null) {
                    // triggers the picker's time selection callback
                    pvTime.confirm("1");


                }
            }
        });

    }



    private View.OnClickListener cliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
}
