package com.quaribex.hotlook.utils

import java.security.MessageDigest

/**
 * MD5 of a password before it is sent: 32 lower-case hex digits of the UTF-8 bytes (null counts
 * as empty).
 */
object MD5 {
    fun string2MD5(s: String?): String = getStringMD5(s ?: "")

    fun getStringMD5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
