/*
 * Header data for the shop: the cart item count and a collection flag.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class ShopTopBean(
    val carNum: Int = 0,//	购物车商品数量
    val collectionNum: Int = 0,//	是否收藏
)
