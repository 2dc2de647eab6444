/*
 * Holds one article category with an id, an optional name, uid and wid, and selection and sort
 * flags.
 */
package com.bribenex.ycdevcomponent.model.bean.hotspots

/**
 * All fields are var, so a shown instance's flags can be changed in place.
 */
data class AddArticleCategoryBean(
    var id: Int,
    var name: String?,
    var uid: Int?,
    var wid: Int?,
    var isSelected: Boolean,
    var isSort: Boolean
)
