/*
 * Bottom sheet dialog held at one height. Once the base onCreate has built the window, fixedHeight
 * becomes both the sheet's peek height and the window height, so a value of 800 opens the sheet at
 * 800 px in an 800 px window pinned to the bottom.
 */
package com.quaribex.hotlook.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaribex.hotlook.R

class FixedHeightBottomSheetDialog(context: Context, themeId: Int, private val fixedHeight: Int) :
    BottomSheetDialog(context, themeId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPeekHeight(fixedHeight)
        setMaxHeight(fixedHeight)
    }

    private fun setPeekHeight(peekHeight: Int) {
        // Zero or negative heights change nothing.
        if (peekHeight <= 0) {
            return
        }
        getBottomSheetBehavior()?.peekHeight = peekHeight
    }

    private fun setMaxHeight(maxHeight: Int) {
        if (maxHeight <= 0) {
            return
        }
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, maxHeight)
        window?.setGravity(Gravity.BOTTOM)
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        // Null when the window or the sheet view is absent, so the peek height is then left
        // unchanged.
        val bottomSheet = window?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            return BottomSheetBehavior.from(bottomSheet)
        }
        return null
    }
}
