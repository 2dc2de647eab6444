/*
 * Holds one article detail response as a Parcelable data class, with nested Parcelable types for
 * the m2 entries and image records. @Parcelize generates the parcel code from the primary
 * constructor properties in declaration order, so adding, removing or reordering them changes the
 * parcel layout on both sides. Most fields are nullable, but gid, gold, uid and the three lists
 * are not.
 */
package com.bribenex.ycdevcomponent.model.bean.hotspots

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @ 文件说明: 文章详情返回
 */
@Parcelize
data class ArticleDetailResp(
    var adder: String?,
    var bt: String?,
    var cout: String?,
    var cout1: String?,
    var ggimg: String?,
    var ggurl: String?,
    var gid: Int,
    var id: Int?,
    var img: MutableList<ImgBean>,
    var imgNum: Int?,
    var imgTx: String?,
    var isGold: Int?,
    var gold: Int,
    var isgz: Int?,
    var islike: Int?,
    var issc: Int?,
    var istype: Int?,
    var iswzstate: Int?,
    var iszf: Int?,
    var lNum: Int?,
    var likeNum: Int?,
    var m2: MutableList<M2Bean>,
    var name: String?,
    var plNum: Int?,
    var time: Long?,
    var wuid: Int?,
    var zfNum: Int?,
    var zfbt: String?,
    var zfid: Int?,
    var zfimgTx: String?,
    var zfname: String?,
    var zftime: Long?,
    var zfuid: Int?,
    var times: Long?,
    var uid: Int,
    var fmimg: MutableList<ImgBean>
): Parcelable{
    /**
     * Parceled as elements of the outer m2 list, it carries its own ImgBean list, so it depends on
     * ImgBean staying Parcelable; unlike the outer class, its uid is nullable.
     */
    @Parcelize
    data class M2Bean(
        var bt: String?,
        var cout: String?,
        var id: Int?,
        var img: MutableList<ImgBean>,
        var imgNum: Int?,
        var istype: Int?,
        var iswzstate: Int?,
        var name: String?,
        var plNum: Int?,
        var time: Long?,
        var isGold: Int?,
        var uid: Int?
    ): Parcelable

    /**
     * @ 文件说明: 文件相关
     */
    @Parcelize
    data class ImgBean(
        var id: Int?,
        var type: Int?,
        var relevanceId: Int?,
        var url: String?,
        var createTime: Long?,
        var state: Int?,
        var orderID: Int?,
        var str: String?
    ): Parcelable

}
