/*
 * One-method callback whose dianzan carries the SingleTypeClick annotation.
 */
package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.SingleTypeClick;

/**
 * 点赞类
 */
public interface FavorInterface {

    @SingleTypeClick
    public void dianzan();

}
