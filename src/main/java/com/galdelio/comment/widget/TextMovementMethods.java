/*
 * Extends LinkMovementMethod so a caller can ask after a touch whether it landed on a
 * ClickableSpan. The flag is recomputed on each down and up event, before the base class handles
 * the link.
 */
package com.galdelio.comment.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/** Link movement that remembers whether the last tap hit a clickable span. */
public class TextMovementMethods extends LinkMovementMethod {
    private boolean spanClick;

    public boolean isSpanClick() {
        return spanClick;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            // Moves the touch into text-layout coordinates by taking off the padding and adding
            // the scroll offset.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            android.text.Layout layout = widget.getLayout();
            // Reset first, so a view without a layout reports no span hit.
            spanClick = false;
            if (layout != null) {
                int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                spanClick = buffer.getSpans(offset, offset, ClickableSpan.class).length > 0;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
