/*
 * One-method callback whose actiondo carries the SingleRecreationClick annotation.
 */
package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.SingleRecreationClick;

public interface ActionInterface {
    @SingleRecreationClick
    public void actiondo();
}
