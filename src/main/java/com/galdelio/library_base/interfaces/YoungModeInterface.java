package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.YoungMode;

/**
 * One-method callback whose actiondo carries the YoungMode annotation.
 */
public interface YoungModeInterface {
    @YoungMode
    public void actiondo();
}
