// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
// The chat page's title bar: back on the left, the title, a button on the right.
package com.tencent.tuicore.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView left, middle, right;

    public TitleBarLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        left = add("<", 0);
        middle = add("", 1);
        right = add("...", 0);
    }

    private TextView add(String text, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setTitle(CharSequence title) { middle.setText(title); }
    public TextView getMiddleTitle() { return middle; }
    public void setOnLeftClickListener(View.OnClickListener listener) { left.setOnClickListener(listener); }
    public void setOnRightClickListener(View.OnClickListener listener) { right.setOnClickListener(listener); }
}
