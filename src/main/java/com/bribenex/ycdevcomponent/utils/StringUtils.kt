package com.bribenex.ycdevcomponent.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Text helpers: HTML to styled text, and checks of digits and of mainland mobile numbers.
 */
object StringUtils {

    private val MOBILE = Regex("^1[3-9]\\d{9}$")
    private val NUMERIC = Regex("^\\d+$")

    @JvmStatic
    fun fromHtml(html: String?): Spanned {
        val source = html ?: ""
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }
    }

    /** True when [s] is one or more digits and nothing else. */
    @JvmStatic
    fun isNumeric(s: String?): Boolean = s != null && NUMERIC.matches(s)

    /** True for an 11-digit mainland mobile number (1, then 3–9, then nine digits). */
    @JvmStatic
    fun isMobileNo(s: String?): Boolean = s != null && MOBILE.matches(s)
}
