package com.bribenex.ycdevcomponent.core

import android.content.Context

/**
 *  高级配置模块
 */
interface AdvanceConfigModule {

    /**
     * http配置
     */
    fun applyOptions(context: Context, builder: DefaultConfigModule.Builder)
}
