package com.bribenex.ycdevvm.base.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter

/**
 * A list adapter with several row types, one [BaseBindingItemProvider] each, whose rows are
 * [BaseBindingViewHolder]s carrying their data binding.
 */
abstract class BaseBindingMultipleAdapter<T>(data: List<T>?) : MultipleItemRvAdapter<T, BaseViewHolder>(data) {

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseBindingViewHolder<ViewDataBinding>(view)
}
