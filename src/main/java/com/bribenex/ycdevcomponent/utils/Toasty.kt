package com.bribenex.ycdevcomponent.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.bribenex.ycdevcore.utils.AppKodein
import es.dmoral.toasty.Toasty
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Shows [msg] in a toast from anywhere (view models, providers, pop-ups): it needs no context of its own, it
 * uses the application's, and it may be called off the main thread.
 */
fun toasty(msg: String) {
    val application = AppKodein.kodeinAware.direct.instance<Application>()
    val show = { Toasty.normal(application, msg).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

/** `"text".toasty()`: the same as `toasty("text")`. */
@JvmName("toastyThis")
fun String.toasty() = toasty(this)
