package com.bribenex.ycdevcore.base.delegate

import android.app.Application
import android.content.Context
import android.content.res.Configuration

/**
 * The Application's lifecycle, handed to the app's own start-up code: the Application calls each method
 * from its callback of the same name.
 */
interface AppLifecycle {
    fun attachBaseContext(base: Context)

    fun onCreate(application: Application)

    fun onLowMemory()

    fun onTrimMemory(level: Int)

    fun onConfigurationChanged(newConfig: Configuration)
}
