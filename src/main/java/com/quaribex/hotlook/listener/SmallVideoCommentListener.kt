package com.quaribex.hotlook.listener

import android.view.View

/**
 * Every method takes a nullable View, so handlers must check it before use. In replyComment, id
 * and wid are adjacent Ints, so swapping them still compiles; pass id first, as declared.
 */
interface SmallVideoCommentListener {

    /**
     * 小视频评论点赞
     *
     * @param view  视图
     * @param state 当前状态
     * @param uid 用户id
     * @param id 点赞id
     * @param type 类型 0：主评 1：从评
     */
    fun videoCommentLike(
        view: View?,
        state: Int,
        uid: Int,
        id: Int,
        type: Int,
        wid: Int
    )

    /**
     * 回复评论
     *
     * @param view  视图
     * @param buid 文章作者id
     * @param did 回复的id
     * @param replyContent 回复内容
     * @param wid 文章id
     * @param id 评论id
     */
    fun replyComment(
        view: View?,
        buid: Int,
        did: Int,
        replyContent: String,
        id: Int,
        wid: Int,
        position: Int
    )

    /**
     * 评论
     *
     * @param view  视图
     * @param comment  评论内容
     * @param wid  文章id
     */
    fun evaluateComment(view: View?, comment: String, wid: Int)
}
