/*
 * Stand-in for RongCloud IMKit's RongIM (RongCloud's own download, not served by any registry reached here):
 * the IM client, an outside service. There is no IM server here, so a message to send is taken (onAttached)
 * and then reported as not sent (onError with RC_NET_UNAVAILABLE), both on the main thread.
 */
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMediaMessageCallback callback) {
        if (callback == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAttached(message);
                callback.onError(message, RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
            }
        });
    }
}
