/*
 * One-method callback whose allProduct carries the CheckLogin annotation.
 */
package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.CheckLogin;

public interface CheckLoginGoods {

    @CheckLogin
    public void allProduct();

}
