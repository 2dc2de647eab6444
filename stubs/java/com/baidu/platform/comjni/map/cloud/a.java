/*
 * Stand-in for an internal class of the Baidu map SDK (Baidu's own download, not served by any registry
 * reached here; the SDK names it `a`): the owner of a cloud-search request, to which the patched classes b and
 * c of this package report. It keeps the last answer and hands answers and errors on to its listener on its
 * handler's thread.
 */
package com.baidu.platform.comjni.map.cloud;

import android.os.Handler;
import android.os.Looper;

public class a {

    /** Receives what the map service answered. */
    public interface Listener {
        void onResult(String response);

        void onError(int code);
    }

    private final Handler handler;
    private final Listener listener;
    private String lastResponse;

    public a(Listener listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    static void a(a owner, int code) {
        owner.listener.onError(code);
    }

    static void a(a owner, String response) {
        owner.lastResponse = response;
    }

    /** Whether the caller already runs on the thread answers are handed on. */
    static boolean a(a owner) {
        return Looper.myLooper() == owner.handler.getLooper();
    }

    static void b(a owner, String response) {
        owner.listener.onResult(response);
    }

    static Handler b(a owner) {
        return owner.handler;
    }
}
