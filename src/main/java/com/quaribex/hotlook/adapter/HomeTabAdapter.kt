/*
 * Draws a row of category tabs from ArticleCategoryBean items, each into mTabTextView of
 * layout_tab_text. A tab's look comes only from the item's isSelected flag when convert runs:
 * selected tabs are 20sp and the others 15sp.
 */
package com.quaribex.hotlook.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean
import com.quaribex.hotlook.R

class HomeTabAdapter(titleItems: MutableList<ArticleCategoryBean>) :
    BaseQuickAdapter<ArticleCategoryBean, BaseViewHolder>(R.layout.layout_tab_text, titleItems) {
    override fun convert(helper: BaseViewHolder, item: ArticleCategoryBean) {
        val textView = helper.getView<TextView>(R.id.mTabTextView)
        textView.text = item.name
        // Both branches set the size explicitly, so a recycled view never keeps the size from its
        // previous item.
        textView.isSelected = item.isSelected
        if (item.isSelected){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)

        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        }
    }
}
