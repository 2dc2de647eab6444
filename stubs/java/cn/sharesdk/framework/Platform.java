/*
 * Stand-in for ShareSDK's Platform (distributed only through Mob's own Gradle plugin): one social platform
 * (QQ, WeChat, ...), an outside service for sign-in and sharing. Neither the platforms' client apps nor their
 * services are here, so every sign-in, user-info request and share ends, on the main thread, in the listener's
 * onError with a message saying so; no account is ever signed in.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    public abstract String getName();

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Forgets the signed-in account. */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /** Whether sign-in may skip the platform's client app (single sign-on) and use its web page. */
    public void SSOSetting(boolean disabled) {
        ssoDisabled = disabled;
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(final int action) {
        final Throwable error = new IllegalStateException(getName() + " is not available here: "
                + (ssoDisabled ? "its sign-in page cannot be reached" : "its client app is not installed"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(Platform.this, action, error);
            }
        });
    }

    /** What to share: title, text, links and picture. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public String getTitle() {
            return (String) params.get("title");
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public String getText() {
            return (String) params.get("text");
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public String getTitleUrl() {
            return (String) params.get("titleUrl");
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public String getUrl() {
            return (String) params.get("url");
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public String getImageUrl() {
            return (String) params.get("imageUrl");
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public Bitmap getImageData() {
            return (Bitmap) params.get("imageData");
        }

        public void setImageData(Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public int getShareType() {
            Object type = params.get("shareType");
            return type == null ? 0 : (Integer) type;
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(params);
        }
    }
}
