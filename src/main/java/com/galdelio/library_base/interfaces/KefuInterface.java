/*
 * One-method callback whose actiondo carries the DumpKefu annotation.
 */
package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.DumpKefu;

public interface KefuInterface {

    @DumpKefu
    public void actiondo();

}
