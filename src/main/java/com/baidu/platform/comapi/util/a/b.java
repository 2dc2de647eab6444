package com.baidu.platform.comapi.util.a;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.baidu.vi.VIContext;

import java.io.File;

public class b {
    public String a;
    public String e;
    public String b;
    public String d;
    public String c;
    public String f;
    public String g;

    public String a() {
        // Paths are resolved lazily from the global context on first access.
        if (TextUtils.isEmpty(this.a)) {
            this.a(VIContext.getContext());
        }

        return this.a;
    }

    /**
     * Recomputes every path field on each call. f and g keep their previous values when an
     * external directory is unavailable.
     */
    public void a(Context context) {
        this.a = context.getFilesDir().getAbsolutePath();
        this.d = context.getCacheDir().getAbsolutePath();
        this.e = this.d;
        this.b = Environment.getExternalStorageDirectory().getPath();
        this.c = Environment.getExternalStorageDirectory().getPath();
        // getExternalFilesDir and getExternalCacheDir return null when shared storage is not
        // available, hence the null checks.
        File externalFilesDir = context.getExternalFilesDir(null);

        if (externalFilesDir != null) {
            this.f = externalFilesDir.getAbsolutePath();
        }

        File externalCacheDir = context.getExternalCacheDir();

        if (externalCacheDir != null) {
            this.g = externalCacheDir.getAbsolutePath();
        }

    }

    public String b() {
        if (TextUtils.isEmpty(this.b)) {
            this.a(VIContext.getContext());
        }

        return this.b;
    }

    /**
     * Returns d, the internal cache path, not c.
     */
    public String c() {
        if (TextUtils.isEmpty(this.d)) {
            this.a(VIContext.getContext());
        }

        return this.d;
    }
}
