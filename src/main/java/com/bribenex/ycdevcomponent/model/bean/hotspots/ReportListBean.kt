/*
 * Mutable record in which every field is var; only isSelected is non-null, so it can be toggled in
 * place.
 */
package com.bribenex.ycdevcomponent.model.bean.hotspots

data class ReportListBean(
    var createTime: String?,
    var id:Int?,
    var mark: String?,
    var name: String?,
    var isSelected:Boolean
)
