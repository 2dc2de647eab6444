package com.quaribex.hotlook.utils

/**
 * The app's text helpers are the framework's ones (`fromHtml`, `isNumeric`, `isMobileNo`): both names reach
 * the same object.
 */
typealias StringUtils = com.bribenex.ycdevcomponent.utils.StringUtils
