/*
 * Stand-in for ShareSDK's WechatMoments platform (distributed only through Mob's own Gradle plugin): WeChat Moments (see Platform).
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
