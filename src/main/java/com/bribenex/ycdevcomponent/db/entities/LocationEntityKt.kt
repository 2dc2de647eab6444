/*
 * Constant used as LocationEntity's default id; JvmName sets the Java class name.
 */
@file:JvmName("LocationEntityKt")

package com.bribenex.ycdevcomponent.db.entities

const val CURRENT_LOCATION_ID = 0
