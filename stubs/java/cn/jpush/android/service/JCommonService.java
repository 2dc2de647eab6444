/*
 * Stand-in for JPush's JCommonService (cn.jiguang.sdk:jcore Android SDK, not served by any registry reached here): the
 * service an app extends so the outside push service can keep a connection in the app's process. There is no push
 * server here: the service binds to nothing and stops when started.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
