/*
 * Keeps one process-wide stack of activities. addActivity pushes an activity, and finishActivity
 * removes one and finishes it. The instance is created lazily with double-checked locking.
 */
package com.belnezo.jsqks.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The activity stack AppManager hands its work to.
 */
public class ActivityDelegate {

    /**
     * volatile lets the double-checked locking see a fully built instance.
     */
    private static volatile ActivityDelegate instance;

    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityDelegate getInstance() {
        if (instance == null) {
            synchronized (ActivityDelegate.class) {
                if (instance == null) {
                    instance = new ActivityDelegate();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removes only the first equal entry. finish runs even when the activity was not on
            // the stack.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finishes every activity on the stack that is not of the given class.
     */
    public void finishOtherActivities(Class<?> cls) {
        // Iterates over a copy, because finishActivity removes from activityStack, and removing
        // during direct iteration would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // An exact class match, so instances of subclasses of cls are finished as well.
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
