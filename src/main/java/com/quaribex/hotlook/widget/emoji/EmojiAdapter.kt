package com.quaribex.hotlook.widget.emoji

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * One page of the emoji keyboard ([pageIndex] of pages of [pageSize] cells): each cell shows its emoji, the delete key
 * (id 0) a backspace sign. The cells are plain text views made here, so no item layout is needed.
 */
class EmojiAdapter(data: List<EmojiBean>?, val pageIndex: Int, val pageSize: Int) :
    BaseQuickAdapter<EmojiBean, BaseViewHolder>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val density = parent.resources.displayMetrics.density
        val cell = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (40 * density).toInt())
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        }
        return createBaseViewHolder(cell)
    }

    override fun convert(helper: BaseViewHolder, item: EmojiBean) {
        (helper.itemView as TextView).text = if (item.id == 0) "\u232B" else item.unicodeInt
    }
}
