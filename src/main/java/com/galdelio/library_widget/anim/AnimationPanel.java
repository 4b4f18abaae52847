package com.galdelio.library_widget.anim;

/** The row slide animation, under the package name the action sheets use. */
public class AnimationPanel extends com.galdelio.library_widget.animation.AnimationPanel {
}
