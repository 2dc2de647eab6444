/*
 * Defines the constant CURRENT_USE_ID; JvmName exposes it to Java as UserEntityKt.
 */
@file:JvmName("UserEntityKt")

package com.bribenex.ycdevcomponent.db.entities

const val CURRENT_USE_ID = 0
