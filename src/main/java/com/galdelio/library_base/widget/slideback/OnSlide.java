/*
 * Single callback that SlideBack passes into SlideControlLayout when attaching.
 */
package com.galdelio.library_base.widget.slideback;

public interface OnSlide {
    void onSlideBack();
}
