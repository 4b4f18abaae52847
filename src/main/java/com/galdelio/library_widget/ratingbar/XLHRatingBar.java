package com.galdelio.library_widget.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars for a score: tapping a star selects it and the ones before it;
 * getNumStars() gives how many are selected (all five until the user picks another).
 */
public class XLHRatingBar extends LinearLayout {
    private static final int MAX = 5;
    private int selected = MAX;

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(22);
            star.setGravity(Gravity.CENTER);
            star.setPadding(6, 0, 6, 0);
            final int count = i + 1;
            star.setOnClickListener(v -> setNumStars(count));
            addView(star);
        }
        setNumStars(MAX);
    }

    public int getNumStars() {
        return selected;
    }

    public void setNumStars(int count) {
        selected = Math.max(0, Math.min(MAX, count));
        for (int i = 0; i < getChildCount(); i++)
            ((TextView) getChildAt(i)).setTextColor(i < selected ? Color.parseColor("#FFB400") : Color.LTGRAY);
    }
}
