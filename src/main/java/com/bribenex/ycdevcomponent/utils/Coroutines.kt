package com.bribenex.ycdevcomponent.utils

/**
 * The framework's coroutine launcher is the app's one (`io` on the IO dispatcher, `main` on the main thread):
 * both names reach the same object.
 */
typealias Coroutines = com.quaribex.hotlook.utils.Coroutines
