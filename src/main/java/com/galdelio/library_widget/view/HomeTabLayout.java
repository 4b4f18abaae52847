/*
 * Restyles tab titles by selection state. A listener registered in the constructor styles a tab
 * when it is selected or unselected, and the addTab override styles each new tab at once. Each
 * setter stores a field and calls restyle, which updates TabLayout's own text colours and then
 * restyles every tab. style finds the title as the first TextView in the tab's custom view, or in
 * the tab's own view when there is no custom view. It applies the colour, an sp size and an
 * optional bold typeface.
 */
package com.galdelio.library_widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout whose tab titles take one colour, size and weight when selected and another when
 * not. Works for plain tabs and for custom tab views (their first TextView).
 */
public class HomeTabLayout extends TabLayout {
    private int defaultColor = Color.parseColor("#666666");
    private int selectColor = Color.parseColor("#282828");
    /**
     * Sizes are in sp; 15 applies to unselected tabs and 17 to the selected one.
     */
    private int defaultSize = 15;
    private int selectSize = 17;
    private boolean selectBold = true;

    /** A listener for {@link #addOnTabSelectedListener}. */
    public interface TabSelectionListener extends OnTabSelectedListener {
    }

    public HomeTabLayout(Context context) {
        this(context, null);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Selection changes are the only time tabs are restyled, apart from addTab and the
        // setters, so the sizes and typeface follow the current tab.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                style(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                style(tab, false);
            }

            // Reselecting keeps the selected style already applied, so nothing is done.
            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setDefault(String color) {
        // Color.parseColor throws IllegalArgumentException for an unparsable string; the field is
        // then left unchanged and restyle does not run.
        defaultColor = Color.parseColor(color);
        restyle();
    }

    public void setSelectColor(String color) {
        selectColor = Color.parseColor(color);
        restyle();
    }

    public void setDefaultSize(int sp) {
        defaultSize = sp;
        restyle();
    }

    public void setSelectSize(int sp) {
        selectSize = sp;
        restyle();
    }

    public void setSelectBOLD(boolean bold) {
        selectBold = bold;
        restyle();
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // Unselected tabs get no selection callback, so without this step they would keep
        // TabLayout's default size and typeface until the next selection change.
        style(tab, tab.isSelected());
    }

    private void restyle() {
        // Keeps TabLayout's own colour state list in line with the fields, for tabs whose title
        // this class does not reach.
        setTabTextColors(defaultColor, selectColor);
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            // A missing tab is styled as unselected, and style then returns at once because the
            // tab is null.
            style(tab, tab != null && tab.isSelected());
        }
    }

    private void style(Tab tab, boolean selected) {
        if (tab == null) {
            return;
        }
        // A custom view takes precedence; if it has no TextView, the tab's default view is not
        // searched.
        TextView text = findText(tab.getCustomView() != null ? tab.getCustomView() : tab.view);
        if (text == null) {
            return;
        }
        text.setTextColor(selected ? selectColor : defaultColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectSize : defaultSize);
        // Bold applies only when both the tab is selected and selectBold is true; every other case
        // gets the default typeface.
        text.setTypeface(selected && selectBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Depth-first search in child order that returns the first TextView found. It returns null for
     * a null view, which fails instanceof, and for a leaf that is not a TextView.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
