package com.bribenex.ycdevvm.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/**
 * The list footer ("pull up to load more"), whose text when loading ends is chosen by the screen
 * through [OnFinishListener] from the usual finish and nothing-more texts.
 */
class UniClassicsFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs) {

    interface OnFinishListener {
        fun getTextFinish(textFinish: String, textNothing: String): String
    }

    private var onFinishListener: OnFinishListener? = null

    fun setOnFinishListener(listener: OnFinishListener) {
        onFinishListener = listener
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        val delay = super.onFinish(layout, success)
        onFinishListener?.let { mTitleText.text = it.getTextFinish(mTextFinish, mTextNothing) }
        return delay
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        val result = super.setNoMoreData(noMoreData)
        if (noMoreData) onFinishListener?.let { mTitleText.text = it.getTextFinish(mTextFinish, mTextNothing) }
        return result
    }
}
