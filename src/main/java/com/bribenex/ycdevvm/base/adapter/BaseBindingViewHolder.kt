package com.bribenex.ycdevvm.base.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A list row holder that carries the data binding of its item view ([binding] is null for a view
 * that is not a binding layout, such as a header or footer).
 */
class BaseBindingViewHolder<B : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val binding: B? = try {
        DataBindingUtil.bind(view)
    } catch (e: IllegalArgumentException) {
        null
    }
}
