package com.bribenex.ycdevcomponent.model.bean.me

/**
 * A user who signed up through the current user's invitation.
 */
data class InviteRecordBean(val nickname: String?, val imgTx: String?)
