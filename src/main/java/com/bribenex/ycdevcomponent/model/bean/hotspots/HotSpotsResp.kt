/*
 * Holds one item of a response as a mutable data class, with a nested type for each entry of its
 * image list; most fields are nullable, but img and every field from isSheild onward except fm are
 * not.
 */
package com.bribenex.ycdevcomponent.model.bean.hotspots

data class HotSpotsResp(
    var id: Int?,
    var bt: String?,
    var isGold: Int?,
    var time: Long?,
    var name: String?,
    var imgTx: String?,
    var img: MutableList<ImgBean>,
    var imgNum: Int?,
    var plNum: Int?,
    var likeNum: Int?,
    var zfNum: Int?,
    var isgz: Int?,
    var istype: Int?,
    var iswzstate: Int?,
    var islike: Int?,
    var adder: String?,
    var iszf: Int?,
    var uid: Int?,
    var isSheild: Boolean,
    var zfbt: String,
    var zfid: Int,
    var zfimgTx: String,
    var zfname: String,
    var zftime: Long,
    var zfuid: Int,
    var fm: String?,
    var url: String
) {
    /**
     * Each entry in img has only nullable fields, and as a data class its equality compares all
     * six values.
     */
    data class ImgBean(
        var id: Int?,
        var type: Int?,
        var relevanceId: Int?,
        var url: String?,
        var createTime: Long?,
        var state: Int?
    )
}
