package com.bribenex.ycdevcomponent.model.bean.login

/**
 * QQ、微信登录成功bean
 */
data class ThirdUserBean (
    var unionid: String?,
    var gender:Int?,
    var pay_token:String?,
    var icon:String?,
    var secret:String?,
    var userID:String?,
    var expiresTime:Long?,
    var token:String?,
    var expiresIn:Long?,
    var pfkey:String?,
    var pf:String?,
    var nickname:String?,//昵称
    var iconQzone:String?//用户头像 QQ （互联空间）
)
