package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.http.HttpClient;

public class b extends HttpClient.ProtoResultCallback {
    public final a a_3;

    public b(a owner) {
        this.a_3 = owner;
    }

    @Override
    public void onFailed(HttpClient.HttpStateError error) {
        a owner = this.a_3;
        // NETWORK_ERROR maps to -3, and any other failure state maps to 1.
        int code = error == HttpClient.HttpStateError.NETWORK_ERROR ? -3 : 1;
        a.a(owner, code);
    }

    @Override
    public void onSuccess(String result) {
        a.a(this.a_3, result);
        // Otherwise the same result is delivered later by a posted c.
        if (a.a(this.a_3)) {
            a.b(this.a_3, result);
        } else {
            a.b(this.a_3).post(new c(this, result));
        }

    }
}
