/*
 * Holds app-wide constants in one singleton object: a request time value, a share link prefix, key
 * and header names, REST base addresses for two environments, a numbered series of protocol page
 * addresses and the WeChat app id. Only one member is mutable.
 */
package com.bribenex.ycdevcomponent.constant

object Constants {
    /**
     * Unlike every other member, this is a var rather than a const, so it is shared mutable state:
     * any code can change it, and every reader of Constants sees the new value.
     */
    var IS_SETTING_NEXT_PAGE = false
    /**
     * This is a Long literal, so it can be passed directly wherever a Long duration is expected.
     */
    const val REQUEST_TIME = 30L
    /**
     * The value ends with a question mark, so callers append query parameters directly after it
     * without adding a separator.
     */
    const val SHARE_LINK_URL = "http://www.share-site.example/download/live.html?"
    const val CHECK_PROTICAL="check_protical"
    /**
     * The text is the same as the standard HTTP Cookie header name.
     */
    const val COOKIE="Cookie"

    /*在线环境*/
    const val ONLINE_APIS_URL = "http://203.0.113.10/rest/"
    /*测试环境*/
    const val TEST_APIS_URL = "http://203.0.113.10/rest/"

    /*协议 */

    //公司和权利
    //关于我们
    const val ABOUT_US_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=1"
    //用户协议
    const val USER_POLICY_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=2"
    //隐私政策
    const val PRIMACY_POLICY_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=3"
    //抽奖说明
    const val LOTTERY_EXPLAIN_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=4"
    //商务合作
    const val BUSINESS_COOPERATION_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=5"
    //分享协议
    const val SHARE_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=6"
    //加入我们
    const val JOIN_HOT_POINTS_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=7"
    //注销主播账号
    const val LOGOUT_PRODUCE_ACCOUNT_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=8"
    //注销主播账号(忘记密码)
    const val ACCOUNT_QUESTION_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=9"
    //充值请求
    const val RECHARGE_REQUEST = "http://203.0.113.10/rest/Protocol/Protocol?type=10"
    //充值问题
    const val RECHANGE_QUESTION = "http://203.0.113.10/rest/Protocol/Protocol?type=11"
    //join us
    const val JOIN_US = "http://203.0.113.10/rest/Protocol/Protocol?type=12"
    //反馈bug
    const val FEEDBACK_BUG = "http://203.0.113.10/rest/Protocol/Protocol?type=13"
    //热点问题
    const val HOT_QUESTION = "http://203.0.113.10/rest/Protocol/Protocol?type=14"
    //直播间使用技巧
    const val USE_SKILL = "http://203.0.113.10/rest/Protocol/Protocol?type=15"
    //金币说明
    const val USER_GOLD_EXPLAIN = "http://203.0.113.10/rest/Protocol/Protocol?type=16"
    //充值说明
    const val RECHARGE_EXPLAIN = "http://203.0.113.10/rest/Protocol/Protocol?type=17"
    //绑定账号
    const val BIND_CARD_EXPLAIN = "http://203.0.113.10/rest/Protocol/Protocol?type=18"
    //烧水说明
    const val WATER_EXPENDS_EXPLAIN = "http://203.0.113.10/rest/Protocol/Protocol?type=19"
    //注销用户账户
    const val LOGOUT_ACCOUNT_PROTOCOL = "http://203.0.113.10/rest/Protocol/Protocol?type=20"
    //账户申诉
    const val ACCOUNT_APPEAL = "http://203.0.113.10/rest/Protocol/Protocol?type=21"

    /**
     * app key from wechat platform - 微信开放平台申请的 AppID
     */
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

}
