/*
 * Checks that the object LogProxy.getInstance wraps around a target routes each interface call by
 * the gate on that method. Young mode picks a home route from the stored YoungModeDB. Check-login
 * sends the user to login, or reaches the target once a LoginDB is saved. Check-register only
 * navigates. Each test starts the harness afresh, so what MMkvHelper has stored within that test
 * decides the route that route() reads back.
 */
package com.galdelio.library_base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckLoginInterface;
import com.galdelio.library_base.interfaces.CheckRegisterInterface;
import com.galdelio.library_base.interfaces.YoungModeInterface;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.YoungModeDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LogProxy's gates: the annotation on the interface method decides where the call goes. */
@RunWith(RobolectricTestRunner.class)
public class LogProxyTest {
    /**
     * Implements all three gated interfaces so one object can be wrapped in every test; called
     * records whether any call got through the proxy to the target.
     */
    static class Target implements YoungModeInterface, CheckLoginInterface, CheckRegisterInterface<String> {
        boolean called;
        @Override public void actiondo() { called = true; }
        @Override public void login() { called = true; }
        @Override public void recommend(String params) { called = true; }
    }

    @Before public void setUp() { Harness.start(); }
    @After public void tearDown() { Harness.stop(); }

    /**
     * Lets pending work run for 50 ms so the proxy's navigation happens, then answers the last
     * route the harness recorded.
     */
    private String route() {
        Harness.idle(50);
        return Harness.lastRoute();
    }

    @Test
    public void youngModeChoosesTheHomeFromTheStoredMode() {
        Target t = new Target();
        ((YoungModeInterface) LogProxy.getInstance(t)).actiondo();
        assertEquals("/module_home/Home", route());

        // Before this, no YoungModeDB was stored and the proxy chose Home; saving one with young
        // true switches the same call to HomeYoung.
        YoungModeDB young = new YoungModeDB();
        young.setYoung(true);
        MMkvHelper.getInstance().saveYoungModeDB(young);
        ((YoungModeInterface) LogProxy.getInstance(t)).actiondo();
        assertEquals("/module_home/HomeYoung", route());

        // Setting young back to false and saving again returns the call to Home, so the stored
        // value is read on each call.
        young.setYoung(false);
        MMkvHelper.getInstance().saveYoungModeDB(young);
        ((YoungModeInterface) LogProxy.getInstance(t)).actiondo();
        assertEquals("/module_home/Home", route());
        assertFalse("the gate only navigates", t.called);
    }

    @Test
    public void checkLoginSendsAStrangerToLoginAndLetsAUserThrough() {
        Target t = new Target();
        ((CheckLoginInterface) LogProxy.getInstance(t)).login();
        assertEquals("/function_login/login2", route());
        assertFalse(t.called);

        // Saving any LoginDB, even an empty one, counts as signed in here, so the second call
        // reaches the target instead of navigating.
        MMkvHelper.getInstance().saveLogin(new LoginDB());
        ((CheckLoginInterface) LogProxy.getInstance(t)).login();
        assertTrue(t.called);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void checkRegisterNavigatesAndNeverCallsTheTarget() {
        Target t = new Target();
        ((CheckRegisterInterface<String>) LogProxy.getInstance(t)).recommend("x");
        assertEquals("/module_home/checkRegister", route());
        assertFalse(t.called);
    }
}
