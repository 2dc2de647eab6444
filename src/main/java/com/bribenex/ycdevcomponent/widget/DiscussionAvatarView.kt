package com.bribenex.ycdevcomponent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A row of round avatars (the people who liked a comment), each overlapping the one before by a
 * third, at most [setMaxCount] of them.
 */
class DiscussionAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var maxCount = Int.MAX_VALUE

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun initDatas(urls: List<String?>) {
        removeAllViews()
        urls.take(maxCount).forEach { url ->
            addView(SimpleDraweeView(context).apply {
                hierarchy.roundingParams = RoundingParams.asCircle()
                setImageURI(url)
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(heightMeasureSpec).takeIf {
            MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && it > 0
        } ?: (28 * resources.displayMetrics.density).toInt()
        val exact = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(exact, exact)
        val width = if (childCount == 0) 0 else size + (childCount - 1) * step(size)
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), size)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val left = i * step(child.measuredWidth)
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
        }
    }

    private fun step(size: Int) = size * 2 / 3
}
