/*
 * Keeps app-wide values in one singleton. The vars are shared mutable state that any caller can
 * overwrite at runtime, and no synchronization guards them. The const vals hold string keys, push
 * and storage service settings, a countdown length, and default sizes, angles and timing for an
 * arc drawing.
 */
package com.quaribex.hotlook.constant

import com.bribenex.ycdevcomponent.model.bean.login.ThirdLoginParamsEntity

object Constant {

    /**
     * Stays null until some caller stores third-party login parameters, so every reader must
     * handle null.
     */
    var thirdLoginParamsEntity: ThirdLoginParamsEntity? = null

    var IS_FIRST_PAGE = false
    const val FIRST_INSTALL_APP = "first_install_app"

    const val ISDMT = "isDmt"

    /**
     * searchKey, cityCode and coorType are plain globals: a read sees whatever was last written
     * from anywhere in the app.
     */
    var searchKey = ""
    var cityCode = ""
    var coorType = "bd09ll"

    const val CITY = "city"
    const val ADDRESS = "address"
    const val LATORLON = "latorlon"

    const val IS_NEW_USER = "is_new_user"
    const val REGISTER_USER = "register_user"

    /**
     * 是否刚登陆去兑换积分
     */
    const val IS_EXCHANGE = "is_exchange"

    var isAddCategory = true

    const val NOTIFY_JPUSH = "NOTIFY_JPUSH"
    const val IS_JIGUANG_PUSH = "is_jiguang_push"

    /** 极光推送 */
    const val APP_KEY = "YOUR_JPUSH_APP_KEY"

    const val MASTER_SECRET = "YOUR_JPUSH_MASTER_SECRET"

    /** 华为云配置文件 */
    // 桶名
    const val BUCKET_NAME = "rekandian"
    // access
    const val OBS_AK = "YOUR_OBS_ACCESS_KEY"
    // secret
    const val OBS_AKS = "YOUR_OBS_SECRET_KEY"
    // endpoint
    const val OBS_END_POINT = "obs.cn-east-3.myhuaweicloud.com"

    /** 验证码倒计时件按时间 */
    const val COUNT_DOWN_TIME = 60L

    const val ANTI_ALIAS = true
    const val DEFAULT_SIZE = 150
    /**
     * If this is passed to Canvas.drawArc, 270 degrees starts the arc at the top, because 0 lies
     * at three o'clock and angles grow clockwise.
     */
    const val DEFAULT_START_ANGLE = 270
    const val DEFAULT_ANIM_TIME = 1000
    const val DEFAULT_MAX_VALUE = 100
    /**
     * 50 out of DEFAULT_MAX_VALUE 100 starts the value at half.
     */
    const val DEFAULT_VALUE = 50
    const val DEFAULT_ARC_WIDTH = 15 // Dp

    const val DEFAULT_SWEEP_ANGLE = 360 // 默认弧的扫过角度
    const val DEFAULT_VALUE_SIZE = 15 // 当前进度字体大小 sp
    const val DEFAULT_UNIT_SIZE = 30 // 进度单位字体大小 sp
    const val DEFAULT_HINT_SIZE = 15 // 设备选择/所在区域字体大小 sp
    const val DEFAULT_WAVE_HEIGHT = 40

}
