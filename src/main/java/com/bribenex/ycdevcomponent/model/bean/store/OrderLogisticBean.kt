/*
 * Pairs orderNum and wlName with entries, each holding time, ftime and context strings; all
 * read-only.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class OrderLogisticBean (
    val wlName: String,
    val orderNum: String,
    val list: List<ListBean>
){
    data class ListBean(
        val time: String,
        val ftime: String,
        val context : String
    )
}
