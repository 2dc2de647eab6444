/*
 * Posts the comment input, dropping the reply prefix before the first colon when the text contains
 * "@".
 */
package com.quaribex.hotlook.widget.dialog

import es.dmoral.toasty.Toasty

/**
 * 发布评论
 * @param publishStr [String]
 * @param uid [Int]
 */
fun ReplyCommentDialog.publishComment(publishStr: String, uid: Int) {
    if (publishStr.contains("@")) {
        val publish: String = if (publishStr.contains(":")) {
            // "@Tom: hi" splits into "@Tom" and " hi"; "@Tom:" leaves an empty string and shows
            // the toast instead.
            publishStr.trim().split(":", limit = 2)[1]
        } else {
            publishStr
        }
        if (publish.isEmpty()) {
            Toasty.info(requireContext(), "发布的内容不能为空").show()
        } else {
            // The parent id falls back to 0 when commentDetailBean is null.
            addComment(uid, buid, eid, publish, commentDetailBean?.id ?: 0)
        }
    } else {
        addComment(uid, buid, eid, publishStr, commentDetailBean?.id ?: 0)
    }
}
