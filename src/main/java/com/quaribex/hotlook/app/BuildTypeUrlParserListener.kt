/*
 * Plugs into the app's URL parser hook and rewrites each request URL by text substitution on its
 * string form. The substitution is chosen from the integer build type, which is read from the
 * preference on every call rather than cached.
 */
package com.quaribex.hotlook.app

import com.f2prateek.rx.preferences2.Preference
import com.bribenex.ycdevcomponent.core.OnUrlParserListener

import okhttp3.HttpUrl

// Rewrites request URLs according to the stored build type.
class BuildTypeUrlParserListener(private val buildType: Preference<Int?>) :
    OnUrlParserListener {
    override fun parseUrl(domainUrl: HttpUrl?, url: HttpUrl): HttpUrl? {
        // A request with no domain URL is passed through unchanged.
        if (domainUrl == null) {
            return url
        }
        // Only the value 1 takes the first branch; every other value, null included, takes else.
        // HttpUrl.parse returns null if the rewritten text is not a valid URL.
        return when (buildType.get()) {
            1 -> {
                HttpUrl.parse(
                    url.toString().replace(
                        "http://203.0.113.10/rest/",
                        "http://203.0.113.10/rest/"
                    )
                )
            }
            else -> {
                HttpUrl.parse(
                    url.toString().replace(
                        "http://203.0.113.10/rest/",
                        "http://203.0.113.10/rest/"
                    )
                )
            }
        }
    }

}
