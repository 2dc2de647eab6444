package com.bribenex.ycdevcomponent.model.bean.hotspots

/**
 * A comment on an article or video with its replies. like 2 means the user liked it, isgz 2 that
 * the user follows its author; isDelete 1 marks the user's own comment.
 */
data class ArticleCommitResp(
    val id: Int,
    val uid: Int,
    val did: Int,
    val nickname: String?,
    val content: String?,
    val img: String?,
    val createTime: String?,
    var dzNum: Int,
    var like: Int,
    var isDelete: Int,
    var isgz: Int,
    var comment: MutableList<CommentBean>?
) {
    /** The user a reply to this comment answers: its author (`addComment`'s buid). */
    val duid: Int?
        get() = uid

    /**
     * A reply: buid and bname name the user replied to, count is the reply's text.
     */
    data class CommentBean(
        val id: Int,
        val did: Int,
        val buid: Int,
        val name: String?,
        val bname: String?,
        val count: String?,
        var parentContent: String?,
        val img: String?,
        val createTime: String?,
        var dzNum: Int,
        var like: Int?,
        var isDelete: Int
    )
}
