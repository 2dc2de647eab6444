package com.bribenex.ycdevcomponent.model.bean.me

/**
 * @Description author center bean
 */
data class AuthorCenterBean(
        val createTime: String,
        val id: Int,
        val isDelet: Int,
        val mode: Int,
        val money: Int,
        val name: String,
        val nickname: String,
        val state: Int,
        val uid: Int
)
