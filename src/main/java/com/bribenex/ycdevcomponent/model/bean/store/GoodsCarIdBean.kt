package com.bribenex.ycdevcomponent.model.bean.store

/**
 *
 * @类名      GoodsCarIdBean
 * @功能      购物车 id 参数
 */
data class GoodsCarIdBean (var ids: String)
