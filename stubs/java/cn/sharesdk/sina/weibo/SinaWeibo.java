/*
 * Stand-in for ShareSDK's SinaWeibo platform (distributed only through Mob's own Gradle plugin): Sina Weibo (see Platform).
 */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }
}
