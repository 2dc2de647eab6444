/*
 * Stand-in for ShareSDK's QZone platform (distributed only through Mob's own Gradle plugin): QQ Zone (see Platform).
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
