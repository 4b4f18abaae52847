/*
 * Declares 31 no-argument entry points, each carrying the CheckLogin annotation. A class
 * implementing this interface must supply every one of them, even if its screen uses only a few.
 * The methods take nothing and return nothing, so any data they need has to come from the
 * implementing object.
 */
package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.CheckLogin;

/**
 * 验证是否需要登录
 */
public interface CheckLoginMineInterface {
    @CheckLogin
    public void creativity();

    @CheckLogin
    public void ledou();

    @CheckLogin
    public void energy();

    @CheckLogin
    public void leXiaoDian();

    @CheckLogin
    public void favorites();

    @CheckLogin
    public void joinMember();

    @CheckLogin
    public void myHomePage();

    @CheckLogin
    public void commission();

    @CheckLogin
    public void localGroup();

    @CheckLogin
    public void myWallet();

    @CheckLogin
    public void balance();

    @CheckLogin
    public void myJionGroup();

    @CheckLogin
    public void myFocus();

    @CheckLogin
    public void fans();
    /**
     * Has the same signature as CheckLoginGoods.allProduct, so a class implementing both
     * interfaces satisfies both with one method.
     */
    @CheckLogin
    public void allProduct();
    @CheckLogin
    public void equityOrder();

    @CheckLogin
    public void repairOrder();

    @CheckLogin
    public void afterSalesOrder();

    @CheckLogin
    public void myGroup();

    @CheckLogin
    public void helpTask();
    @CheckLogin
    public void fudai();

    @CheckLogin
    public void tickets();

    @CheckLogin
    public void courseOrder();

    @CheckLogin
    public void inVideo();

    @CheckLogin
    public void inGraphic();

    @CheckLogin
    public void inNotice();

    @CheckLogin
    public void groupRecord();



    @CheckLogin
    public void iofo();

    @CheckLogin
    public void setUp();

   @CheckLogin
    public void prePayment();

   @CheckLogin
    public void guildCenter();
}
