package com.galdelio.harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackendServer;

/**
 * The harness every test shares: starts and stops the backend stand-in and points the app at it,
 * registers ARouter's generated route classes (the part the ARouter Gradle plugin plays on a
 * device), idles the main looper until a condition holds, and writes screenshots. Call start()
 * in the test (or @Before), after Robolectric has run the Application's onCreate; stop() in @After.
 * The app's classes are reached by name, so the harness compiles whatever part of the app is built.
 */
public final class Harness {
    public static final String ROUTES = "com.alibaba.android.arouter.routes";
    public static BackendServer server;
    private static int starts;

    private Harness() { }

    /** Starts the backend stand-in from its records, points ApiUrl.BASE_URL at it, registers the routes. */
    public static BackendServer start() {
        // the native graphics' JNI constants set up here, on the test's thread: first reached from one of the
        // app's picture threads, they abort the JVM ("JniConstants: Class not found: java/nio/FloatBuffer")
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        // the clock a day past the last test's: Robolectric sets it back to 0 for each test, but the statics
        // the app keeps (a toast's last time, a picker's double-tap guard) hold times of the earlier tests
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofDays(++starts));
        stop();
        freshStore();
        com.tencent.imsdk.v2.V2TIMManager.getInstance().logout(null); // no chat login left by an earlier test
        server = BackendServer.start();
        pointAt(server.url());
        registerRoutes(RuntimeEnvironment.getApplication());
        grantAsked(RuntimeEnvironment.getApplication()); // a user who allows the system's permission prompts
        return server;
    }

    /**
     * Each test is a new install, but the JVM keeps the app's statics: MMkvHelper's store is pointed
     * at this test's MMKV, emptied, and EventBus's default bus is a new one, as a new install would find them.
     */
    static void freshStore() {
        try {
            // the bus as a new install finds it: no subscriber left by the screens of earlier tests
            Field bus = Class.forName("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field f = Class.forName("com.galdelio.library_base.database.MMkvHelper").getDeclaredField("mmkv");
            f.setAccessible(true);
            Class<?> mmkv = Class.forName("com.tencent.mmkv.MMKV");
            Object store = mmkv.getMethod("defaultMMKV").invoke(null);
            mmkv.getMethod("clearAll").invoke(store);
            f.set(null, store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("library_base is not built: " + e, e);
        }
    }

    /** Grants the permissions the manifest asks for, as a user who allows each system prompt. */
    static void grantAsked(Application app) {
        try {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (asked != null) shadowOf(app).grantPermissions(asked);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void stop() {
        if (server != null) server.stop();
        server = null;
    }

    /** Sets ApiUrl.BASE_URL and drops RetrofitUtils' cached services, so the next request goes to url. */
    public static void pointAt(String url) {
        try {
            Class.forName("com.galdelio.library_network.utils.ApiUrl").getField("BASE_URL").set(null, url);
            Class<?> r = Class.forName("com.galdelio.library_network.RetrofitUtils");
            for (String f : new String[]{"mServiceApi", "mServiceApi2"}) r.getField(f).set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("library_network is not built: " + e, e);
        }
    }

    /**
     * Registers every ARouter$$Root$$/Providers$$/Interceptors$$ class found on the class path
     * through LogisticsCenter.register, then runs _ARouter.afterInit (the interceptor service).
     */
    public static void registerRoutes(Application app) {
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            if (!hasInit.getBoolean(null)) ARouter.init(app);
            // ARouter initialises once per process: give it this test's application and main looper
            Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            for (Object[] f : new Object[][]{{"mContext", app}, {"mHandler", new Handler(Looper.getMainLooper())}}) {
                Field field = inner.getDeclaredField((String) f[0]);
                field.setAccessible(true);
                field.set(null, f[1]);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String c : routeClasses())
                if (c.matches(".*\\.ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$.*")) register.invoke(null, c);
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("ARouter routes: " + e, e);
        }
    }

    static List<String> routeClasses() throws IOException {
        List<String> out = new ArrayList<>();
        String dir = ROUTES.replace('.', '/');
        Enumeration<URL> urls = Harness.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL u = urls.nextElement();
            if (u.getProtocol().equals("jar")) {
                for (JarEntry e : Collections.list(((JarURLConnection) u.openConnection()).getJarFile().entries()))
                    if (e.getName().startsWith(dir + "/") && e.getName().endsWith(".class"))
                        out.add(e.getName().replace('/', '.').replace(".class", ""));
            } else {
                String[] names = new File(u.getPath().replace("%24", "$")).list();
                if (names != null) for (String n : names) if (n.endsWith(".class")) out.add(ROUTES + "." + n.replace(".class", ""));
            }
        }
        return out;
    }

    /**
     * Runs the main looper, its clock keeping pace with the wall clock (RxJava results and delayed
     * posts arrive there), until cond holds or timeoutMs pass; answers whether it held.
     */
    public static boolean idleUntil(BooleanSupplier cond, long timeoutMs) {
        long start = System.currentTimeMillis(), last = start;
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            if (cond.getAsBoolean()) return true;
            if (now - start >= timeoutMs) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static void idle(long ms) { idleUntil(() -> false, ms); }

    /**
     * Waits for the chat login a sign-in starts once the backend has given the signature, and for its
     * answer, which stores the signed-in user again: a test changes that user only after it.
     */
    public static boolean chatSignedIn() {
        boolean in = idleUntil(() -> com.tencent.imsdk.v2.V2TIMManager.getInstance().getUserSig() != null, 8000);
        idle(100);
        return in;
    }

    /** The next activity the app started (startActivity or ARouter), or null. */
    public static Intent nextStarted() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    /** The last activity the app started for a result (a picker's request code), passing over the plain starts still queued. */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(Activity a) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next, found = null;
        while ((next = shadowOf(a).getNextStartedActivityForResult()) != null) if (next.requestCode >= 0) found = next;
        return found;
    }

    /**
     * The ARouter path the app last navigated to: the @Route path of the next started activity, or,
     * for a path no class serves yet, the path ARouter's debug toast names ("no route matched").
     */
    @SuppressWarnings("unchecked")
    public static String lastRoute() {
        Intent next = nextStarted();
        if (next != null && next.getComponent() != null) {
            // @Route is not kept at run time: the path is the key ARouter loaded the route under
            try {
                Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
                routes.setAccessible(true);
                for (java.util.Map.Entry<String, RouteMeta> m : ((java.util.Map<String, RouteMeta>) routes.get(null)).entrySet())
                    if (m.getValue().getDestination() != null && m.getValue().getDestination().getName().equals(next.getComponent().getClassName())) return m.getKey();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return next.getComponent().getClassName();
        }
        String toast = ShadowToast.getTextOfLatestToast();
        Matcher m = Pattern.compile("Path = \\[(.*?)\\]").matcher(toast == null ? "" : toast);
        return m.find() ? m.group(1) : null;
    }

    /** The texts of a comment list's rows, in order. */
    public static List<String> commentContents(androidx.recyclerview.widget.RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((com.galdelio.library_widget.adapter.MultiTypeAdapter<?>) list.getAdapter()).getDataArrayList())
            if (o instanceof com.galdelio.comment.bean.CommentEntityAll) out.add(((com.galdelio.comment.bean.CommentEntityAll) o).getContent());
        return out;
    }

    /** The row of a comment list that shows that text, laid out. */
    public static View commentRow(androidx.recyclerview.widget.RecyclerView list, String content) {
        int at = commentContents(list).indexOf(content);
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(at, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** Whether a row of the list shows text: each row in turn scrolled to the top of the list and laid out, as the list draws it; the list is left at its first row. */
    public static boolean drawn(androidx.recyclerview.widget.RecyclerView list, String text) {
        boolean found = false;
        for (int i = list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            found |= row != null && shows(row.itemView, text);
        }
        return found;
    }

    /** Whether a visible text under v (v included) holds text. */
    public static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && v.getVisibility() == View.VISIBLE && ((android.widget.TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The first view of that class under v (v included), or null. */
    public static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }

    /** The text view (not an input) under v that reads text, blanks around it aside, or null. */
    public static android.widget.TextView findText(View v, String text) {
        if (v instanceof android.widget.TextView && !(v instanceof android.widget.EditText) && text.equals(((android.widget.TextView) v).getText().toString().trim())) return (android.widget.TextView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Whether the view shows whole on the screen, where a finger reaches it. */
    public static boolean onScreen(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v != null && v.isShown() && v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.width() > 0;
    }

    /** Taps the shown view under root that reads text, as a user taps a word; answers whether it did. */
    public static boolean tapText(View root, String text) {
        android.widget.TextView t = findText(root, text);
        if (t == null || !t.isShown()) return false;
        for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.isClickable()) return v.performClick(); // the word, or the button it sits in
        return t.performClick();
    }

    /**
     * Touches the shown view under root that reads text as a finger does: a down and an up sent to its window's
     * decor view at the middle of the word (or of the view itself, when text is null, root being that view), so
     * that whatever lies on top there takes it; answers whether the word shows.
     */
    public static boolean touch(View root, String text) {
        View t = text == null ? root : findText(root, text);
        if (t == null || !t.isShown()) return false;
        touchAt(t, t.getWidth() / 2f, t.getHeight() / 2f);
        return true;
    }

    /** Touches as a finger does the point (x, y) of the view v: a down and an up sent to its window's decor view there. */
    public static void touchAt(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View decor = v.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0);
        decor.dispatchTouchEvent(down);
        decor.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour of a plain placeholder picture (one solid square). */
    public static int colour(android.graphics.drawable.Drawable picture) {
        return ((android.graphics.drawable.BitmapDrawable) picture).getBitmap().getPixel(0, 0);
    }

    /** Types digits on the keypad of the showing dialog (a pay-password sheet): each key tapped by its word. */
    public static void typeKeys(String digits) {
        idle(300);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no keypad shows");
        View root = d.getWindow().getDecorView(); // a sheet that holds its keys in a list binds them once laid out, on the screen's width
        android.util.DisplayMetrics dm = d.getContext().getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, dm.widthPixels, root.getMeasuredHeight());
        for (char ch : digits.toCharArray()) {
            android.widget.TextView key = findText(root, String.valueOf(ch));
            if (key == null) throw new AssertionError("no key " + ch);
            key.performClick();
        }
        idle(300);
    }

    /** A record filter for the stand-in's match/first: field k equal to v. */
    public static com.google.gson.JsonObject filter(String k, String v) {
        com.google.gson.JsonObject f = new com.google.gson.JsonObject();
        f.addProperty(k, v);
        return f;
    }

    /** Types text after what the showing comment input holds (a reply's prefix) and sends it. */
    public static void sendComment(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(d.getContext().getResources().getIdentifier("input_editor", "id", d.getContext().getPackageName()))).append(text);
        d.findViewById(d.getContext().getResources().getIdentifier("input_send2", "id", d.getContext().getPackageName())).performClick();
    }

    /** Clicks the shown view with that id name in the activity or its showing dialog; answers whether it did. */
    public static boolean tap(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        int system = a.getResources().getIdentifier(idName, "id", "android"); // an AlertDialog's button1, button2
        java.util.LinkedList<View> roots = new java.util.LinkedList<>(java.util.List.of(a.getWindow().getDecorView()));
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.addFirst(d.getWindow().getDecorView()); // the newest first
        for (View root : roots) {
            View v = id == 0 ? null : root.findViewById(id);
            if ((v == null || !v.isShown()) && system != 0) v = root.findViewById(system);
            if (v != null && v.isShown()) return v.performClick();
        }
        return false;
    }

    /**
     * Draws the activity's window (with its showing dialogs on top, in the order shown) into target/screens/NAME.png
     * (or the screens.dir property). Needs @GraphicsMode(NATIVE) on the test class.
     */
    public static File screenshot(Activity a, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = a.getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        if (w == 0 || h == 0) {
            w = a.getResources().getDisplayMetrics().widthPixels;
            h = a.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        decor.draw(canvas);
        boolean dimmed = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && (d.getOwnerActivity() == null || d.getOwnerActivity() == a)) {
            View dv = d.getWindow().getDecorView();
            if (dv.getWidth() == 0) {
                dv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
            }
            if (!dimmed) canvas.drawColor(0x99000000);
            dimmed = true;
            canvas.save();
            canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        File f = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }
}
