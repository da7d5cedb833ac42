/*
 * Tracks open activities and finishes them on request, through a lazily built singleton. Each call
 * checks useManager: when true it forwards to the ActivityDelegate instance fetched in the
 * constructor, otherwise it works on a local Stack that is created on the first push. getInstance
 * builds the instance with the flag set, so calls reach the delegate. finishOtherActivities calls
 * finishActivity for each entry it closes, so removing the stack entry and calling finish() happen
 * in one place.
 */
package com.belnezo.jsqks.utils;

import android.app.Activity;

import java.util.Stack;

public class AppManager {

    private ActivityDelegate manager;
    /* 为 true 时交给 ActivityDelegate 管理Activity */
    private boolean useManager = false;

    /**
     * activity栈 是手动管理的
     */
    private Stack<Activity> activityStack;
    /**
     * volatile makes the fully constructed instance visible to other threads once the
     * double-checked lock in getInstance publishes it.
     */
    private static volatile AppManager instance;

    /**
     * 获取AppManager单例
     * @return 单例
     */
    public static AppManager getInstance() {
        // The outer null check skips locking on every call after creation; the inner check inside
        // the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager(true);
                }
            }
        }
        return instance;
    }

    private AppManager(boolean enable) {
        this.useManager = enable;
        manager = ActivityDelegate.getInstance();
    }

    /**
     * 添加Activity
     * @param activity 要添加的Activity
     */
    public void pushActivity(Activity activity) {
        if (useManager) {
            manager.addActivity(activity);
        } else {
            // The stack is created lazily, so the finish methods treat a null stack as empty.
            if (activityStack == null) {
                activityStack = new Stack<Activity>();
            }
            activityStack.add(activity);
        }
    }

    /**
     * 结束所有其他Activity.
     */
    public void finishOtherActivities(Class<?> cls) {
        if (useManager) {
            manager.finishOtherActivities(cls);
        } else {
            if (activityStack != null) {
                for (Activity act : activityStack) {
                    // Matching is by exact runtime class, so every instance of cls itself is kept
                    // and a subclass of cls is finished.
                    if (!act.getClass().equals(cls)) {
                        finishActivity(act);
                    }
                }
            }
        }
    }

    /**
     * 关闭Activity
     * @param activity 要关闭的Activity
     */
    public void finishActivity(Activity activity) {
        if (useManager) {
            manager.finishActivity(activity);
        } else {
            if (activity != null) {
                // 在从自定义集合中取出当前Activity时，也进行了Activity的关闭操作
                if (activityStack != null && activityStack.contains(activity)) {
                    activityStack.remove(activity);
                }
                // finish() runs even when the activity was never pushed, so untracked activities
                // can still be closed here.
                activity.finish();
            }
        }

    }
}
