package com.galdelio.library_base.activity;

import android.app.Activity;
import android.os.Process;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the stack of open activities (added in onCreate, removed in onDestroy of the base
 * activities); the top of the stack is the current activity.
 */
public class AppManager {
    private static final Stack<FragmentActivity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(FragmentActivity activity) {
        activityStack.add(activity);
    }

    /** The activity added last, or null when none is open. */
    public FragmentActivity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public FragmentActivity getCurrentActivity() {
        return currentActivity();
    }

    /** Removes the activity from the stack and finishes it if it is still running. */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity except those of the given class. */
    public void finishAllOtherActivity(Class<?> cls) {
        for (FragmentActivity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        finishAllOtherActivity(null);
    }

    /** Finishes every activity and ends the process. */
    public void AppExit() {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }
}
