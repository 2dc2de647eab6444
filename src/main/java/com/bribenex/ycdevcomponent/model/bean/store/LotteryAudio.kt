/*
 * Holds the audio addresses for the lottery draw and the winning sound.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class LotteryAudio(
    val lotterySound: String = "",//	抽奖音频地址
    val winningVoice: String = "",//	中奖音频地址
)
