/*
 * Carries third-party login fields as a Parcelable; only phone and smsCode are mutable, so they
 * can be filled in later.
 */
package com.bribenex.ycdevcomponent.model.bean.login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class ThirdLoginParamsEntity(
    val name: String,//第三方名称
    val sid: String,//第三方 sid
    val nickname: String,
    val img: String,//头像
    val type: Int,
    var phone: String,//绑定登录填入的手机号
    var smsCode: String//绑定手机值填入的手机验证码
) : Parcelable
