/*
 * Launches a suspend block on the main or IO dispatcher, each time in a new scope that is not
 * returned.
 */
package com.quaribex.hotlook.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Coroutines {
    fun main(work: suspend (() -> Unit)) {
        CoroutineScope(Dispatchers.Main).launch { work() }
    }

    fun io(work: suspend (() -> Unit)) {
        CoroutineScope(Dispatchers.IO).launch { work() }
    }

}
