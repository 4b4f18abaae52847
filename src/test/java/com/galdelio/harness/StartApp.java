package com.galdelio.harness;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: `mvn -B test -Dtest=StartApp`. Robolectric plays the device: it makes the program's
 * own Application from the manifest and runs it; this starts the backend stand-in, opens the
 * launcher (SplashAc, from the manifest), and follows each hand-off (the next activity the app starts, ARouter
 * navigation included), writing target/screens/NN_Screen.png for each screen and printing the
 * chain. It taps nothing unless told: -Dstart.taps=submit,go taps the views with those id names,
 * as a user would, when a screen waits (e.g. "submit" agrees to the privacy terms).
 * -Dstart.wait=MS bounds the wait for each hand-off (default 15000).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static final String LAUNCHER = "com.galdelio.module_home.view.SplashAc";

    @After
    public void tearDown() { Harness.stop(); }

    @Test
    public void start() throws Exception {
        Harness.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        follow(launch != null ? launch : new Intent(RuntimeEnvironment.getApplication(), Class.forName(LAUNCHER)));
    }

    /** Opens the activity of next, and each one the app hands off to after it; answers the chain. */
    @SuppressWarnings("unchecked")
    static List<String> follow(Intent next) throws Exception {
        long wait = Long.getLong("start.wait", 15000);
        List<String> taps = new ArrayList<>(List.of(System.getProperty("start.taps", "").split(",")));
        taps.removeIf(String::isEmpty);
        List<String> chain = new ArrayList<>();
        ActivityController<? extends Activity> shown = null;
        try {
            for (int i = 1; next != null && next.getComponent() != null && i <= 12; i++) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                if (shown != null) shown.pause().stop();
                int before = Harness.server.calls.size();
                shown = Robolectric.buildActivity(cls, next).setup();
                Activity a = shown.get();
                Intent[] started = {null};
                Harness.idleUntil(() -> (started[0] = Harness.nextStarted()) != null, 2000);
                String name = String.format("%02d_%s", i, cls.getSimpleName());
                Harness.screenshot(a, name);
                // waits for the hand-off; a tap (when asked for) never ends the wait by itself
                Harness.idleUntil(() -> started[0] != null || (started[0] = Harness.nextStarted()) != null
                        || taps.removeIf(t -> Harness.tap(a, t)) && false, wait);
                synchronized (Harness.server.calls) {
                    chain.add(cls.getSimpleName() + " " + Harness.server.calls.subList(before, Harness.server.calls.size()));
                }
                next = started[0];
            }
        } finally {
            System.out.println("Screens shown (target/screens):\n  " + String.join("\n  -> ", chain)
                    + (next != null && next.getComponent() == null ? "\n  -> (not an activity) " + next : ""));
        }
        return chain;
    }
}
