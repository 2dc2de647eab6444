package com.garbenor.download.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import com.garbenor.download.DownloadLibrary;
import com.garbenor.download.utils.Logger;
import com.garbenor.download.utils.notification.MessageNoticeManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK at the intent's "url" into the app's download folder, showing the progress in a
 * notice, then tells {@link DownloadLibrary}'s listener where the file is. One download at a time; a
 * start while one runs is ignored.
 */
public class DownloadService extends Service {
    private static final String TAG = "DownloadService";
    private static final int NOTICE_KEY = 0x646c;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean downloading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null || url.isEmpty() || downloading) {
            if (!downloading) stopSelf(startId);
            return START_NOT_STICKY;
        }
        downloading = true;
        Logger.d(TAG, "download type " + intent.getIntExtra("type", 0) + ": " + url);
        new Thread(() -> download(url), "apk-download").start();
        return START_NOT_STICKY;
    }

    private void download(String url) {
        File target = targetFile(url);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            long total = body.contentLength();
            File partial = new File(target.getPath() + ".part");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int shownPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != shownPercent) {
                        shownPercent = percent;
                        showNotice(percent >= 0 ? "正在下载 " + percent + "%" : "正在下载");
                    }
                }
            }
            if (target.exists() && !target.delete()) throw new IOException("cannot replace " + target);
            if (!partial.renameTo(target)) throw new IOException("cannot write " + target);
            Logger.i(TAG, "downloaded " + target);
            finish(target.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            Logger.e(TAG, "download failed: " + e);
            showNotice("下载失败");
            finish(null);
        }
    }

    private File targetFile(String url) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) name = new File(name).getName();
        if (name == null || !name.endsWith(".apk")) name = getPackageName() + ".apk";
        return new File(dir, name);
    }

    private void showNotice(String text) {
        RemoteViews views = new RemoteViews("android", android.R.layout.simple_list_item_1);
        views.setTextViewText(android.R.id.text1, text);
        MessageNoticeManager manager = MessageNoticeManager.getInstance();
        Notification notice = manager.createNotice(this, views);
        manager.notify(NOTICE_KEY, notice);
    }

    private void finish(String path) {
        mainHandler.post(() -> {
            downloading = false;
            if (path != null) {
                MessageNoticeManager.getInstance().cancel(NOTICE_KEY);
                ApkDownLoadListener listener = DownloadLibrary.getApkDownLoadListener();
                if (listener != null) listener.downLoadSuccess(path);
            }
            stopSelf();
        });
    }
}
