/*
 * One-method callback interface with no arguments or result, named for the end of an animation.
 */
package com.galdelio.library_widget.actionsheet;

public interface LD_AnimationListener {
    void ld_AnimationFinish();
}
