package com.quaribex.hotlook.service

import cn.jpush.android.service.JCommonService

/**
 * JPush Service继承此类
 */
class PushService : JCommonService() {
}
