package com.bribenex.ycdevvm.base.adapter

/**
 * A list adapter with one row type: [init] sets its [BaseBindingItemProvider] ([setProvider] or
 * `provider =`).
 */
open class BaseBindingAdapter<T>(data: List<T>?, init: BaseBindingAdapter<T>.() -> Unit) :
    BaseBindingMultipleAdapter<T>(data) {

    var provider: BaseBindingItemProvider<*, *>? = null
        @JvmName("assignProvider") set

    init {
        init()
        finishInitialize()
    }

    fun setProvider(provider: BaseBindingItemProvider<*, *>) {
        this.provider = provider
    }

    override fun getViewType(t: T): Int = provider!!.viewType()

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(provider)
    }
}
