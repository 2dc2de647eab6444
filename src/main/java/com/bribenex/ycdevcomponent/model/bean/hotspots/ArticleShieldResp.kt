/*
 * Holds one article record as mutable properties, with a nested type for each entry in its image
 * list; Kotlin's generated data-class equality, hashing, copy and toString are its only behavior.
 */
package com.bribenex.ycdevcomponent.model.bean.hotspots

/**
 * Every property is nullable except img, which must be a non-null list but may be empty.
 */
data class ArticleShieldResp(
    var adder: String?,
    var bt: String?,
    var cout: String?,
    var ggimg: String?,
    var ggurl: String?,
    var id: Int?,
    var img: List<ImgBean>,
    var imgNum: Int?,
    var imgTx: String?,
    var isGold: Int?,
    var isgz: Int?,
    var islike: Int?,
    var issc: Int?,
    var istype: Int?,
    var iswzstate: Int?,
    var iszf: Int?,
    var lNum: Int?,
    var likeNum: Int?,
    var name: String?,
    var plNum: Int?,
    var time: Long?,
    var wuid: Int?,
    var zfNum: Int?,
    var zfbt: String?,
    var zfid: Int?,
    var zfimgTx: String?,
    var zfname: String?,
    var zftime: Int?,
    var zfuid: Int?
) {
    /**
     * Describes one element of img; all its properties are nullable.
     */
    data class ImgBean(
        var id: Int?,
        var type: Int?,
        var relevanceId: Int?,
        var url: String?,
        var createTime: Long?,
        var state: Int?,
        var orderID: Int?,
        var str: String?,
    )
}
