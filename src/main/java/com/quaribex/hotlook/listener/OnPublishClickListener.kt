/*
 * Lets the user choose to publish either a dynamic post or a small video.
 */
package com.quaribex.hotlook.listener

interface OnPublishClickListener {

    fun onPublishDynamic()

    fun onPublishSmallVideo()
}
