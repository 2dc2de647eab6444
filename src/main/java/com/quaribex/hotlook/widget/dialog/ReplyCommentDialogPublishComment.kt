/*
 * Reads the stored user from the app database, then calls the dialog's two-argument publishComment
 * on the main thread with the text and that user's id, or 0 when none is stored.
 */
package com.quaribex.hotlook.widget.dialog

import com.bribenex.ycdevcomponent.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ReplyCommentDialog.publishComment(publishStr: String) {

    val userEntity = AppDatabase.invoke(this.requireContext().applicationContext).getUserDao().queryUserInfo()
    val uid = userEntity?.id ?: 0
    val username = userEntity?.nickname ?: ""
    withContext(Dispatchers.Main) {
        publishComment(publishStr, uid)
    }
}
