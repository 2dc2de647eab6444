/*
 * Sets up the notification channel used for download tip notifications on Android 8.0 (API 26) and
 * later. isBuildAndTargetO controls everything. Only when both the device and the app's target SDK
 * are at least 26 does getNIMChannelId return the id. In that same case,
 * createNIMMessageNotificationChannel reuses an existing channel with that id, or builds one with
 * buildNIMMessageChannel and registers it. Otherwise both methods return null.
 */
package com.garbenor.download.utils.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public class AVChatNotificationChannelCompat26 {
    public static final String NIM_CHANNEL_DESC = "download tip notification";
    /**
     * Unlike the other two constants, this one is not final, and each method reads its current
     * value.
     */
    public static String NIM_CHANNEL_ID = "download_tip_channel_001";
    public static final String NIM_CHANNEL_NAME = "download tip channel";

    public static String getNIMChannelId(Context context) {
        // This logs at error level on every call, whatever Logger.LOG_ENABLE says.
        Log.e("NIM_CHANNEL_ID", NIM_CHANNEL_ID);
        return isBuildAndTargetO(context) ? NIM_CHANNEL_ID : null;
    }

    public static NotificationChannel createNIMMessageNotificationChannel(Context context, NotificationManager notificationManager) {
        if (!isBuildAndTargetO(context)) {
            return null;
        }
        // If the caller passes null, the system service is used instead. If that lookup also gives
        // null, the method returns null.
        NotificationManager targetManager = notificationManager == null ? (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE) : notificationManager;
        if (targetManager == null) {
            return null;
        }
        // An existing channel with this id is returned unchanged, so settings in
        // buildNIMMessageChannel only apply when the channel is first registered.
        NotificationChannel notificationChannel = targetManager.getNotificationChannel(NIM_CHANNEL_ID);
        if (notificationChannel != null) {
            return notificationChannel;
        }
        NotificationChannel newChannel = buildNIMMessageChannel();
        targetManager.createNotificationChannel(newChannel);
        return newChannel;
    }

    @TargetApi(26)
    public static NotificationChannel buildNIMMessageChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, and lockscreen visibility -1 below
        // is Notification.VISIBILITY_SECRET.
        NotificationChannel notificationChannel = new NotificationChannel(NIM_CHANNEL_ID, NIM_CHANNEL_NAME, 4);
        notificationChannel.setDescription(NIM_CHANNEL_DESC);
        notificationChannel.enableVibration(false);
        notificationChannel.setSound(null, null);
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(-1);
        notificationChannel.setBypassDnd(true);
        return notificationChannel;
    }

    public static boolean isBuildAndTargetO(Context context) {
        // Both checks are needed. For example, a device with SDK_INT 30 running an app with
        // targetSdkVersion 25 returns false, and no channel is used.
        if (Build.VERSION.SDK_INT >= 26 && context.getApplicationInfo().targetSdkVersion >= 26) {
            return true;
        }
        return false;
    }
}
