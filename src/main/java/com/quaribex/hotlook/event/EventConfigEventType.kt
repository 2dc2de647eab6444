/*
 * Defines the integer codes that EventConfig carries as eventType, and receivers compare against
 * them to pick a reaction. The values run from 0x01 to 0x22 with no repeats and none equal to 0,
 * so 0 still means "no type given" in EventConfig.
 */
package com.quaribex.hotlook.event

object EventConfigEventType {
    /** 发布成功 */
    const val PUBLISH_SUCCESS_EVENT = 0x01

    /** 商品加入购物车 */
    const val GOODS_ADD_CAR_EVENT = 0x02

    /** 显示授权策略弹窗 */
    const val SHOW_POLICY_DIALOG_EVENT = 0x03

    /** 刷新收获地址列表数据 */
    const val REFRESH_ADDRESS_MANAGE_EVENT = 0x04

    /** 签到成功 */
    const val SIGN_SUCCESS_EVENT = 0x05

    /** 删除文章 */
    const val DELETE_ARTICLE_EVENT = 0x06

    /** 删除小视频 */
    const val DELETE_SMALL_VIDEO_EVENT = 0x07

    /** 关闭页面 */
    const val FINISH_ACTIVITY_EVENT = 0x08

    /** 小视频页面被删除 */
    const val FINISH_SMALL_VIDEO_EVENT = 0x09

    /** 刷新发布状态（用于我的动态被删除页面刷新） */
    const val REFRESH_PUBLISH_EVENT = 0x0A

    /** 刷新订单状态列表 */
    const val FINISH_STORE_ORDER_EVENT = 0x0B

    /** 刷新绑卡列表 */
    const val REFRESH_BIND_LIST_EVENT = 0x0C

    /** 关闭商品详情页面 */
    const val FINISH_GOODS_STORE_EVENT = 0x0D

    /** 刷新评论列表 */
    const val REFRESH_COMMENT_LIST_EVENT = 0x0E

    /** 刷新小视频评论列表 */
    const val REFRESH_SMALL_VIDEO_COMMENT_EVENT = 0x0F

    /** 刷新小视频转发数据 */
    const val REFRESH_SMALL_VIDEO_TRANSMIT_EVENT = 0x10

    /** 投票成功 */
    const val SHOW_VOTE_SUCCESS_EVENT = 0x11

    /** 显示热点文章帖子详情评论数量 */
    const val REFRESH_DETAIL_COUNT_EVENT = 0x12

    /** 刷新关注列表数据型 */
    const val REFRESH_ATTENTION_DATA_EVENT = 0x13

    /** 刷新用户信息 */
    const val REFRESH_USER_EVENT = 0x14

    /** 更新收藏状态数据 */
    const val UPDATE_COLLECT_EVENT = 0x15

    /** 刷新收藏页面数据 */
    const val REFRESH_ME_COLLECT_EVENT = 0x17

    /** 更新购物车商品数量 */
    const val REFRESH_GOODS_CAR_NUM_EVENT = 0x16

    /** 刷新评论数据 */
    const val REFRESH_COMMENT_EVENT = 0x18

    /** 刷新我的动态和我的视频点赞 */
    const val REFRESH_PUBLISH_LIKE_EVENT = 0x19

    /** 刷新我的关注列表 */
    const val REFRESH_ATTENTION_EVENT = 0x1A

    /** 刷新抽奖后的领取结果 */
    const val REFRESH_LUCK_RECODE_REFRESH = 0x1B

    /** 刷新首页new文章帖子列表 */
    const val REFRESH_HOME_DATA = 0x1C

    /** 更新天气状态 */
    const val REFRESH_LOCATION_EVENT = 0x1D

    /**
     * In value order this code follows REFRESH_LOCATION_EVENT. Source order does not always follow
     * value order, since 0x17 is declared before 0x16, so check every existing value before adding
     * a new code.
     */
    const val REFRESH_COMMENT_REDUCE_LIST_EVENT = 0x1E

    /** 主页更新评论数 */
    const val REFRESH_HOME_DATA_COMMENT_EVENT = 0x1F

    /** 自定义页面更新 */
    const val MAIN_HOME_CUSTOM_PAGE = 0x20
    /**
     * 0x21 and 0x22 are the highest codes in use, so the next free one is 0x23.
     */
    const val MODIFY_USER_INFO_TYPE = 0x21
    const val REFRESH_OTHER_EVENT_TYPE = 0x22
}
