/*
 * Shows a bottom dialog holding a title, a confirm button and three NumberPicker wheels, one per
 * option level. setPicker stores the three level lists and fills the first wheel; refresh then
 * refills the lower wheels from the current choices, and any wheel change refreshes the ones below
 * it. The confirm button reports the three wheel indexes to the listener and closes the dialog.
 */
package com.galdelio.library_widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galdelio.library_widget.pickerview.model.PickerItem;

import java.util.List;

/**
 * A bottom dialog with up to three linked option wheels: the second level lists the options of
 * the first-level choice, the third those of the second.
 */
public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final TextView titleView;
    /**
     * There are always three wheels; a level with no options is hidden but still reports index 0.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<? extends PickerItem> level1;
    private List<? extends List<? extends PickerItem>> level2;
    private List<? extends List<? extends List<? extends PickerItem>>> level3;
    private OnOptionsSelectListener listener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        Button confirm = new Button(context);
        confirm.setText("确定");
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setWrapSelectorWheel(false);
            final int level = i;
            // Turning wheel i refreshes level i + 1; for the third wheel that is refresh(3), which
            // matches no branch and changes nothing.
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(level + 1));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(titleView);
        root.addView(confirm);
        root.addView(row);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
            }
            // The dialog closes after every confirm, whether or not a listener is set.
            dismiss();
        });
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setPicker(List<? extends PickerItem> options1, List<? extends List<? extends PickerItem>> options2,
                          List<? extends List<? extends List<? extends PickerItem>>> options3, boolean linkage) {
        level1 = options1;
        level2 = options2;
        level3 = options3;
        fill(wheels[0], options1);
        // refresh(1) also calls refresh(2), so both lower wheels are rebuilt here.
        refresh(1);
    }

    private void refresh(int level) {
        if (level == 1) {
            // The first index is clamped to the last level-two list, so a shorter list reuses its
            // final entry: with 5 first-level options and 3 lists, index 4 shows level2.get(2).
            fill(wheels[1], level2 == null || level2.isEmpty() ? null : level2.get(Math.min(wheels[0].getValue(), level2.size() - 1)));
            refresh(2);
        } else if (level == 2) {
            List<? extends List<? extends PickerItem>> third = level3 == null || level3.isEmpty() ? null : level3.get(Math.min(wheels[0].getValue(), level3.size() - 1));
            // The third wheel uses the first index to pick a group, then the second index to pick
            // a list in it, each clamped the same way.
            fill(wheels[2], third == null || third.isEmpty() ? null : third.get(Math.min(wheels[1].getValue(), third.size() - 1)));
        }
    }

    /** An option is shown by its text: a PickerItem's, or the option itself (a caller's String). */
    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        // The array has at least one slot, so with no items the wheel gets the range 0..0 and one
        // empty label.
        String[] names = new String[Math.max(1, n)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            names[i] = item instanceof PickerItem ? ((PickerItem) item).getText() : String.valueOf(item);
        }
        // Old labels are cleared before the range changes so they never pair with a range of
        // another size, e.g. when shrinking from 5 labels to 2.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // NumberPicker pulls the current value down when it is above the new maximum.
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setVisibility(n == 0 ? NumberPicker.GONE : NumberPicker.VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCyclic(boolean c1, boolean c2, boolean c3) {
        wheels[0].setWrapSelectorWheel(c1);
        wheels[1].setWrapSelectorWheel(c2);
        wheels[2].setWrapSelectorWheel(c3);
    }

    public void setSelectOptions(int o1, int o2, int o3) {
        wheels[0].setValue(o1);
        // Each wheel is set before the level below it is refreshed, since the lower list depends
        // on it; setting all three first would fill the lower wheels from the old choices.
        // NumberPicker clamps an out-of-range value, or wraps it when the wheel is cyclic.
        refresh(1);
        wheels[1].setValue(o2);
        refresh(2);
        wheels[2].setValue(o3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
