/*
 * Pairs a list position with a SmallVideoHomeBean; both properties can be reassigned after
 * construction.
 */
package com.bribenex.ycdevcomponent.model.bean.me

import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean

data class SmallVideoDeleteEntity(
        var position: Int /*需要删除的视频Item的position*/,
        var smallVideoHomeBean: SmallVideoHomeBean /*被删除的小视频*/
)
