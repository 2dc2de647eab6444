package com.bribenex.ycdevvm.base.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * One row type of a [BaseBindingMultipleAdapter]: its rows come with their data binding.
 */
abstract class BaseBindingItemProvider<T, B : ViewDataBinding> : BaseItemProvider<T, BaseBindingViewHolder<B>>()
