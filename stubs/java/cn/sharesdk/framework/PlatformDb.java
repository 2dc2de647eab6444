/*
 * Stand-in for ShareSDK's PlatformDb (distributed only through Mob's own Gradle plugin): the account a social
 * platform signed in, kept on the device. It is empty until a sign-in succeeds, which never happens here.
 */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> data = new HashMap<>();

    PlatformDb() {
    }

    public String getUserId() {
        return data.get("userID");
    }

    /** The stored account as JSON (keys such as userID, nickname, icon, token). */
    public String exportData() {
        return new JSONObject(data).toString();
    }

    void removeAccount() {
        data.clear();
    }
}
