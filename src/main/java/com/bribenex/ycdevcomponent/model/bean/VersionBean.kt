package com.bribenex.ycdevcomponent.model.bean

/**
 * The newest app version the server offers: its name, where to download it and what it brings.
 */
data class VersionBean(val version: String?, val url: String, val content: String)
