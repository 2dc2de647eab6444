/*
 * Response holding two lists of places: recommended ones and reminder points.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class PositionResp(
    val recommendList: List<PositionBean>,
    val remindPointList: List<PositionBean>
)
