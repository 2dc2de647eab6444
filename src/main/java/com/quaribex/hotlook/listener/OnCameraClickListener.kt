/*
 * Lets the user choose between taking a camera shot and picking from the gallery.
 */
package com.quaribex.hotlook.listener

interface OnCameraClickListener {

    fun onCamera()

    fun onGallery()
}
