/*
 * Stand-in for ShareSDK's PlatformActionListener (distributed only through Mob's own Gradle plugin): told how
 * an action on a social platform (sign-in, user info, share) ended.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
