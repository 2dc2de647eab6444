package com.baidu.platform.comjni.map.cloud;

/**
 * Defers delivery of one response to the owner of callback b.
 */
public class c implements Runnable {
    public final b b;
    public final String a_3;

    public c(b callback, String response) {
        this.b = callback;
        this.a_3 = response;
    }

    @Override
    public void run() {
        a.b(this.b.a_3, this.a_3);
    }
}
