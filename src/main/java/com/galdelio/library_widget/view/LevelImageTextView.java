/*
 * A horizontal, vertically centred row: a single-line name ellipsized at the end, then a square
 * picture that stays hidden until a non-empty URL is given and Glide loads it. Each setText
 * variant forwards to the same name styling.
 */
package com.galdelio.library_widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/** A user name followed by the user's level/medal picture. */
public class LevelImageTextView extends LinearLayout {
    private final TextView nameView;
    private final ImageView levelView;

    public LevelImageTextView(Context context) {
        this(context, null);
    }

    public LevelImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        nameView.setSingleLine();
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        levelView = new ImageView(context);
        levelView.setVisibility(GONE);
        // 16 dp converted to pixels; at density 3 this is 48 px, so the picture is 48×48 with a
        // left margin of 12 px (size / 4).
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.leftMargin = size / 4;
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(levelView, lp);
    }

    public void setText(String text, float sizeSp, int color) {
        nameView.setText(text);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        nameView.setTextColor(color);
    }

    public void setStyledText(String text, int sizeSp, int color) {
        // The int size widens to float, so it behaves exactly as setText.
        setText(text, sizeSp, color);
    }

    public void setNameText(String text, float sizeSp, int color) {
        setText(text, sizeSp, color);
    }

    public void setImageUrl(String url) {
        // A null or empty URL hides the picture without loading anything; otherwise the view is
        // shown and Glide loads into it.
        levelView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(levelView);
        }
    }
}
