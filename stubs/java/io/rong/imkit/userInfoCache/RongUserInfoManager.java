/*
 * Stand-in for RongCloud IMKit's RongUserInfoManager (RongCloud's own download, not served by any registry
 * reached here): the IM users' names. It knows a user only once the IM service has told it, and there is no
 * IM service here, so it knows none.
 */
package io.rong.imkit.userInfoCache;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private RongUserInfoManager() {
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        return null;
    }
}
