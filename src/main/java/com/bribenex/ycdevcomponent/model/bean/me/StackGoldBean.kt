/*
 * Only name can be reassigned; gold, ids and state are fixed at construction.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class StackGoldBean(
        val gold: Int,
        val ids: Int,
        val state: Int,
        var name: String
)
