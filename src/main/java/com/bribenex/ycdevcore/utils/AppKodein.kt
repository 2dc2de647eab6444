package com.bribenex.ycdevcore.utils

import org.kodein.di.KodeinAware

/**
 * Holds the application-wide Kodein container; the Application sets it before anything resolves
 * from it.
 */
object AppKodein {
    lateinit var kodeinAware: KodeinAware
}

/**
 * The application-wide Kodein container, from anywhere in the app.
 */
fun Any.obtainAppKodeinAware(): KodeinAware = AppKodein.kodeinAware
