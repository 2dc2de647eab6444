/*
 * Mutable name and phone pair; both default to null, allowing no-argument construction.
 */
package com.quaribex.hotlook.bean

data class SubmitAddressbookBean(
    var name: String? = null,
    var phone: String? = null
)
