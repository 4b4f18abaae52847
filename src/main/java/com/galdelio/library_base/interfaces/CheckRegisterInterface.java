/*
 * Generic callback whose recommend(T) carries the CheckRegister annotation and receives the
 * caller's parameters.
 */
package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.CheckRegister;

public interface CheckRegisterInterface<T> {

    @CheckRegister
    public void recommend(T params);

}
