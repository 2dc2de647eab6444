package com.bribenex.ycdevcomponent.db.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * The signed-in user, one row keyed by userId. isDmt, isNoob and isBindPhone come with the
 * server's answer and are not stored.
 */
@Parcelize
@Entity
class UserEntity(
    @PrimaryKey(autoGenerate = false)
    var userId: Int = CURRENT_USE_ID,
    var id: Int? = null,
    var createDate: Long? = null,
    var phone: String? = null,
    var state: Int? = null,
    var dateOfBirth: String? = null,
    var nickname: String? = null,
    var password: String? = null,
    var wxSid: String? = null,
    var qqSid: String? = null,
    var individuation: String? = null,
    var role: Int? = null,
    var fansNum: Int? = null,
    var gzNum: Int? = null,
    var gzSid: String? = null,
    var type: Int? = null,
    var imgTx: String? = null,
    var ysb: Int? = null,
    var lisgold: Int? = null,
    var czgold: Int? = null,
    var zhesgold: Int? = null,
    var orderNum: Int? = null,
    var adder: String? = null,
    var zsgold: Int? = null,
    var sex: Int? = null,
    var dlpd: Int? = null,
    var time: Long? = null,
    var lat: Float? = null,
    var lon: Float? = null,
    var lssy: Float? = null,
    var lstx: Float? = null,
    var yunshu: String? = null,
    var yunyName: String? = null,
    var yunysfz: String? = null,
    var yuyIng: String? = null,
    var yuyMail: String? = null,
    var gold: Int? = null,
    var servicePhone: String? = null,
    var androidDownloadUrl: String? = null,
    var iosDownloadUrl: String? = null,
    @Ignore var isDmt: Int? = null,
    @Ignore var isNoob: Int? = null,
    @Ignore var isBindPhone: Int? = null
) : Parcelable
