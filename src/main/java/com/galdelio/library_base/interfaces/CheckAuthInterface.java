/*
 * One-method callback whose auth method carries the CheckAuth annotation.
 */
package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.CheckAuth;

public interface CheckAuthInterface {

    @CheckAuth
    public void auth();

}
