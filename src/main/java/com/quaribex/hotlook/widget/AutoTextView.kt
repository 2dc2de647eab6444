package com.quaribex.hotlook.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * A one-line notice that rolls upward: after [next], each [setText] slides the old line out at
 * the top and the new one in from the bottom.
 */
class AutoTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    private val animDuration = 300L

    init {
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(Color.DKGRAY)
                textSize = 13f
            }
        }
    }

    /** Sets the upward roll for the next text. */
    fun next() {
        inAnimation = roll(1f, 0f, 0f, 1f)
        outAnimation = roll(0f, -1f, 1f, 0f)
    }

    private fun roll(fromY: Float, toY: Float, fromAlpha: Float, toAlpha: Float): Animation {
        val set = AnimationSet(true)
        set.addAnimation(TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ))
        set.addAnimation(AlphaAnimation(fromAlpha, toAlpha))
        set.duration = animDuration
        return set
    }
}
