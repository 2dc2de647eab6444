package com.bribenex.ycdevcomponent.utils

/**
 * Builds the form fields of a request; the map goes to an ApiService @FieldMap parameter.
 */
@Suppress("UNCHECKED_CAST")
fun createRequestBody(block: MutableMap<String, Any?>.() -> Unit): MutableMap<String, Any> =
    mutableMapOf<String, Any?>().apply(block) as MutableMap<String, Any>
