/*
 * Builds and posts the download library's status-bar notifications through a lazily created
 * singleton. Every createNotice variant first stores the NotificationManager in the shared manager
 * field and makes sure the channel from AVChatNotificationChannelCompat26 exists. It then fills a
 * NotificationCompat.Builder with high priority, auto-cancel, public visibility and the library's
 * launcher icon. makeNotification chains createNotice and notify. A separate MediaPlayer field
 * backs ringtone playback and stopRing.
 */
package com.garbenor.download.utils.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.garbenor.download.DownloadLibrary;

public class MessageNoticeManager {

    public static MessageNoticeManager messageNoticeManager = null;
    /**
     * This is set only by the createNotice variants, so one of them must run before notify or
     * cancel is called.
     */
    public NotificationManager manager;

    public MediaPlayer mp;
    /**
     * Durations are in milliseconds. play passes repeat index -1, so the pattern runs once, about
     * 1500 ms in total.
     */
    public long[] pattern = {0, 500, 500, 500};       // 停止 开启 停止 开启

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists. The inner
     * check stops two threads that both saw null from each creating an instance.
     */
    public static MessageNoticeManager getInstance() {
        if (null == messageNoticeManager) {
            synchronized (MessageNoticeManager.class) {
                if (null == messageNoticeManager) {
                    messageNoticeManager = new MessageNoticeManager();
                }
            }
        }
        return messageNoticeManager;
    }


    public void makeNotification(Context from_context, String title, String body, String ticker, int key) {
        Notification notice = createNotice(from_context, title, body, ticker);
        // Below API 26 there is no channel to carry sound and vibration settings, so both are
        // cleared on the notice itself.
        if (Build.VERSION.SDK_INT < 26) {
            notice.vibrate = null;
            notice.sound = null;
        }
        notify(key, notice);
    }

    public void notify(int key, Notification notice) {
        manager.notify(key, notice);

    }

    public void cancel(int key) {
        manager.cancel(key);
    }

    private void play(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, -1);

        // The player is built from the user's current default notification sound.
        mp = MediaPlayer.create(context, getSystemDefultRingtoneUri(context));
        try {
            // 如果正在播放，先停止并重新创建播放器
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(context, getSystemDefultRingtoneUri(context));
            }
            mp.setVolume(1.0f, 1.0f);
            mp.setLooping(false);
            mp.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


    }

    /**
     * This variant shows a custom RemoteViews layout and sets no ticker or content intent. It
     * still registers the channel and sets manager.
     */
    public Notification createNotice(Context context, RemoteViews contentView) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AVChatNotificationChannelCompat26.createNIMMessageNotificationChannel(context, manager);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AVChatNotificationChannelCompat26.getNIMChannelId(context));
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSmallIcon(DownloadLibrary.getIc_launcher())
                .setCustomContentView(contentView)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(Notification.VISIBILITY_PUBLIC);
        return builder.build();

    }

    public Notification createNotice(Context context, String title, String body, String ticker) {

        // If no entrance activity is configured, the intent has no target component, but the
        // notice is still built.
        Class entranceActivity = DownloadLibrary.getEntranceActivity();
        Intent targetIntent = new Intent();
        if (null != entranceActivity) {
            targetIntent.setClass(context, entranceActivity);
        }
        return createNotice(context, title, body, ticker, targetIntent);
    }


    public Notification createNotice(Context context, String title, String body, String ticker, Intent intent) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AVChatNotificationChannelCompat26.createNIMMessageNotificationChannel(context, manager);
        // Request code 1 with FLAG_UPDATE_CURRENT makes notices with matching intents share one
        // PendingIntent, which carries the latest intent's extras. FLAG_IMMUTABLE is added from
        // API 23 (M) onward.
        PendingIntent pi = PendingIntent.getActivity(context, 1, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // The channel id is null below API 26, where channels do not exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AVChatNotificationChannelCompat26.getNIMChannelId(context));

        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSmallIcon(DownloadLibrary.getIc_launcher())
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pi)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(Notification.VISIBILITY_PUBLIC);

        return builder.build();

    }

    public void stopRing() {
        // Does nothing when no player has been created or playback has already ended.
        if (null != mp && mp.isPlaying()) {
            mp.stop();
            mp.release();
        }
    }

    private Uri getSystemDefultRingtoneUri(Context context) {
        return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
    }
}
