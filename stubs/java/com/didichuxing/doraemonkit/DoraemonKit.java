/*
 * Stand-in for DoraemonKit (com.didichuxing.doraemonkit, not served by any registry reached here): an
 * in-app debugging panel. It only records that it was installed.
 */
package com.didichuxing.doraemonkit;

import android.app.Application;

public class DoraemonKit {
    private static Application application;

    public static void install(Application app) {
        application = app;
    }

    public static boolean isInstalled() {
        return application != null;
    }
}
