package com.bribenex.ycdevcomponent.base.statusbar

/**
 * Holds the process-wide status-bar delegate that the base activities and fragments call; the
 * Application sets it at start.
 */
object StatusBarUIHelp {
    private var defaultDelegate: IStatusBarDelegate? = null

    fun setDefaultDelegate(delegate: IStatusBarDelegate) {
        defaultDelegate = delegate
    }

    fun getDefaultDelegate(): IStatusBarDelegate? = defaultDelegate
}
