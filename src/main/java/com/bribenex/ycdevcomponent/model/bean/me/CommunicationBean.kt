package com.bribenex.ycdevcomponent.model.bean.me

//通信方式通用的选择器实体类
//通信方式（0邮箱1手机2QQ3微信4微博5git6skype7其他）
data class CommunicationBean(
    val name: String,//显示的名称
    val phone: String,//通信方式实际的地址（是电话就会拨打电话）

    val state: Int,//地址类型，0邮箱1手机2QQ3微信4微博5git6skype7其他
    val time: Long//id
) {
}
