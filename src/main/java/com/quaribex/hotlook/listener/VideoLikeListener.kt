package com.quaribex.hotlook.listener

/**
 * For type 1 (video), id is 0, so id alone cannot tell one video call from another.
 */
interface VideoLikeListener {

    fun onVideoLike(
        state: Int, // 视频点赞状态
        uid: Int, // 用户id
        id: Int, // （照片蛋糕 wid） (视频默认 0)
        type: Int // 类型 0：相册 1：视频
    )
}
