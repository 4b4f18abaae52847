/*
 * Single no-argument callback invoked when an animation finishes.
 */
package com.galdelio.library_base.interfaces;

public interface LD_AnimationListener {
     void ld_AnimationFinish();
}
