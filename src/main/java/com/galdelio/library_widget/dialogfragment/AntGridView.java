/*
 * A GridView subclass whose measuring hands both specs straight to GridView, so it sizes itself as
 * a plain GridView. Its three constructors match the ones used when a view is built in code or
 * inflated from XML.
 */
package com.galdelio.library_widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AntGridView extends GridView {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AntGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AntGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AntGridView(Context context) {
        super(context);
    }
}
