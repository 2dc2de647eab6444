package com.bribenex.ycdevcore.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the live activities, in the order they were created, so that they can be finished together
 * (log-out, exit). The Application feeds it through {@link #getActivityLifecycleCallbacks()}.
 * Java so that both {@code AppManager.getInstance()} and {@code AppManager.instance} reach the one
 * manager.
 */
public final class AppManager {

    public static final AppManager instance = new AppManager();

    private final List<Activity> mActivityList = new ArrayList<>();

    private final Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /** The callbacks the Application registers, so every activity is tracked from create to destroy. */
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return mCallbacks;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /** The live activities, oldest first. */
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    /** Finishes every live activity except those of the given classes. */
    public void killAll(Class<?>... excludes) {
        List<Class<?>> kept = Arrays.asList(excludes);
        for (Activity activity : getActivityList()) {
            if (kept.contains(activity.getClass())) continue;
            activity.finish();
        }
    }

    /** Leaves the app: every activity is finished, so nothing of it stays on screen. */
    public void appExit() {
        killAll();
    }
}
