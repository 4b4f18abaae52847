// Stand-in for the app's local library_video_citypicker module (CityPicker-like; its sources are not in
// the tree): a dialog with the project tabs, the located city and the hot cities. Picking a city reports
// it with the selected tab and closes; with no located city yet it asks the app to locate
// (onLocate) and shows the city locateComplete hands back.
package com.example.library_video_citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.example.library_video_citypicker.listener.OnPickListener;
import com.example.library_video_citypicker.model.City;
import com.example.library_video_citypicker.model.HotCity;
import com.example.library_video_citypicker.model.LocatedCity;
import com.example.library_video_citypicker.model.ProjectTab;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    public static final int LOCATING = 123, SUCCESS = 132, FAILURE = 321;
    private static final String TAG = "CityPicker";
    private final FragmentManager fragmentManager;
    private boolean animation;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private List<ProjectTab> projectTabs = new ArrayList<>();
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) { animation = enable; return this; }
    public CityPicker setLocatedCity(LocatedCity city) { locatedCity = city; return this; }
    public CityPicker setHotCities(List<HotCity> cities) { if (cities != null) hotCities = cities; return this; }
    public CityPicker setProjectTabs(List<ProjectTab> tabs) { if (tabs != null) projectTabs = tabs; return this; }
    public CityPicker setOnPickListener(OnPickListener listener) { this.listener = listener; return this; }

    public void show() {
        PickerDialog dialog = new PickerDialog();
        dialog.picker = this;
        dialog.located = locatedCity;
        dialog.state = locatedCity == null ? LOCATING : SUCCESS;
        dialog.show(fragmentManager, TAG);
    }

    /** Hands the located city (and the locate state, e.g. SUCCESS) to the open picker. */
    public void locateComplete(LocatedCity city, int state) {
        PickerDialog dialog = (PickerDialog) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) dialog.located(city, state);
    }

    public static class PickerDialog extends DialogFragment {
        CityPicker picker;
        LocatedCity located;
        int state, tab;
        boolean picked;
        private TextView locatedView;
        private final List<TextView> tabViews = new ArrayList<>();

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            if (picker == null) {
                dismissAllowingStateLoss();
                return dialog;
            }
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            LinearLayout tabs = row(root);
            for (int i = 0; i < picker.projectTabs.size(); i++) {
                String name = picker.projectTabs.get(i).getName();
                if (name == null || name.isEmpty()) continue;
                final int index = i;
                TextView tabView = item(tabs, name, v -> selectTab(index));
                tabView.setTag(index);
                tabViews.add(tabView);
            }
            selectTab(0);
            label(root, "定位城市");
            locatedView = item(row(root), "", v -> {
                if (state == SUCCESS && located != null) pick(located);
                else locate();
            });
            label(root, "热门城市");
            LinearLayout line = null;
            for (int i = 0; i < picker.hotCities.size(); i++) {
                if (i % 3 == 0) line = row(root);
                HotCity city = picker.hotCities.get(i);
                item(line, city.getName(), v -> pick(city));
            }
            ScrollView scroll = new ScrollView(requireContext());
            scroll.addView(root);
            dialog.setContentView(scroll);
            if (!picker.animation && dialog.getWindow() != null) dialog.getWindow().setWindowAnimations(0);
            showLocated();
            if (located == null) locate();
            return dialog;
        }

        private LinearLayout row(LinearLayout parent) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            parent.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }

        private void label(LinearLayout parent, String text) {
            TextView labelView = new TextView(parent.getContext());
            labelView.setText(text);
            labelView.setTextColor(Color.GRAY);
            labelView.setPadding(24, 16, 24, 8);
            parent.addView(labelView);
        }

        private TextView item(LinearLayout parent, String text, View.OnClickListener click) {
            TextView itemView = new TextView(parent.getContext());
            itemView.setText(text);
            itemView.setTextColor(Color.BLACK);
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(24, 16, 24, 16);
            itemView.setOnClickListener(click);
            parent.addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return itemView;
        }

        private void selectTab(int index) {
            tab = index;
            for (TextView tabView : tabViews) tabView.setTextColor((Integer) tabView.getTag() == index ? Color.RED : Color.BLACK);
        }

        private void locate() {
            state = LOCATING;
            showLocated();
            if (picker.listener != null) picker.listener.onLocate();
        }

        void located(LocatedCity city, int state) {
            this.located = city;
            this.state = state;
            showLocated();
        }

        private void showLocated() {
            if (locatedView == null) return;
            locatedView.setText(state == SUCCESS && located != null ? located.getName() : state == LOCATING ? "定位中..." : "定位失败");
        }

        private void pick(City city) {
            picked = true;
            if (picker.listener != null) picker.listener.onPick(tab, city);
            dismissAllowingStateLoss();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (!picked && picker != null && picker.listener != null) picker.listener.onCancel();
        }
    }
}
