/*
 * Immutable record of ten fields, including a uid, an integer type, a phone string and a String
 * price in cout.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class FindPeopleOrSomethingBean(
    val bt: String,
    val code: String,
    val cout: String,//认领价格  只有为0的时候才显示免费认领的提示
    val createTime: String,
    val id: Int,
    val img: String,
    val name: String,
    val phone: String,
    val type: Int,
    val uid: Int
)
