/*
 * One-method callback whose login method carries the CheckLogin annotation.
 */
package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.CheckLogin;

/**
 * 验证是否需要登录
 */
public interface CheckLoginInterface {

    @CheckLogin
    public void login();

}
