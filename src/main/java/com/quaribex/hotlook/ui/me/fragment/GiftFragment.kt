/*
 * A DialogFragment whose onCreate only delegates to the superclass and adds no behaviour of its
 * own.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.os.Bundle

import androidx.fragment.app.DialogFragment

/**
 * 礼物
 */
class GiftFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
