package com.galdelio.harness;


import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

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
 * in that order, as a user would, when a screen waits (e.g. "submit" agrees to the privacy terms;
 * "button2" puts off an update notice); the last screen is drawn again after its taps (NN_Screen_tapped).
 * -Dstart.wait=MS bounds the wait for each hand-off (default 15000). It plays a user who allows the
 * system's prompts: the permissions the manifest asks for are granted before the launch. As the
 * device does, an intent for the activity in front whose launch mode (singleTop, singleTask,
 * singleInstance) or FLAG_ACTIVITY_SINGLE_TOP says so goes to that activity (onNewIntent) instead of
 * a second one.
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
                ActivityController<? extends Activity> front = shown = Robolectric.buildActivity(cls, next).setup();
                Activity a = shown.get();
                Intent[] started = {null};
                Harness.idleUntil(() -> (started[0] = nextStarted(front)) != null, 2000);
                String name = String.format("%02d_%s", i, cls.getSimpleName());
                Harness.screenshot(a, name);
                // waits for the hand-off; the taps (when asked for) go in their order, each once its view shows,
                // and never end the wait by themselves
                boolean[] tapped = {false};
                Harness.idleUntil(() -> started[0] != null || (started[0] = nextStarted(front)) != null
                        || !taps.isEmpty() && Harness.tap(a, taps.get(0)) && (tapped[0] = taps.remove(0) != null) && false, wait);
                if (started[0] == null && tapped[0]) Harness.screenshot(a, name + "_tapped"); // the last screen, as the taps left it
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

    /** The next activity the app starts that needs a new one: an intent the activity in front takes is handed to it. */
    static Intent nextStarted(ActivityController<? extends Activity> front) {
        Intent next = Harness.nextStarted();
        if (next == null || next.getComponent() == null || !next.getComponent().getClassName().equals(front.get().getClass().getName())) return next;
        try {
            int mode = front.get().getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode;
            if (mode == ActivityInfo.LAUNCH_MULTIPLE && (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) return next;
        } catch (PackageManager.NameNotFoundException e) {
            return next;
        }
        front.newIntent(next);
        return null;
    }
}
