package com.garbenor.download;

import android.content.Context;

import com.garbenor.download.service.ApkDownLoadListener;

/**
 * The update module's settings, given once at start-up: the app context, the notification icon, the
 * activity a notice opens, and the package whose file provider shares the downloaded APK with the installer;
 * plus the listener told when an APK has been downloaded.
 */
public class DownloadLibrary {
    private static Context context;
    private static int ic_launcher;
    private static Class entranceActivity;
    private static String packageName;
    private static ApkDownLoadListener apkDownLoadListener;

    public static void init(Context ctx, int icLauncher, Class entrance, String appPackageName) {
        context = ctx.getApplicationContext();
        // An app without the named icon still needs a valid small icon for its notices.
        ic_launcher = icLauncher != 0 ? icLauncher : android.R.drawable.stat_sys_download;
        entranceActivity = entrance;
        packageName = appPackageName;
    }

    public static Context getContext() {
        return context;
    }

    public static int getIc_launcher() {
        return ic_launcher;
    }

    public static Class getEntranceActivity() {
        return entranceActivity;
    }

    /** The authority of the file provider that hands the APK to the installer. */
    public static String getFileProviderAuthority() {
        return packageName + ".fileprovider";
    }

    public static void setApkDownLoadListener(ApkDownLoadListener listener) {
        apkDownLoadListener = listener;
    }

    public static ApkDownLoadListener getApkDownLoadListener() {
        return apkDownLoadListener;
    }
}
